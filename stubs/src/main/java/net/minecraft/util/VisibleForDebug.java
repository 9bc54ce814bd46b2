// Stand-in for Minecraft: VisibleForDebug, a marker for members visible for debugging.
package net.minecraft.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface VisibleForDebug {
}
