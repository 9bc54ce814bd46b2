// Stand-in for Minecraft: UseOnContext, who right-clicked which block face with what.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockPos clickedPos;
    private final Direction clickedFace;

    /** the host builds one when a player right-clicks the face of the block at pos */
    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockPos clickedPos, Direction clickedFace) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
    }

    /** getClickedPos: the block clicked */
    public BlockPos m_8083_() { return clickedPos; }

    /** getClickedFace */
    public Direction m_43719_() { return clickedFace; }

    /** getPlayer (null when not a player) */
    @Nullable
    public Player m_43723_() { return player; }

    /** getItemInHand: the stack used */
    public ItemStack m_43722_() { return stack; }

    /** isSecondaryUseActive: the player sneaks */
    public boolean m_7078_() { return player != null && player.m_36341_(); }

    /** getHand */
    public InteractionHand m_43724_() { return hand; }

    /** getLevel */
    public Level m_43725_() { return level; }

    /** getRotation: the player's yaw in degrees (0 without a player) */
    public float m_7074_() { return player == null ? 0.0F : player.m_146908_(); }

    /** getHorizontalDirection: the way the player faces (north without a player) */
    public Direction m_8125_() {
        if (player == null) return Direction.NORTH;
        int quarter = (int) Math.floor(player.m_146908_() / 90.0D + 0.5D) & 3;
        return switch (quarter) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }
}
