// Stand-in for Minecraft: MeshDefinition.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
