// Stand-in for Forge: PlantType, the kind of soil a plant needs.
package net.minecraftforge.common;

public final class PlantType {
    public static final PlantType PLAINS = new PlantType("plains");
    public static final PlantType DESERT = new PlantType("desert");
    public static final PlantType BEACH = new PlantType("beach");
    public static final PlantType CAVE = new PlantType("cave");
    public static final PlantType WATER = new PlantType("water");
    public static final PlantType NETHER = new PlantType("nether");
    public static final PlantType CROP = new PlantType("crop");

    private final String name;

    private PlantType(String name) { this.name = name; }

    /** the named plant type */
    public static PlantType get(String name) { return new PlantType(name); }

    public String getName() { return name; }

    /**
     * Equal by name: get builds a new object each call, where Forge caches one per name.
     */
    @Override
    public boolean equals(Object o) { return o instanceof PlantType p && p.name.equals(name); }

    @Override
    public int hashCode() { return name.hashCode(); }

    @Override
    public String toString() { return name; }
}
