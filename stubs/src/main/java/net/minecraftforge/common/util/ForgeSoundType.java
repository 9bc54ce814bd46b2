// Stand-in for Forge: ForgeSoundType.
package net.minecraftforge.common.util;

public class ForgeSoundType {
}
