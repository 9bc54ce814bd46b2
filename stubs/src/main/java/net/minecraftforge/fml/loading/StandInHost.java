// Stand-in for Forge: the game's start as the stand-in host plays it: loads the mod, fills registries, starts a one-level server with
// the operator player "Dev", then runs command lines from standard input.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class StandInHost {
    /** y of the top of the host's flat stone ground */
    public static final int GROUND_Y = 63;
    /** the ground spans -GROUND_RADIUS..GROUND_RADIUS on x and z */
    public static final int GROUND_RADIUS = 24;
    private static StandInHost instance;

    private final String modId;
    private final Object mod;
    private final List<Class<?>> subscribers = new ArrayList<>();
    private final Map<ResourceLocation, CreativeModeTab> creativeTabs = new LinkedHashMap<>();
    private final List<Holder.Reference<Biome>> biomes = new ArrayList<>();
    private final MinecraftServer server;
    private final ServerLevel level;
    private final ClientLevel clientLevel;
    private ServerPlayer player;
    private CommandSourceStack source;

    /** Loads the mod and starts the server once; later calls return the same host. */
    public static synchronized StandInHost start() {
        if (instance == null) instance = new StandInHost();
        return instance;
    }

    private StandInHost() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = StandInHost.class.getClassLoader();
        ClasspathScan scan = new ClasspathScan(loader);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 1. find and construct the mod, then subscribe the annotated classes
        List<String> candidates = scan.classesMentioning("Lnet/minecraftforge/fml/common/Mod;", "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;");
        Class<?> modClass = null;
        List<Class<?>> annotated = new ArrayList<>();
        for (String name : candidates) {
            Class<?> c = load(name, loader);
            if (c.isAnnotationPresent(Mod.class)) {
                // Forge loads any number of mods; this stub wants exactly one @Mod class among the
                // scanned classes and throws for none or for a second one.
                if (modClass != null) throw new IllegalStateException("Two @Mod classes: " + modClass.getName() + " and " + name);
                modClass = c;
            }
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) annotated.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class on the classpath");
        modId = modClass.getAnnotation(Mod.class).value();
        mod = construct(modClass);
        for (Class<?> c : annotated) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (!sub.modid().isEmpty() && !sub.modid().equals(modId)) continue;
            if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            sub.bus().bus().get().register(c);
            subscribers.add(c);
        }

        // 2. mod-bus events in Forge's order
        for (IForgeRegistry<?> registry : RegistryManager.all()) {
            modBus.post(new RegisterEvent(ResourceKey.m_135788_(registry.getRegistryName()), registry));
        }
        loadRecipes(scan);
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityAttributeCreationEvent());
        postWithWork(modBus, new FMLCommonSetupEvent());
        CreativeModeTabEvent.Register tabs = new CreativeModeTabEvent.Register();
        modBus.post(tabs);
        creativeTabs.putAll(tabs.getTabs());
        postWithWork(modBus, new FMLClientSetupEvent());
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        layers.addTo(mc.entityModels);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        mc.m_91290_().createRenderers(renderers.getRenderers());
        modBus.post(new EntityRenderersEvent.AddLayers(mc.m_91290_().getRenderers(), mc.m_91290_().getSkinMap(), mc.entityModels));
        modBus.post(new RegisterParticleProvidersEvent(mc.f_91061_));

        // 3. the server: a level with ground, biome modifiers, commands, server start; the client side; the player Dev
        level = new ServerLevel();
        // Instead of generated terrain, the level is a single layer of stone placed at y 63, 49 by
        // 49 blocks with x and z from -24 to 24.
        for (int x = -GROUND_RADIUS; x <= GROUND_RADIUS; x++)
            for (int z = -GROUND_RADIUS; z <= GROUND_RADIUS; z++)
                level.m_46597_(new BlockPos(x, GROUND_Y, z), Blocks.f_50069_.m_49966_());
        server = new MinecraftServer(level);
        buildBiomes(scan);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));

        clientLevel = new ClientLevel();
        LocalPlayer localPlayer = new LocalPlayer(clientLevel, "Dev");
        localPlayer.m_6034_(0.5, GROUND_Y + 1, 0.5);
        clientLevel.m_7967_(localPlayer);
        mc.setLevel(clientLevel, localPlayer);

        join(new ServerPlayer(level, "Dev"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private void join(ServerPlayer newPlayer) {
        player = newPlayer;
        // Every join makes the player an operator, so commands always run at permission level 4
        // with no operator list consulted.
        player.setOperator(true);
        player.m_6034_(0.5, GROUND_Y + 1, 0.5);
        level.m_7967_(player);
        server.m_6846_().add(player);
        source = new CommandSourceStack(server, level, player, player.isOperator() ? 4 : 0);
        SimpleChannel.localServerPlayer = () -> player;
    }

    /** The player dies and comes back: a new ServerPlayer takes the old one's place (Clone, then PlayerRespawnEvent). */
    public ServerPlayer respawn() {
        ServerPlayer old = player;
        ServerPlayer fresh = new ServerPlayer(level, "Dev");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
        old.m_146870_();
        level.tick();
        join(fresh);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, false));
        return fresh;
    }

    /**
     * Forge hands this event to mods on worker threads and runs the enqueued work afterwards on
     * the main thread; here the listeners and then the work all run in turn on the calling thread.
     */
    private static void postWithWork(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static Class<?> load(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot load " + name, e);
        }
    }

    private static Object construct(Class<?> modClass) {
        try {
            Constructor<?> c = modClass.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("Cannot construct the mod " + modClass.getName() + ": " + cause, cause);
        }
    }

    /** Reads the campfire recipes in data/<ns>/recipes/*.json on the classpath. */
    private static void loadRecipes(ClasspathScan scan) {
        for (String entry : scan.entries()) {
            if (!entry.matches("data/[^/]+/recipes/.+\\.json")) continue;
            JsonObject json = JsonParser.parseString(new String(scan.read(entry), StandardCharsets.UTF_8)).getAsJsonObject();
            // Minecraft loads every recipe type; this stub keeps only campfire cooking recipes and
            // skips any other JSON file in a recipes folder.
            if (!"minecraft:campfire_cooking".equals(json.has("type") ? json.get("type").getAsString() : "")) continue;
            String[] parts = entry.split("/", 4);
            ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - ".json".length()));
            CampfireCookingRecipe recipe = CampfireCookingRecipe.fromJson(id, json);
            if (recipe != null) CampfireCookingRecipe.register(recipe);
        }
    }

    /** Builds the host's biomes and runs the biome modifiers (data/<ns>/forge/biome_modifier/*.json, "type" names a registered codec). */
    @SuppressWarnings("unchecked")
    private void buildBiomes(ClasspathScan scan) {
        // Forge's biome modifiers act on every biome in the registry; this stub builds and
        // modifies only the biomes its is_overworld tag lists, registering any that are missing.
        IForgeRegistry<Biome> biomeRegistry = RegistryManager.get(Registries.f_256952_);
        // the overworld biomes: those the stand-in's minecraft:is_overworld biome tag lists
        for (ResourceLocation id : TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("is_overworld")).members()) {
            Biome biome = new Biome();
            if (!biomeRegistry.containsKey(id)) biomeRegistry.register(id, biome);
            biomes.add(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, id), biomeRegistry.getValue(id)));
        }
        IForgeRegistry<Codec<? extends BiomeModifier>> codecs = RegistryManager.get(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS);
        List<BiomeModifier> modifiers = new ArrayList<>();
        for (String entry : scan.entries()) {
            if (!entry.matches("data/[^/]+/forge/biome_modifier/.+\\.json")) continue;
            JsonObject json = JsonParser.parseString(new String(scan.read(entry), StandardCharsets.UTF_8)).getAsJsonObject();
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            Codec<? extends BiomeModifier> codec = codecs.getValue(type);
            if (codec == null) throw new IllegalStateException("Unknown biome modifier type " + type + " in " + entry);
            modifiers.add(codec.decode(json));
        }
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values())
            for (Holder.Reference<Biome> biome : biomes)
                for (BiomeModifier m : modifiers) m.modify(biome, phase, biome.m_203334_().modifiableSettings());
    }

    /** A data run (Forge's runData): posts GatherDataEvent on the mod bus, runs the providers the mod added; returns the generator
     *  (it writes no files: it records what each provider built). */
    public net.minecraft.data.DataGenerator runData() {
        net.minecraft.data.DataGenerator generator = new net.minecraft.data.DataGenerator(java.nio.file.Path.of("src/generated/resources"));
        FMLJavaModLoadingContext.get().getModEventBus().post(new net.minecraftforge.data.event.GatherDataEvent(generator,
                java.util.concurrent.CompletableFuture.completedFuture(new net.minecraft.core.HolderLookup.Provider() {}), true));
        generator.run();
        return generator;
    }

    /** Runs a command line as Dev; returns the replies: the source's messages and what the player was sent. */
    public List<String> command(String line) {
        server.m_129892_().m_230957_(source, line);
        List<String> out = new ArrayList<>();
        for (CommandSourceStack.Reply r : source.takeReplies()) out.add(r.toString());
        for (Component c : player.takeReceivedMessages()) out.add(c.getString());
        return out;
    }

    /** Runs the given number of game ticks: the server's, then the client's. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            Minecraft.m_91087_().tick();
        }
    }

    public MinecraftServer getServer() { return server; }

    public ServerLevel getLevel() { return level; }

    public ClientLevel getClientLevel() { return clientLevel; }

    public ServerPlayer getPlayer() { return player; }

    public CommandSourceStack getSource() { return source; }

    public Map<ResourceLocation, CreativeModeTab> getCreativeTabs() { return Collections.unmodifiableMap(creativeTabs); }

    /** the host's biomes, as the biome modifiers left them */
    public List<Holder.Reference<Biome>> getBiomes() { return Collections.unmodifiableList(biomes); }

    /** How many entries the mod put in each registry (registries it left empty are not listed). */
    public Map<ResourceLocation, Integer> registeredCounts() {
        Map<ResourceLocation, Integer> counts = new LinkedHashMap<>();
        for (IForgeRegistry<?> registry : RegistryManager.all()) {
            int n = 0;
            for (ResourceLocation key : registry.getKeys()) if (key.m_135827_().equals(modId)) n++;
            if (n > 0) counts.put(registry.getRegistryName(), n);
        }
        return counts;
    }

    /** `mvn -q -pl ogrecraft exec:java`: loads the mod, prints what it registered, then runs stdin's command lines as Dev. */
    public static void main(String[] args) throws Exception {
        PrintStream out = System.out;
        StandInHost host = start();
        out.println("Loaded mod " + host.modId + " (" + host.mod.getClass().getName() + ")");
        out.println("Registered by " + host.modId + ":");
        host.registeredCounts().forEach((registry, n) -> out.println("  " + registry + ": " + n));
        out.println("  creative tabs: " + host.creativeTabs.size());
        out.println("Player " + host.player.m_7755_().getString() + " (operator) is in the level. Commands, one a line:");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.strip();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            for (String reply : host.command(line)) out.println(reply);
        }
    }
}
