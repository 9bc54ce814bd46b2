// Stand-in for Minecraft: CubeListBuilder.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
}
