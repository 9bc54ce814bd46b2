// Stand-in for Minecraft: MultiBufferSource, hands out one buffer per render type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** getBuffer: the buffer that draws with this render type */
    VertexConsumer m_6299_(RenderType renderType);

    /** keeps a buffer per render type asked for, in the order asked, until cleared */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
        /**
         * Only counts endBatch; the game's draws the buffered vertices.
         */
        public int batchesEnded;

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, VertexConsumer::new);
        }

        /** endBatch: draw everything asked so far (counted; the record is kept) */
        public void m_109911_() { batchesEnded++; }

        public void clear() {
            buffers.clear();
            batchesEnded = 0;
        }
    }
}
