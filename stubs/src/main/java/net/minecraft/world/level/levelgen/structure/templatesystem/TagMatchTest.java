// Stand-in for Minecraft: TagMatchTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class TagMatchTest {
}
