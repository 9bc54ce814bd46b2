// Stand-in for Forge: FMLClientSetupEvent, the client setup step (screens, item properties).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
