// Stand-in for Forge: CreativeModeTabEvent, the mod-bus events about creative tabs.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    /** Lets mods build and name their creative tabs. */
    public static class Register extends CreativeModeTabEvent {
        private final Map<ResourceLocation, CreativeModeTab> tabs = new LinkedHashMap<>();

        /** Builds a tab from a fresh builder the consumer fills (icon, title, items) and records it under the name. */
        public CreativeModeTab registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> configurator) {
            CreativeModeTab.Builder builder = CreativeModeTab.builder();
            configurator.accept(builder);
            CreativeModeTab tab = builder.m_257652_();
            tabs.put(name, tab);
            return tab;
        }

        /** Host: the tabs registered so far, by name. */
        public Map<ResourceLocation, CreativeModeTab> getTabs() { return Collections.unmodifiableMap(tabs); }
    }
}
