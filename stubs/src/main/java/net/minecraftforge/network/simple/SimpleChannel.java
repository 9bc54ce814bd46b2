// Stand-in for Forge: SimpleChannel, a mod's message channel; each message is encoded to bytes, decoded and handed to its handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    /** Host: the server-side player of the local client, the sender of messages sent to the server. */
    public static Supplier<ServerPlayer> localServerPlayer = () -> null;

    private record Codec<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> byType = new LinkedHashMap<>();
    private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
    private final List<Object> delivered = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }

    /** Registers a message type under an index, with how to write, read and handle it. */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index)) throw new IllegalArgumentException("Duplicate message index " + index + " on " + name);
        Codec<M> codec = new Codec<>(index, type, encoder, decoder, handler);
        byType.put(type, codec);
        byIndex.put(index, codec);
    }

    /** Client to server: handled with the local player's server-side player as sender. */
    public <M> void sendToServer(M message) {
        deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, localServerPlayer.get()));
    }

    /** Server to the target's clients: the one local client handles it when its player is a target. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.players().contains(localServerPlayer.get()))
            deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf out = new FriendlyByteBuf(Unpooled.buffer());
        out.m_130130_(codec.index());
        codec.encoder().accept(message, out);
        FriendlyByteBuf in = new FriendlyByteBuf(Unpooled.wrappedBuffer(out.unwrap()));
        Codec<M> received = (Codec<M>) byIndex.get(in.m_130242_());
        M decoded = received.decoder().apply(in);
        delivered.add(decoded);
        received.handler().accept(decoded, () -> context);
    }
}
