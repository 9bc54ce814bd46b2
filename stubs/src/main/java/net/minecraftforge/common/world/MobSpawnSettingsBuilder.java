// Stand-in for Forge: MobSpawnSettingsBuilder, the editable spawn lists of a biome by mob category.
package net.minecraftforge.common.world;

import java.util.*;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnSettingsBuilder {
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners = new LinkedHashMap<>();

    /** the modifiable spawn list of the category */
    public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
        return spawners.computeIfAbsent(category, c -> new ArrayList<>());
    }
}
