// Stand-in for Minecraft: SoundEvents, the vanilla sounds the mod names (registered as minecraft:<name>).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /** AXE_STRIP */
    public static final SoundEvent f_11688_ = register("item.axe.strip");
    /** ENDERMAN_TELEPORT */
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    /** HOGLIN_ATTACK */
    public static final SoundEvent f_11958_ = register("entity.hoglin.attack");
    /** HOGLIN_DEATH */
    public static final SoundEvent f_11960_ = register("entity.hoglin.death");
    /** HOGLIN_HURT */
    public static final SoundEvent f_11961_ = register("entity.hoglin.hurt");
    /** HOGLIN_STEP */
    public static final SoundEvent f_11963_ = register("entity.hoglin.step");
    /** ITEM_BREAK */
    public static final SoundEvent f_12018_ = register("entity.item.break");
    /** HOSTILE_SPLASH */
    public static final SoundEvent f_12041_ = register("entity.hostile.splash");
    /** HOSTILE_SWIM */
    public static final SoundEvent f_12042_ = register("entity.hostile.swim");
    /** GENERIC_EAT */
    public static final SoundEvent f_12181_ = register("entity.generic.eat");
    /** PIG_SADDLE */
    public static final SoundEvent f_12236_ = register("entity.pig.saddle");
    /** STONE_HIT */
    public static final SoundEvent f_12446_ = register("block.stone.hit");
    /** STONE_STEP */
    public static final SoundEvent f_12450_ = register("block.stone.step");
    /** TRIDENT_HIT */
    public static final SoundEvent f_12514_ = register("item.trident.hit");
    /** TRIDENT_HIT_GROUND */
    public static final SoundEvent f_12515_ = register("item.trident.hit_ground");
    /** TRIDENT_RETURN */
    public static final SoundEvent f_12516_ = register("item.trident.return");
    /** TRIDENT_THROW */
    public static final SoundEvent f_12520_ = register("item.trident.throw");
    /** STONE_PLACE */
    public static final SoundEvent f_144209_ = register("block.stone.place");

    /**
     * A name already in the Forge sound registry gives back that entry, so the fields share it;
     * the game's own register instead always makes a new SoundEvent and registers it.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(id);
        if (sound == null) {
            sound = SoundEvent.m_262824_(id);
            ForgeRegistries.SOUND_EVENTS.register(id, sound);
        }
        return sound;
    }
}
