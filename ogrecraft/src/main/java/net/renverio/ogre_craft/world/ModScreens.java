/*
 * Binds five menu types from ModMenus to the screens that draw them, so the client knows which
 * screen to show when the server opens one of these menus. The binding runs at client setup inside
 * enqueueWork, which moves it onto the main thread rather than the parallel setup thread.
 */
package net.renverio.ogre_craft.world;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.renverio.ogre_craft.world.gui.AcceptMissionScreen;
import net.renverio.ogre_craft.world.gui.AlphaTalkScreen;
import net.renverio.ogre_craft.world.gui.CurrentMissionScreen;
import net.renverio.ogre_craft.world.gui.DeclineMissionScreen;
import net.renverio.ogre_craft.world.gui.FirstAlphaInteractionScreen;

/**
 * The client-only subscription keeps these screen classes from loading on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenus.FIRST_ALPHA_INTERACTION.get(), (menu, inventory, title)
                    -> new FirstAlphaInteractionScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenus.ACCEPT_MISSION.get(), (menu, inventory, title)
                    -> new AcceptMissionScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenus.DECLINE_MISSION.get(), (menu, inventory, title)
                    -> new DeclineMissionScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenus.CURRENT_MISSION_MENU.get(), (menu, inventory, title)
                    -> new CurrentMissionScreen(menu, inventory, title));
            // A constructor reference, taking the same menu, inventory and title as the lambdas
            // above.
            MenuScreens.m_96206_(ModMenus.ALPHA_TALK_MENU.get(), AlphaTalkScreen::new);
        });
    }
}
