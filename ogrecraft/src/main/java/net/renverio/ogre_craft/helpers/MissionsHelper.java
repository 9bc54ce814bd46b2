/*
 * Stores each player's mission state in the player-variables capability: a mission ID per side,
 * whether a mission is running, the UUID of the alpha ogre that gave it, and a progress count.
 * doMission starts a mission, cancelMission clears it, and completeMission clears it, gives
 * DO_MISSION_1 reputation only for a side's first mission, and advances that side's ID. Each
 * setter writes to the object from orElse, so without the capability the write lands in a
 * discarded new PlayerVariables.
 */
package net.renverio.ogre_craft.helpers;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.events.OgreCraftVariables;

public class MissionsHelper {

	/**
	 * completeMission adds one to this ID for the matching side, so it counts that side's
	 * completed missions.
	 */
	public static int getOverMissionID(Player player) {
		return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).overMissionID;
	}
	public static int getCaveMissionID(Player player) {
		return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).caveMissionID;
	}

	public static void setOverMissionID(Player player, int id) {
		((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).overMissionID = id;
		sync(player);
	}
	public static void setCaveMissionID(Player player, int id) {
		((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).caveMissionID = id;
		sync(player);
	}

	public static int getMissionProgress(Player player){
		return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).missionProgress;
	}

	public static boolean isDoingMission(Player player){
		return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).isDoingMission;
	}

	/**
	 * This is null after cancelMission or completeMission, because both clear it through
	 * setMissionaryUUID.
	 */
	public static UUID getMissionaryUUID(Player player){
		return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).missionaryUUID;
	}

	public static void setIsDoingMission(Player player, boolean is){
		((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).isDoingMission = is;
		sync(player);
	}

	/**
	 * A null ogre clears the stored UUID; otherwise the UUID returned by ogre.m_20148_() is
	 * stored.
	 */
	public static void setMissionaryUUID(Player player, @Nullable AbstractAlphaOgre ogre){
		if(ogre != null){((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).missionaryUUID = ogre.m_20148_();}
		else{((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).missionaryUUID = null;}
		sync(player);
	}

	public static void setProgressMission(Player player, int progress){
		((player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables()))).missionProgress = progress;
		sync(player);
	}

	/**
	 * Each of these three setters syncs separately, so starting a mission sends three updates.
	 */
	public static void doMission(Player player, AbstractAlphaOgre ogre){
		setIsDoingMission(player, true);
		setMissionaryUUID(player, ogre);
		setProgressMission(player, 0);
	}

	public static void cancelMission(Player player){
		setIsDoingMission(player, false);
		setMissionaryUUID(player, null);
		setProgressMission(player, 0);
	}

	public static void completeMission(Player player, AbstractAlphaOgre ogre){
		setIsDoingMission(player, false);
		setMissionaryUUID(player, null);
		setProgressMission(player, 0);

		// The reward is given only while the side's ID is still 0. For example, over ID 0 with an
		// over ogre adds 10 over reputation, and the increment below then makes later completions
		// give nothing. This check must run before that increment.
		if(getOverMissionID(player) == 0 && ogre.isOverOgre()){
			ConstantsReputation.changeReputationForPlayerOver(player, ConstantsReputation.DO_MISSION_1);
		}
		if(getCaveMissionID(player) == 0 && ogre.isCaveOgre()){
			ConstantsReputation.changeReputationForPlayerCave(player, ConstantsReputation.DO_MISSION_1);
		}

		// Any ogre for which isOverOgre is false advances the cave ID here, whereas the reward
		// above also needs isCaveOgre.
		if(ogre.isOverOgre()){
			setOverMissionID(player, getOverMissionID(player) + 1);
		} else{
			setCaveMissionID(player, getCaveMissionID(player) + 1);
		}
	}

	// The client screens read these values: each change is sent to the player's client
	private static void sync(Player player) {
		// Does nothing when the player has no capability.
		player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(player));
	}
}
