// Stand-in for Minecraft: EntityDataSerializers, the kinds of synched entity data values.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public class EntityDataSerializers {
    /** f_135027_: byte */
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>("byte");
    /** f_135028_: int */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>("int");
    /** f_135029_: float */
    public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>("float");
    /** f_135030_: string */
    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>("string");
    /** f_135033_: item stack */
    public static final EntityDataSerializer<net.minecraft.world.item.ItemStack> f_135033_ = new EntityDataSerializer<>("item_stack");
    /** f_135035_: boolean */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>("boolean");
    /** f_135038_: block position */
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>("block_pos");
    /** f_135041_: optional UUID */
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>("optional_uuid");
}
