// Stand-in for Forge: NetworkRegistry, creates mod channels.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /** A channel with the given name; the version checks always pass (client and server are the same build). */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
                                                 Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // Forge checks these version arguments on connection; this stub ignores them.
        return new SimpleChannel(name);
    }
}
