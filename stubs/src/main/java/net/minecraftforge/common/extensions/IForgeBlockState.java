// Stand-in for Forge: IForgeBlockState.
package net.minecraftforge.common.extensions;

public interface IForgeBlockState {
}
