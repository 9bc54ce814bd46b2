// Stand-in for Minecraft: EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
