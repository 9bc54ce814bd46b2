/*
 * Drives an alpha ogre's dialogue through both sides. alpha() spawns an alpha on the ground at a
 * given x, and a right-click opens the first interaction menu on the server together with its
 * screen on the client. press() clicks a screen button by its label, so each step moves both sides
 * to the next menu and screen. Results are read back through the ogremission and ogrereputation
 * commands, the player's inventory and received messages. openCurrentMission renders the
 * current-mission screen to learn which progress picture it draws. The tests cover accepting,
 * finishing and cancelling, a cave alpha's mission, declining a second alpha while one mission
 * runs, and the talk topics.
 */
package net.renverio.ogre_craft.missions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.events.OgreCraftVariables;
import net.renverio.ogre_craft.helpers.MissionsHelper;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.testsupport.GameTest;
import net.renverio.ogre_craft.world.gui.*;
import net.renverio.ogre_craft.world.gui.button.FirstAlphaInteractionButtonMessage;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// An alpha's dialogue screens, pressed as a player presses their buttons; the player's data read back
class AlphaMissionsTest extends GameTest {
    /**
     * The client instance whose open screen and local player are checked alongside the server
     * player's menu.
     */
    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Before each test, the player's variables are synced to the client and both message queues
     * are drained, so each test reads only the messages it causes.
     */
    @BeforeEach
    void closeScreensAndSyncData() {
        player().m_6915_();
        player().getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(data -> data.syncPlayerVariables(player()));
        player().takeReceivedMessages();
        mc.f_91074_.takeReceivedMessages();
    }

    @Test
    void acceptSeeProgressFinishAndCancelAMission() {
        AbstractAlphaOgre alpha = alpha(ModEntityTypes.ALPHA_OVER_OGRE.get(), 3);
        // An alpha targeting the player ignores the right-click and opens no screen; once the
        // target is cleared, the same click succeeds.
        alpha.m_6710_(player());
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        assertNull(mc.f_91080_, "an alpha with a target does not talk");
        alpha.m_6710_(null);
        assertEquals(InteractionResult.SUCCESS, alpha.m_6071_(player(), InteractionHand.MAIN_HAND));
        // The server menu and the client screen open together as a matching pair.
        assertInstanceOf(FirstAlphaInteractionMenu.class, player().f_36096_);
        assertInstanceOf(FirstAlphaInteractionScreen.class, mc.f_91080_);

        press("first_alpha_interaction.button_mission");
        assertInstanceOf(AcceptMissionMenu.class, player().f_36096_);
        // Accepting closes both screen and menu and sends the client the on_close message; the
        // mission then runs and is tied to this alpha's UUID.
        press("accept_mission.button_accept");
        assertNull(mc.f_91080_);
        assertNull(player().f_36096_);
        assertTrue(keys(mc.f_91074_.takeReceivedMessages()).contains("gui.ogre_craft.accept_mission.on_close"));
        assertTrue(host.command("ogremission check").containsAll(List.of("Is doing mission: true", "Ogre UUID: " + alpha.m_20148_())));

        // Without any required items, the picture has no percentage suffix, and finishing leaves
        // the current-mission screen open with the mission still running.
        assertEquals("current_mission_screen.png", openCurrentMission(alpha));
        press("current_mission.button_finish");
        assertInstanceOf(CurrentMissionScreen.class, mc.f_91080_, "the finish needs the items");
        assertTrue(host.command("ogremission check").contains("Is doing mission: true"));

        // Eight of one item bring the picture to 50. Adding 64 plus 10 of a block brings it to
        // 100, and 10 blocks remain after finishing, so the block goal is 64.
        player().m_150109_().m_36054_(new ItemStack(Items.f_42415_, 8));
        assertEquals("current_mission_screen_50.png", openCurrentMission(alpha));
        player().m_150109_().m_36054_(new ItemStack(Blocks.f_50745_, 64));
        player().m_150109_().m_36054_(new ItemStack(Blocks.f_50745_, 10));
        assertEquals("current_mission_screen_100.png", openCurrentMission(alpha));
        // Finishing takes all 8 items and 64 blocks and gives 8 tourmaline. It also moves the over
        // mission id from 0 to 1, clears the running mission and raises over reputation to 10.
        press("current_mission.button_finish");
        assertNull(mc.f_91080_);
        assertEquals(0, player().m_150109_().m_18947_(Items.f_42415_));
        assertEquals(10, player().m_150109_().m_18947_(Blocks.f_50745_.m_5456_()));
        assertEquals(8, player().m_150109_().m_18947_(ModItems.TOURMALINE.get()));
        assertTrue(host.command("ogremission check").containsAll(List.of("Over Ogres Mission: 1", "Is doing mission: false", "Ogre UUID: null")));
        assertTrue(host.command("ogrereputation check").contains("Over Ogres Reputation: 10"));

        // A second mission is accepted and cancelled; the id stays at 1, and afterwards the alpha
        // offers the accept screen again.
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        press("accept_mission.button_accept");
        openCurrentMission(alpha);
        press("current_mission.button_cancel_mission");
        assertTrue(host.command("ogremission check").containsAll(List.of("Over Ogres Mission: 1", "Is doing mission: false", "Ogre UUID: null")));
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        assertInstanceOf(AcceptMissionScreen.class, mc.f_91080_);
    }

    @Test
    void aCaveAlphasMissionIsFinishedWithTheItemsItsScreensShow() {
        // The cave alpha's mission is finished with the same 8 items and 64 blocks, and it moves
        // the cave mission and reputation instead of the over ones.
        AbstractAlphaOgre alpha = alpha(ModEntityTypes.ALPHA_CAVE_OGRE.get(), 3);
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        press("accept_mission.button_accept");
        player().m_150109_().m_36054_(new ItemStack(Items.f_42415_, 8));
        player().m_150109_().m_36054_(new ItemStack(Blocks.f_50745_, 64));
        assertEquals("current_mission_screen_100.png", openCurrentMission(alpha));
        press("current_mission.button_finish");
        assertNull(mc.f_91080_);
        assertTrue(host.command("ogremission check").containsAll(List.of("Cave Ogres Mission: 1", "Is doing mission: false")));
        assertTrue(host.command("ogrereputation check").contains("Cave Ogres Reputation: 10"));
    }

    @Test
    void anotherAlphasRunningMissionIsDeclined() {
        AbstractAlphaOgre giver = alpha(ModEntityTypes.ALPHA_OVER_OGRE.get(), 3);
        AbstractAlphaOgre other = alpha(ModEntityTypes.ALPHA_OVER_OGRE.get(), -3);
        giver.m_6071_(player(), InteractionHand.MAIN_HAND);
        // meanwhile another player talks with the other alpha; each player's buttons act on their own alpha
        ServerPlayer alex = new ServerPlayer(level, "Alex");
        other.m_6071_(alex, InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        // Alex's first-interaction button 0 takes his own menu to the accept step, like the
        // mission button does for the main player.
        FirstAlphaInteractionButtonMessage.handleButtonAction(alex, 0, 0, 0, 0);
        assertInstanceOf(AcceptMissionMenu.class, alex.f_36096_);
        press("accept_mission.button_accept");
        // The main player's accept starts nothing for Alex, whose menu belongs to the other alpha.
        assertFalse(MissionsHelper.isDoingMission(alex));

        // While the giver's mission runs, the other alpha's mission button leads to the decline
        // menu and screen.
        other.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        assertInstanceOf(DeclineMissionMenu.class, player().f_36096_);
        assertInstanceOf(DeclineMissionScreen.class, mc.f_91080_);
        // Declining closes the screen and leaves the giver's mission running under the giver's
        // UUID.
        press("decline_mission.button_decline");
        assertNull(mc.f_91080_);
        assertTrue(host.command("ogremission check").containsAll(List.of("Is doing mission: true", "Ogre UUID: " + giver.m_20148_())));
    }

    @Test
    void theAlphaTalksAboutEachTopicAndItsSidesReputation() {
        // Different values for the two sides show which side the cave alpha reports.
        host.command("ogrereputation change over 40");
        host.command("ogrereputation change cave -7");
        AbstractAlphaOgre alpha = alpha(ModEntityTypes.ALPHA_CAVE_OGRE.get(), 3);
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_talk");
        assertInstanceOf(AlphaTalkMenu.class, player().f_36096_);
        // Each topic's button sends one chat line keyed cave_talk.ogre_craft.alpha_ plus the
        // topic, in pressing order, while the talk screen stays open.
        String[] topics = {"reputation", "history", "enemies", "about_me", "missions", "activities", "humans", "villagers"};
        for (String topic : topics)
            press("alpha_talk.button_" + topic);
        List<Component> lines = player().takeReceivedMessages();
        assertEquals(List.of(topics).stream().map(t -> "cave_talk.ogre_craft.alpha_" + t).toList(), keys(lines));
        // The reputation line carries the cave side's -7 as its third argument.
        assertEquals(-7, ((MutableComponent) lines.get(0)).getArgs()[2]);
        assertInstanceOf(AlphaTalkScreen.class, mc.f_91080_);
        // Closing the client screen this way must also close the server's menu.
        mc.f_91080_.m_7933_(256, 0, 0); // ESC
        assertNull(mc.f_91080_);
        assertNull(player().f_36096_, "the server's menu is closed too");
    }

    private AbstractAlphaOgre alpha(EntityType<? extends AbstractAlphaOgre> type, int x) {
        AbstractAlphaOgre alpha = type.m_20615_(level);
        alpha.m_6034_(x + 0.5, GROUND + 1, 0.5);
        // The alpha is set up as a NATURAL spawn for its ground block before it joins the level.
        alpha.m_6518_(level, level.m_6436_(ground(x, 0)), MobSpawnType.NATURAL, null, null);
        level.m_7967_(alpha);
        return alpha;
    }

    /** right-click, "mission", and the name of the current-mission screen's progress picture */
    private String openCurrentMission(AbstractAlphaOgre alpha) {
        alpha.m_6071_(player(), InteractionHand.MAIN_HAND);
        press("first_alpha_interaction.button_mission");
        assertInstanceOf(CurrentMissionMenu.class, player().f_36096_);
        // Renders the screen once so its draws are recorded; the first recorded blit is taken as
        // the progress picture, with "textures/screens/" stripped from its path.
        mc.f_91080_.m_86412_(new PoseStack(), 0, 0, 0);
        return GuiComponent.BLITS.get(0).texture().m_135815_().replace("textures/screens/", "");
    }

    /** clicks the open screen's button with that label, where it stands */
    private void press(String label) {
        Screen screen = mc.f_91080_;
        assertNotNull(screen, "no screen open for " + label);
        // Buttons are matched by label string, which here is the raw key under gui.ogre_craft; the
        // first match is used, and a missing button fails with the screen named.
        AbstractWidget button = screen.getWidgets().stream().filter(w -> w.getMessage().getString().equals("gui.ogre_craft." + label))
                .findFirst().orElseThrow(() -> new AssertionError("no button " + label + " on " + screen));
        // Clicks one pixel inside the button's top-left corner with button 0 and requires the
        // screen to report the click as handled.
        assertTrue(screen.m_6375_(button.getX() + 1, button.getY() + 1, 0));
    }

    private static List<String> keys(List<Component> lines) {
        // Translatable lines become their key and any other line its text, so assertions compare
        // keys rather than translated wording.
        return lines.stream().map(c -> c instanceof MutableComponent m && m.getKey() != null ? m.getKey() : c.getString()).toList();
    }
}
