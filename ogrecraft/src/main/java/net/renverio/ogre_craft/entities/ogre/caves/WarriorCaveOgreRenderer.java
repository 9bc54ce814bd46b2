/*
 * Client-only renderer for the warrior cave ogre: getDots and getEyes supply its own textures, and
 * the constructor adds one more CaveOgreDotsLayer drawn with the PAINTS texture.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.layers.CaveOgreDotsLayer;

@OnlyIn(Dist.CLIENT)
public class WarriorCaveOgreRenderer extends CaveOgreRenderer {
    private static final ResourceLocation DOTS = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_dots_warrior_cave_ogre.png");
    private static final ResourceLocation EYES = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_glow_warrior_cave_ogre.png");
    private static final ResourceLocation PAINTS = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_glow_warrior_cave_ogre_2.png");

    public WarriorCaveOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
        this.addRenderLayer(new CaveOgreDotsLayer<>(this, PAINTS, (animatable, model, partialTick) -> {
            // The result never drops below 0.3F; the scaled term wins only when Mth.m_14089_
            // yields more than 1.2, since 1.2 × 0.25 = 0.3. For example, model 10 and partialTick
            // 1 pass 0.3F to it.
            return Math.max(0.3F, Mth.m_14089_(model * 0.03F * partialTick) * 0.25F);
        }));
    }

    @Override
    public ResourceLocation getEyes() {
        return EYES;
    }

    @Override
    public ResourceLocation getDots() {
        return DOTS;
    }
    
}
