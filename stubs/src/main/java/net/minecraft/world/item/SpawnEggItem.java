// Stand-in for Minecraft: SpawnEggItem, right-click on a block spawns its entity there.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** the entity type it spawns */
    public EntityType<? extends Mob> getType() { return type.get(); }

    /** the egg's colours: layer 0 background, 1 spots */
    public int getColor(int layer) { return layer == 0 ? backgroundColor : highlightColor; }

    /** useOn: spawns the entity on the clicked face (in the clicked block if that is air) and uses up one egg */
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.SUCCESS;
        BlockPos clicked = context.m_8083_();
        Direction face = context.m_43719_();
        BlockPos pos = level.m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(face);
        ItemStack stack = context.m_43722_();
        if (getType().m_262451_(serverLevel, stack.m_41783_(), null, pos, MobSpawnType.SPAWN_EGG, true, !pos.equals(clicked) && face == Direction.UP) != null) {
            Player player = context.m_43723_();
            if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
