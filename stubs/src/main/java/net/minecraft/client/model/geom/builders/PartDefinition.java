// Stand-in for Minecraft: PartDefinition.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
