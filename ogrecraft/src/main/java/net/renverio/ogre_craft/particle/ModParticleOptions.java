/*
 * Hooks into the Forge mod event bus to pass six particle types from ModParticleTypes, each paired
 * with a Provider constructor reference, to m_107378_ on the f_91061_ field of the object returned
 * by Minecraft.m_91087_().
 */
package net.renverio.ogre_craft.particle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ogre_craft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModParticleOptions {

    /**
     * LOW priority makes this listener run after any NORMAL or higher priority listeners for the
     * same event on the mod bus.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.PINK_SPORES.get(), ColouredSpores.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.BLUE_SPORES.get(), ColouredSpores.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.UPPER_PINK_SPORES.get(), UpperSpores.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.UPPER_BLUE_SPORES.get(), UpperSpores.Provider::new);

        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.ROAR_WAVE.get(), RoarWave.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticleTypes.HEAL.get(), HealParticle.Provider::new);
    }
}
