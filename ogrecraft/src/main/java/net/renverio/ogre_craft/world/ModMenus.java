/*
 * Declares five menu types in the ogre_craft namespace through one deferred register. Each entry
 * is built by IForgeMenuType.create from a menu constructor reference. The RegistryObject fields
 * only resolve after REGISTRY has been attached to the mod event bus and menu registration has
 * run, so calling get() earlier fails.
 */
package net.renverio.ogre_craft.world;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.world.gui.AcceptMissionMenu;
import net.renverio.ogre_craft.world.gui.AlphaTalkMenu;
import net.renverio.ogre_craft.world.gui.CurrentMissionMenu;
import net.renverio.ogre_craft.world.gui.DeclineMissionMenu;
import net.renverio.ogre_craft.world.gui.FirstAlphaInteractionMenu;

public class ModMenus {
    /**
     * Each entry id is this namespace plus the string given to register, so "accept_mission"
     * becomes ogre_craft:accept_mission.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ogre_craft");
    
    public static final RegistryObject<MenuType<FirstAlphaInteractionMenu>> FIRST_ALPHA_INTERACTION =
            REGISTRY.register("first_alpha_interaction",
                    () -> IForgeMenuType.create(FirstAlphaInteractionMenu::new));

    public static final RegistryObject<MenuType<AcceptMissionMenu>> ACCEPT_MISSION =
            REGISTRY.register("accept_mission",
                    () -> IForgeMenuType.create(AcceptMissionMenu::new));

    public static final RegistryObject<MenuType<DeclineMissionMenu>> DECLINE_MISSION =
            REGISTRY.register("decline_mission",
                    () -> IForgeMenuType.create(DeclineMissionMenu::new));

    /**
     * The registered name is current_mission, without the _menu suffix in the field name, so field
     * names and ids do not match one to one.
     */
    public static final RegistryObject<MenuType<CurrentMissionMenu>> CURRENT_MISSION_MENU =
            REGISTRY.register("current_mission",
                    () -> IForgeMenuType.create(CurrentMissionMenu::new));

    public static final RegistryObject<MenuType<AlphaTalkMenu>> ALPHA_TALK_MENU =
            REGISTRY.register("alpha_talk_menu",
                    () -> IForgeMenuType.create(AlphaTalkMenu::new));
}
