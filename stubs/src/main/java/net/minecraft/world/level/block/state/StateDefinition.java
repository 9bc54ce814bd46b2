// Stand-in for Minecraft: StateDefinition, the properties of an owner and every state they make.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final List<S> states;

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        // Properties keep the order they were added in, and that order fixes the order of the
        // states, which state m_61090_ returns and the order toString prints. Minecraft sorts a
        // definition's properties by name.
        this.properties = Collections.unmodifiableList(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> all = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) all.put(c, factory.create(owner, c));
        for (S s : all.values()) s.populateNeighbours(all);
        this.states = Collections.unmodifiableList(new ArrayList<>(all.values()));
    }

    /** any: the first state (every property at its first value) */
    public S m_61090_() { return states.get(0); }

    /** getPossibleStates */
    public List<S> m_61056_() { return states; }

    /** Makes one state from its owner and values. */
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    /** Collects the properties of an owner. */
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /** add: adds properties */
        public StateDefinition.Builder<O, S> m_61104_(Property<?>... props) {
            // Only a repeated name is rejected here. Minecraft also rejects a property with an
            // invalid name or value name, or with fewer than two values.
            for (Property<?> p : props) {
                for (Property<?> q : properties)
                    if (q.m_61708_().equals(p.m_61708_())) throw new IllegalArgumentException(owner + " has duplicate property " + p.m_61708_());
                properties.add(p);
            }
            return this;
        }

        /** create: builds every state with the factory */
        public StateDefinition<O, S> m_61101_(Factory<O, S> factory) {
            return new StateDefinition<>(owner, new ArrayList<>(properties), factory);
        }
    }
}
