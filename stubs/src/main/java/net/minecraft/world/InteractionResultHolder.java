// Stand-in for Minecraft: InteractionResultHolder, a click outcome with an object (the stack in hand).
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) { this.result = result; this.object = object; }

    /** m_19089_: the outcome */
    public InteractionResult m_19089_() { return result; }

    /** m_19095_: the object */
    public T m_19095_() { return object; }

    /** m_19090_: success */
    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, object); }

    /** m_19096_: consume */
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    /** m_19098_: pass */
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }

    /** m_19100_: fail */
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }

    /** m_19092_: success on the client, consume on the server */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) { return clientSide ? m_19090_(object) : m_19096_(object); }
}
