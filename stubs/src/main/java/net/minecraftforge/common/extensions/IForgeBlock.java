// Stand-in for Forge: IForgeBlock.
package net.minecraftforge.common.extensions;

public interface IForgeBlock {
}
