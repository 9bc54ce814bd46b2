/*
 * Forge event handlers that tie player actions to ogre reactions and reputation. Command
 * registration passes the dispatcher to seven command classes. Block breaking, attacking and
 * killing each look up ogres in a region around the player or the dead ogre, then pass a
 * ConstantsReputation value to changeReputationForPlayerCave or changeReputationForPlayerOver. The
 * hammer handler cancels an incoming attack on a player whose in-use item is an OgreHammerItem and
 * pushes both sides apart with the two knockback helpers. The handlers keep no state of their own,
 * so every effect goes through the entities and ConstantsReputation.
 */
package net.renverio.ogre_craft.events;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.ogre_craft.blocks.ModBlockTags;
import net.renverio.ogre_craft.blocks.OgreDiscBlock;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.items.ModTiers;
import net.renverio.ogre_craft.items.OgreHammerItem;
import net.renverio.ogre_craft.world.commands.ChangeOgreReputation;
import net.renverio.ogre_craft.world.commands.CheckMissionsCommand;
import net.renverio.ogre_craft.world.commands.MissionsCommand;
import net.renverio.ogre_craft.world.commands.ResetBothOgreReputation;
import net.renverio.ogre_craft.world.commands.ResetCaveOgreReputation;
import net.renverio.ogre_craft.world.commands.ResetOverOgreReputation;
import net.renverio.ogre_craft.world.commands.SeeOgreReputationCommand;

/**
 * Every handler is static because this annotation registers the class itself, not an instance, on
 * the Forge event bus.
 */
@Mod.EventBusSubscriber(modid = "ogre_craft")
public class ModEvents {

    @SubscribeEvent
    public static void registerModCommands(RegisterCommandsEvent event) {
        // Each command object is discarded right away, so each constructor does its work with the
        // dispatcher it receives.
        new SeeOgreReputationCommand(event.getDispatcher());
        new ResetCaveOgreReputation(event.getDispatcher());
        new ResetOverOgreReputation(event.getDispatcher());
        new ResetBothOgreReputation(event.getDispatcher());
        new ChangeOgreReputation(event.getDispatcher());
        new MissionsCommand(event.getDispatcher());
        new CheckMissionsCommand(event.getDispatcher());
    }

    @SubscribeEvent
    public static void breakBlockEvent(BlockEvent.BreakEvent event) {
        // The three checks below are separate ifs, not else-ifs, so a state that matches several
        // of them is handled once for each match.
        if (event != null && event.getPlayer() != null) {
            if (event.getState().m_204336_(ModBlockTags.OGRES_DONT_WANT_TO_BREAK)) {
                LevelAccessor levelAccessor = event.getLevel();
                // The region is the player's m_20191_ passed through m_82377_(15, 8, 15). Only
                // OverOgre instances are returned, so cave ogres never react to this tag.
                List<OverOgre> list = levelAccessor.m_45976_(OverOgre.class,
                        event.getPlayer().m_20191_().m_82377_(15, 8, 15));
                int registeredOgres = 0;
                for (OverOgre ogre : list) {
                    // Only ogres that pass m_142582_ against the player react and are counted.
                    // Each one gets ogreMovingHead set to 80 and has byte 13 sent through its
                    // level.
                    if (ogre.m_142582_(event.getPlayer())) {
                        ogre.ogreMovingHead = 80;
                        ogre.f_19853_.m_7605_(ogre, (byte) 13);
                        registeredOgres += 1;
                    }
                }
                // The strict comparison means reputation changes only when two or more ogres pass
                // the check. A single watching ogre still reacts but costs nothing, and it is
                // charged once however many ogres count.
                if (registeredOgres > 1) {
                    ConstantsReputation.changeReputationForPlayerOver(event.getPlayer(), ConstantsReputation.BREAK_VILLAGE_BLOCKS);
                }
            }

            // This block is the same as the tag check above, but it uses CaveOgre and the cave
            // reputation.
            if (event.getState().m_204336_(ModBlockTags.CAVE_OGRES_DONT_WANT_TO_BREAK)) {
                LevelAccessor levelAccessor = event.getLevel();
                List<CaveOgre> list = levelAccessor.m_45976_(CaveOgre.class,
                        event.getPlayer().m_20191_().m_82377_(15, 8, 15));
                int registeredOgres = 0;
                for (CaveOgre ogre : list) {
                    if (ogre.m_142582_(event.getPlayer())) {
                        ogre.ogreMovingHead = 80;
                        ogre.f_19853_.m_7605_(ogre, (byte) 13);
                        registeredOgres += 1;
                    }
                }
                if (registeredOgres > 1) {
                    ConstantsReputation.changeReputationForPlayerCave(event.getPlayer(), ConstantsReputation.BREAK_VILLAGE_BLOCKS);
                }
            }

            // This matches on the block's class through m_60734_ rather than on a tag. It reuses
            // the OverOgre search but charges BREAK_DISC_BLOCK instead.
            if (event.getState().m_60734_() instanceof OgreDiscBlock) {
                LevelAccessor levelAccessor = event.getLevel();
                List<OverOgre> list = levelAccessor.m_45976_(OverOgre.class,
                        event.getPlayer().m_20191_().m_82377_(15, 8, 15));
                int registeredOgres = 0;
                for (OverOgre ogre : list) {
                    if (ogre.m_142582_(event.getPlayer())) {
                        ogre.ogreMovingHead = 80;
                        ogre.f_19853_.m_7605_(ogre, (byte) 13);
                        registeredOgres += 1;
                    }
                }
                if (registeredOgres > 1) {
                    ConstantsReputation.changeReputationForPlayerOver(event.getPlayer(), ConstantsReputation.BREAK_DISC_BLOCK);
                }
            }
        }
    }

    @SubscribeEvent
    public static void hammerCooldown(LivingAttackEvent event) {
        if (event != null && event.getEntity() instanceof Player player) {
            // The pattern variable gives the hammer's tier to strongKnockback below. The stack is
            // read again on the next line so the cooldown is keyed on its item.
            if (player.m_21211_().m_41720_() instanceof OgreHammerItem ogreHammerItem) {
                ItemStack itemstack = player.m_21211_();
                // Blocking with the hammer cancels the hit, pushes both sides apart and puts the hammer on cooldown
                if (player.m_21254_()) {
                    // The cooldown of 50 is set before the knockback, and it is set even when the
                    // attack has no source entity.
                    player.m_36335_().m_41524_(itemstack.m_41720_(), 50);
                    player.m_5810_();
                    // Only a living source gets the tier-scaled push away from the player. The
                    // recoil on the next check runs for any non-null source, so a non-living
                    // source moves only the player.
                    if (event.getSource().m_7640_() instanceof LivingEntity) {
                        strongKnockback(event.getSource().m_7640_(), player, ogreHammerItem.m_43314_());
                    }
                    if (event.getSource().m_7640_() != null) {
                        knockbackToUser(event.getSource().m_7640_(), player);
                    }
                    // Canceling after the pushes makes the blocked attack deal nothing while the
                    // knockback still applies.
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Pushes user away from target, horizontally only, with a fixed vertical part of 0.35. Each
     * part is the offset divided by the squared distance times 3, so the push weakens as the two
     * are further apart. Example: user 2 blocks east of target gives diffX 2, distance squared 4,
     * and an x push of 2 / 4 * 3 = 1.5.
     */
    public static void knockbackToUser(Entity target, LivingEntity user) {
        double diffX = user.m_20185_() - target.m_20185_();
        double diffZ = user.m_20189_() - target.m_20189_();
        // The floor of 0.001 keeps the division finite when both entities stand at the same x and
        // z.
        double horizontalDistSqr = Math.max(diffX * diffX + diffZ * diffZ, 0.001D);
        user.m_5997_(diffX / horizontalDistSqr * 3 * 1, 0.35D, diffZ / horizontalDistSqr * 3 * 1);
    }

    /**
     * Pushes target away from user with a vertical part of 0.75, scaled by the m_44894_ value
     * taken from the user. If that value is 0, only the tier bonus remains.
     */
    public static void strongKnockback(Entity target, LivingEntity user, Tier tier) {
        double diffX = target.m_20185_() - user.m_20185_();
        double diffZ = target.m_20189_() - user.m_20189_();
        double horizontalDistSqr = Math.max(diffX * diffX + diffZ * diffZ, 0.001D);
        double knockback = EnchantmentHelper.m_44894_(user);
        double plusKnock = 0;

        // Tiers are compared by identity. Any tier not listed, including wood and stone, adds 0.
        if (tier == Tiers.GOLD) {
            plusKnock = 0.12;
        } else if (tier == Tiers.IRON) {
            plusKnock = 0.15;
        } else if (tier == Tiers.DIAMOND) {
            plusKnock = 0.2;
        } else if (tier == Tiers.NETHERITE) {
            plusKnock = 0.25;
        } else if (tier == ModTiers.TOURMALINE) {
            plusKnock = 0.3;
        }
        // The bonus is added to x and z alike whatever the direction. Example: diffX 2, diffZ 0,
        // knockback 1 and IRON gives x = 2 / 4 * 2.5 * 1 + 0.15 = 1.4 and z = 0.15.
        target.m_5997_(diffX / horizontalDistSqr * 2.5 * knockback + plusKnock, 0.75D, diffZ / horizontalDistSqr * 2.5 * knockback + plusKnock);
    }

    @SubscribeEvent
    public static void attackEntitiesEvent(AttackEntityEvent event) {
        if (event != null) {
            // Only targets for which m_6084_ holds count, and only while getAttemptsToBeAnger is
            // 0, so the reputation cost applies to the first hit on a calm ogre.
            if (event.getTarget().m_6084_() && event.getTarget() instanceof AbstractOgre abstractOgre) {
                if (abstractOgre.isCaveOgre() && abstractOgre.getAttemptsToBeAnger() == 0) {
                    // The region is built around the attacker, not the target, and only ogres of
                    // the target's own kind are searched.
                    List<CaveOgre> list = event.getEntity().m_9236_().m_45976_(CaveOgre.class,
                            event.getEntity().m_20191_().m_82377_(15, 8, 15));
                    for (CaveOgre ogreIterator : list) {
                        // Any other ogre in range triggers the change. The break makes it happen
                        // once per hit however many ogres are near, and an ogre found alone costs
                        // nothing.
                        if (ogreIterator != null && ogreIterator.m_20148_() != abstractOgre.m_20148_()) {
                            ConstantsReputation.changeReputationForPlayerCave(event.getEntity(),
                                    ConstantsReputation.ATTACK_FRIENDLY_OGRE_NO_LAUGH);
                            abstractOgre.f_19853_.m_7605_(abstractOgre, (byte) 13);
                            break;
                        }
                    }
                    // Returning here stops the OverOgre branch from also running for the same
                    // target.
                    return;
                }
                if (abstractOgre.isOverOgre() && abstractOgre.getAttemptsToBeAnger() == 0) {
                    List<OverOgre> list = event.getEntity().m_9236_().m_45976_(OverOgre.class,
                            event.getEntity().m_20191_().m_82377_(15, 8, 15));
                    for (OverOgre overOgreIterator : list) {
                        if (overOgreIterator != null && overOgreIterator.m_20148_() != abstractOgre.m_20148_()) {
                            ConstantsReputation.changeReputationForPlayerOver(event.getEntity(),
                                    ConstantsReputation.ATTACK_FRIENDLY_OGRE_NO_LAUGH);
                            abstractOgre.f_19853_.m_7605_(abstractOgre, (byte) 13);
                            break;
                        }
                    }
                    return;
                }
            }
        }
    }

     @SubscribeEvent
     public static void killEntitiesEvent(LivingDeathEvent event){
          if(event != null && event.getEntity() != null) {
               if (event.getEntity() instanceof AbstractOgre abstractOgre) {
                    // Only kills whose source entity is a Player change reputation. Other deaths
                    // pass through with no effect.
                    if (event.getSource().m_7640_() != null && event.getSource().m_7640_() instanceof Player player) {
                         if (abstractOgre.isCaveOgre()) {
                              // Both lists are built around the dead ogre. The first list holds
                              // its own kind, used for the friendly penalty, and the second holds
                              // the rival kind, used for the reward.
                              List<CaveOgre> list = event.getEntity().m_9236_().m_45976_(CaveOgre.class, event.getEntity().m_20191_().m_82377_(15.0D, 8.0D, 15.0D));
                              List<OverOgre> rivalList = event.getEntity().m_9236_().m_45976_(OverOgre.class, event.getEntity().m_20191_().m_82377_(15.0D, 8.0D, 15.0D));
                              for (CaveOgre ogre : list) {
                                   // The penalty needs at least one other ogre of the same kind
                                   // for which m_6084_ holds. Once found, byte 13 goes to every
                                   // entry of the list.
                                   if (ogre != null && ogre.m_20148_() != abstractOgre.m_20148_() && ogre.m_6084_()) {
                                        for (CaveOgre nearOgre : list){
                                            nearOgre.f_19853_.m_7605_(nearOgre, (byte) 13);
                                        }
                                        ConstantsReputation reputation = null;
                                        // The order decides overlaps: a warrior baby is charged as
                                        // a warrior, and a baby alpha is charged as a baby.
                                        if (abstractOgre.isWarrior())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_WARRIOR_OGRE;
                                        else if (abstractOgre.m_6162_())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_BABY_OGRE;
                                        else if (abstractOgre.isAlpha())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_ALPHA;
                                        else
                                             reputation = ConstantsReputation.KILL_FRIENDLY_COMMON_OGRE;


                                        ConstantsReputation.changeReputationForPlayerCave(player, reputation);
                                        // The break applies the penalty once per death, not once
                                        // for each witness.
                                        break;
                                   }
                              }


                              // Any rival-kind ogre in range, living or not, makes its kind react
                              // with byte 12. The player's standing with that other kind changes
                              // even when no friendly ogre saw the kill.
                              if (!rivalList.isEmpty()) {
                                   for (OverOgre nearOgre : rivalList){
                                       nearOgre.f_19853_.m_7605_(nearOgre, (byte) 12);
                                   }
                                   ConstantsReputation reputation = null;
                                   // Unlike the friendly penalty, this has no baby case, so a baby
                                   // that is neither warrior nor alpha gives the common reward.
                                   if (abstractOgre.isWarrior()) {
                                       reputation = ConstantsReputation.FOR_KILLING_WARRIOR_RIVALS;
                                   } else if (abstractOgre.isAlpha()) {
                                       reputation = ConstantsReputation.FOR_KILLING_ALPHA_RIVAL;
                                   } else {
                                       reputation = ConstantsReputation.FOR_KILLING_COMMON_RIVALS;
                                   }
                                   ConstantsReputation.changeReputationForPlayerOver(player, reputation);
                              }
                         } else if (abstractOgre.isOverOgre()) {
                              // This branch mirrors the cave case with the kinds swapped. The
                              // friendly penalty goes to the over reputation and the rival reward
                              // goes to the cave reputation.
                              List<OverOgre> list = event.getEntity().m_9236_().m_45976_(OverOgre.class, event.getEntity().m_20191_().m_82377_(15.0D, 8.0D, 15.0D));
                              List<CaveOgre> rivalList = event.getEntity().m_9236_().m_45976_(CaveOgre.class, event.getEntity().m_20191_().m_82377_(15.0D, 8.0D, 15.0D));
                              for (OverOgre ogre : list) {
                                   if (ogre != null && ogre.m_20148_() != abstractOgre.m_20148_() && ogre.m_6084_()) {
                                        for (OverOgre nearOgre : list){
                                            nearOgre.f_19853_.m_7605_(nearOgre, (byte) 13);
                                        }
                                        ConstantsReputation reputation = null;
                                        if (abstractOgre.isWarrior())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_WARRIOR_OGRE;
                                        else if (abstractOgre.m_6162_())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_BABY_OGRE;
                                        else if (abstractOgre.isAlpha())
                                             reputation = ConstantsReputation.KILL_FRIENDLY_ALPHA;
                                        else
                                             reputation = ConstantsReputation.KILL_FRIENDLY_COMMON_OGRE;

                                        ConstantsReputation.changeReputationForPlayerOver(player, reputation);
                                        break;
                                   }
                              }
                              // Cave ogres in range, living or not, react with byte 12, and the
                              // player's cave reputation gets the rival reward.
                              if (!rivalList.isEmpty()) {
                                   for (CaveOgre nearOgre : rivalList){
                                       nearOgre.f_19853_.m_7605_(nearOgre, (byte) 12);
                                   }
                                   ConstantsReputation reputation = null;
                                   if (abstractOgre.isWarrior()) {
                                       reputation = ConstantsReputation.FOR_KILLING_WARRIOR_RIVALS;
                                   } else if (abstractOgre.isAlpha()) {
                                       reputation = ConstantsReputation.FOR_KILLING_ALPHA_RIVAL;
                                   } else {
                                       reputation = ConstantsReputation.FOR_KILLING_COMMON_RIVALS;
                                   }
                                   ConstantsReputation.changeReputationForPlayerCave(player, reputation);
                              }
                         }
                    }

               }
          }
     }
}
