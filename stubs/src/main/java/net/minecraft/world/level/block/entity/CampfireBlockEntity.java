// Stand-in for Minecraft: CampfireBlockEntity, up to four foods cooking on a campfire; cooked food pops out.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class CampfireBlockEntity extends BlockEntity {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    private final int[] cookingProgress = new int[4];
    private final int[] cookingTime = new int[4];

    public CampfireBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }

    /** getItems: the four slots (empty stacks where nothing cooks) */
    public List<ItemStack> m_59065_() { return items; }

    /** getCookableRecipe: the campfire recipe for the food, if one exists and a slot is free */
    public Optional<CampfireCookingRecipe> m_59051_(ItemStack stack) {
        for (ItemStack s : items) if (s.m_41619_()) return CampfireCookingRecipe.find(stack);
        return Optional.empty();
    }

    /** placeFood: takes one of the food off the stack and lays it in a free slot to cook for the given ticks */
    public boolean m_238284_(@Nullable Entity entity, ItemStack stack, int cookTime) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                cookingTime[i] = cookTime;
                cookingProgress[i] = 0;
                items.set(i, stack.m_255036_(1));
                stack.m_41774_(1);
                if (level != null) level.m_220407_(GameEvent.f_157792_, worldPosition, GameEvent.Context.m_223719_(entity, m_58900_()));
                return true;
            }
        }
        return false;
    }

    /** Cooks: a food whose time is up is replaced by its result, dropped on top of the campfire. */
    @Override
    public void serverTick() {
        if (level == null) return;
        for (int i = 0; i < items.size(); i++) {
            ItemStack food = items.get(i);
            if (food.m_41619_()) continue;
            if (++cookingProgress[i] >= cookingTime[i]) {
                Optional<CampfireCookingRecipe> recipe = CampfireCookingRecipe.find(food);
                items.set(i, ItemStack.f_41583_);
                recipe.ifPresent(r -> level.dropItem(worldPosition.m_7494_(), r.getResultItem()));
            }
        }
    }
}
