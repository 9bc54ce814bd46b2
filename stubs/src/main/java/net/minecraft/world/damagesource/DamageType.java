// Stand-in for Minecraft: DamageType, a kind of damage: its id (minecraft:<name>) and message id.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id, String msgId) {
    /** m_269416_: the message id */
    public String m_269416_() { return msgId; }
}
