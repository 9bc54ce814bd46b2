// Stand-in for Forge: NetworkEvent, the network side of a received message.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** What a message handler knows: direction, sending player (messages to the server) and whether it was handled. */
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() { return direction; }

        /** the player who sent a message to the server; null on the client */
        public ServerPlayer getSender() { return sender; }

        /** Runs the work on the receiving side's main thread (the stand-in has one thread: now). */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            // Forge runs the work at once only when already on the main thread, and otherwise
            // queues it there.
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}
