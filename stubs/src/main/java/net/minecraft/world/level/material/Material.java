// Stand-in for Minecraft: Material, the stuff a block is made of (solid, replaceable, liquid...).
package net.minecraft.world.level.material;

public final class Material {
    /** AIR */
    public static final Material AIR = new Material("air", MaterialColor.NONE, false, false, false, true);
    /** WATER */
    public static final Material WATER = new Material("water", MaterialColor.WATER, true, false, false, true);
    /** STONE */
    public static final Material f_76278_ = new Material("stone", MaterialColor.STONE, false, true, true, false);
    /** METAL */
    public static final Material f_76279_ = new Material("metal", MaterialColor.METAL, false, true, true, false);
    /** PLANT */
    public static final Material f_76300_ = new Material("plant", MaterialColor.PLANT, false, false, false, false);
    /** REPLACEABLE_PLANT */
    public static final Material f_76302_ = new Material("replaceable_plant", MaterialColor.PLANT, false, false, false, true);
    /** DECORATION */
    public static final Material f_76310_ = new Material("decoration", MaterialColor.NONE, false, false, false, false);
    /** WOOD */
    public static final Material f_76320_ = new Material("wood", MaterialColor.WOOD, false, true, true, false);
    /** NETHER_WOOD */
    public static final Material f_76321_ = new Material("nether_wood", MaterialColor.WOOD, false, true, true, false);
    /** MOSS (the fungus blocks) */
    public static final Material f_164530_ = new Material("moss", MaterialColor.PLANT, false, true, true, false);
    /** Host: DIRT */
    public static final Material DIRT = new Material("dirt", MaterialColor.DIRT, false, true, true, false);
    /** Host: GRASS */
    public static final Material GRASS = new Material("grass", MaterialColor.PLANT, false, true, true, false);
    /** Host: LEAVES */
    public static final Material LEAVES = new Material("leaves", MaterialColor.PLANT, false, false, true, false);

    private final String name;
    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMotion;
    private final boolean replaceable;

    private Material(String name, MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion, boolean replaceable) {
        this.name = name;
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMotion = blocksMotion;
        this.replaceable = replaceable;
    }

    /** isSolid */
    public boolean m_76333_() { return solid; }

    /** blocksMotion */
    public boolean m_76334_() { return blocksMotion; }

    /** isReplaceable */
    public boolean m_76336_() { return replaceable; }

    /** getColor */
    public MaterialColor m_76339_() { return color; }

    /**
     * Prints the name given here, whereas Minecraft's Material keeps no name and prints with
     * Object's default toString.
     */
    @Override
    public String toString() { return name; }
}
