// Stand-in for Minecraft: MultiBufferSource.
package net.minecraft.client.renderer;

public class MultiBufferSource {
    public static class BufferSource {
    }
}
