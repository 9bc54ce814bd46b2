// Stand-in for Forge: IForgeBlock, Forge's additions to blocks (Block itself provides them here).
package net.minecraftforge.common.extensions;

public interface IForgeBlock {
}
