// Stand-in for Minecraft: Lighting.
package com.mojang.blaze3d.platform;

public class Lighting {
}
