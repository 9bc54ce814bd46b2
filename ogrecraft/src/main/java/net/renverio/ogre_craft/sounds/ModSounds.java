/*
 * Declares the mod's sound events through one deferred register in the "ogre_craft" namespace.
 * Each constant holds a RegistryObject whose SoundEvent is only created when that register fires.
 * register(eventBus) attaches the register to the mod event bus, and until then none of the
 * constants resolve to a sound.
 */
package net.renverio.ogre_craft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Must stay above the sound constants, because static fields initialize in order and
     * registerSound reads this field; moved below them, it would still be null.
     */
    public static final DeferredRegister<SoundEvent> ENTITIES_SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ogre_craft");

    public static final RegistryObject<SoundEvent> ALPHA_ROAR = registerSound("alpha_roar");
    public static final RegistryObject<SoundEvent> OGRE_AMBIENT = registerSound("ogre_ambient");
    public static final RegistryObject<SoundEvent> OGRE_ANGRY_TALK = registerSound("ogre_angry_talk");
    public static final RegistryObject<SoundEvent> OGRE_DEATH = registerSound("ogre_death");
    public static final RegistryObject<SoundEvent> OGRE_FAT_START_BATTLE = registerSound("ogre_fat_start_battle");
    public static final RegistryObject<SoundEvent> OGRE_NO_FAT_START_BATTLE = registerSound("ogre_no_fat_start_battle");
    public static final RegistryObject<SoundEvent> OGRE_HAPPY_TALK = registerSound("ogre_happy_talk");
    public static final RegistryObject<SoundEvent> OGRE_WHISPER = registerSound("ogre_whisper");
    public static final RegistryObject<SoundEvent> OGRE_LAUGH = registerSound("ogre_laugh");
    public static final RegistryObject<SoundEvent> DRUM = registerSound("drum");
    public static final RegistryObject<SoundEvent> PAVING_GRAUWACKE_BREAK = registerSound("paving_grauwacke_break");
    /**
     * The Java names say MAGIC_MUSHROOM, but the registered ids use cave_mushroom, and sound
     * assets are looked up by these strings.
     */
    public static final RegistryObject<SoundEvent> MAGIC_MUSHROOM_BREAK = registerSound("cave_mushroom_break");
    public static final RegistryObject<SoundEvent> MAGIC_MUSHROOM_HIT_FALL = registerSound("cave_mushroom_hit");
    public static final RegistryObject<SoundEvent> MAGIC_MUSHROOM_PLACE = registerSound("cave_mushroom_place");
    public static final RegistryObject<SoundEvent> MAGIC_MUSHROOM_STEP = registerSound("cave_mushroom_step");


    /**
     * The same name is used as the registry path and as the SoundEvent's location, so the two
     * always match.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return ENTITIES_SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("ogre_craft", name)));
    }

    /**
     * Must be called once during mod setup.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES_SOUNDS.register(eventBus);
    }
}
