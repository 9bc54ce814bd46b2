/*
 * Client-side renderer subclass that adds no behaviour, leaving all rendering to OverOgreRenderer.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * OnlyIn marks this class as client-only, since renderer classes are absent on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class WarriorOverOgreRenderer extends OverOgreRenderer {

    public WarriorOverOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager);
    }
}
