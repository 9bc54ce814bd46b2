// Stand-in for Minecraft: CollisionContext, who a shape is asked for (an entity or nobody).
package net.minecraft.world.phys.shapes;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public interface CollisionContext {
    /** isHoldingItem: whether the asking entity holds that item */
    boolean m_7142_(Item item);

    /** empty: asked by nobody */
    static CollisionContext m_82749_() { return item -> false; }

    /** Host: a context for an entity, told whether it holds an item. */
    static CollisionContext holding(Predicate<Item> holds) { return holds::test; }
}
