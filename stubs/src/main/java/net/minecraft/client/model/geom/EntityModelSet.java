// Stand-in for Minecraft: EntityModelSet, the layer definitions registered by name, baked on request.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();

    /** the host adds the definitions of RegisterLayerDefinitions here */
    public void put(ModelLayerLocation location, LayerDefinition definition) { roots.put(location, definition); }

    /** bakeLayer: a fresh model part tree of a registered layer */
    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.bakeRoot();
    }
}
