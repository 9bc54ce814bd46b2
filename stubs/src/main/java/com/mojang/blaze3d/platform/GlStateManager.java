// Stand-in for Minecraft: GlStateManager, the GL blend factors the particle render types name.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    /** blend source factor */
    public enum SourceFactor { ONE, ZERO, SRC_ALPHA }

    /** blend destination factor */
    public enum DestFactor { ONE, ZERO, ONE_MINUS_SRC_ALPHA }
}
