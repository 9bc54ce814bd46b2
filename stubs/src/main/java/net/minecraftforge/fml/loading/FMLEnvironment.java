// Stand-in for Forge: FMLEnvironment, the physical side the game runs as (client: one JVM holds both sides).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
