// Stand-in for Forge: FMLCommonSetupEvent, the common setup step after registries are filled.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
