// Stand-in for Forge: Mod, marks the mod's main class; EventBusSubscriber marks classes whose static listeners the loader subscribes.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /** the mod id */
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {
        /** physical sides the class is subscribed on */
        Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

        String modid() default "";

        Bus bus() default Bus.FORGE;

        enum Bus {
            /** the game bus, MinecraftForge.EVENT_BUS */
            FORGE(() -> MinecraftForge.EVENT_BUS),
            /** the mod's own lifecycle bus */
            MOD(() -> FMLJavaModLoadingContext.get().getModEventBus());

            private final Supplier<IEventBus> bus;

            Bus(Supplier<IEventBus> bus) { this.bus = bus; }

            public Supplier<IEventBus> bus() { return bus; }
        }
    }
}
