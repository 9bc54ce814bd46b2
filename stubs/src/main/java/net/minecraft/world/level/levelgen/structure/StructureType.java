// Stand-in for Minecraft: StructureType, a registered kind of structure, known by its codec.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface StructureType<S extends Structure> {
    /** codec: reads and writes structures of this type */
    Codec<S> m_214078_();
}
