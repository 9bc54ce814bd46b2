// Stand-in for Minecraft: InteractionResult, the outcome of a click.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

    /** m_19077_: the click was used up (success or consume) */
    public boolean m_19077_() { return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL; }

    /** m_19080_: the hand should swing */
    public boolean m_19080_() { return this == SUCCESS; }

    /** m_19078_: SUCCESS on the client side, CONSUME on the server side */
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
