// Stand-in for Minecraft: MaterialColor, the colour a block shows on maps.
package net.minecraft.world.level.material;

public final class MaterialColor {
    public static final MaterialColor NONE = new MaterialColor(0, 0x000000);
    public static final MaterialColor PLANT = new MaterialColor(7, 0x007C00);
    public static final MaterialColor WATER = new MaterialColor(12, 0x4040FF);
    public static final MaterialColor WOOD = new MaterialColor(13, 0x8F7748);
    public static final MaterialColor STONE = new MaterialColor(11, 0x707070);
    public static final MaterialColor METAL = new MaterialColor(6, 0xA7A7A7);
    public static final MaterialColor DIRT = new MaterialColor(10, 0x976D4D);
    /** COLOR_LIGHT_BLUE */
    public static final MaterialColor f_76361_ = new MaterialColor(17, 0x6699D8);
    /** COLOR_YELLOW */
    public static final MaterialColor f_76362_ = new MaterialColor(18, 0xE5E533);
    /** COLOR_GRAY */
    public static final MaterialColor f_76365_ = new MaterialColor(21, 0x4C4C4C);
    /** TERRACOTTA_PINK */
    public static final MaterialColor f_76378_ = new MaterialColor(36, 0xA04D4E);
    /** TERRACOTTA_LIGHT_BLUE */
    public static final MaterialColor f_76383_ = new MaterialColor(41, 0x706C8A);
    /** DIAMOND */
    public static final MaterialColor f_76417_ = new MaterialColor(31, 0x5CDBD5);
    /** COLOR_PINK */
    public static final MaterialColor f_76418_ = new MaterialColor(20, 0xF27FA5);
    /** COLOR_BLACK */
    public static final MaterialColor f_76419_ = new MaterialColor(29, 0x191919);
    /** COLOR_BROWN */
    public static final MaterialColor f_76420_ = new MaterialColor(26, 0x664C33);
    /** TERRACOTTA_WHITE */
    public static final MaterialColor f_76421_ = new MaterialColor(36, 0xD1B1A1);

    /** id */
    public final int f_76396_;
    /** col: the RGB colour */
    public final int f_76395_;

    /**
     * Minecraft throws for an id outside 0 to 63 and files each colour in a table by its id; this
     * stub only stores the two values, with no check and no table.
     */
    private MaterialColor(int id, int col) {
        this.f_76396_ = id;
        this.f_76395_ = col;
    }
}
