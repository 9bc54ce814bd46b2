// Stand-in for Minecraft: Attributes, the vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain fields here, not entered in the attribute registry as Minecraft's are.
 */
public class Attributes {
    /** f_22276_: maximum health */
    public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D);
    /** f_22277_: follow range (how far targets are seen) */
    public static final Attribute f_22277_ = new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D);
    /** f_22278_: knockback resistance (0..1) */
    public static final Attribute f_22278_ = new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    /** f_22279_: movement speed (blocks per tick at speed modifier 1) */
    public static final Attribute f_22279_ = new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    /** f_22281_: attack damage */
    public static final Attribute f_22281_ = new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    /** f_22282_: attack knockback */
    public static final Attribute f_22282_ = new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D);
    /** f_22283_: attack speed */
    public static final Attribute f_22283_ = new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D);
    /** f_22284_: armor */
    public static final Attribute f_22284_ = new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D);
    /** f_22285_: armor toughness */
    public static final Attribute f_22285_ = new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D);
    /** f_22286_: luck */
    public static final Attribute f_22286_ = new RangedAttribute("attribute.name.generic.luck", 0.0D, -1024.0D, 1024.0D);
    /** f_22288_: jump strength of ridden animals */
    public static final Attribute f_22288_ = new RangedAttribute("attribute.name.horse.jump_strength", 0.7D, 0.0D, 2.0D);
}
