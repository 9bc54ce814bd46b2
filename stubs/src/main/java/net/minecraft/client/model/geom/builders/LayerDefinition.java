// Stand-in for Minecraft: LayerDefinition.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
}
