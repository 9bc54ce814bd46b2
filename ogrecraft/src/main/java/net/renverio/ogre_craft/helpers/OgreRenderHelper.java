/*
 * Draws an ogre's main-hand and off-hand items at hand-bone positions during GeckoLib bone
 * rendering. Each matching bone pushes the pose stack, applies a fixed chain of rotations,
 * translations and a 2x scale, renders the held stack, then pops. Which bone counts as the main
 * hand depends on whether the ogre is an AbstractAlphaOgre. Re-render passes are skipped, so each
 * item is drawn only once per frame.
 */
package net.renverio.ogre_craft.helpers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.items.ModItems;

import software.bernie.geckolib.cache.object.GeoBone;

public class OgreRenderHelper {
    public static void renderItemsInHands(VertexConsumer buffer, ResourceLocation wholeCubeTexture, GeoBone bone, PoseStack stack, MultiBufferSource bufferSource, int packedOverlay, int packedLight, boolean isReRender, AbstractOgre ogre) {
        // Alpha ogres use "cube_r39" as the main-hand bone; all other ogres use "cube_r38". The
        // off-hand bone is "cube_r46" for both.
        String string = ogre instanceof AbstractAlphaOgre ? "cube_r39" : "cube_r38";
        // The m_21205_() stack must pass the m_41619_() check, and isReRender must be false.
        // Otherwise the call falls through to the off-hand branch.
        if (bone.getName().equals(string) &&
                !ogre.m_21205_().m_41619_() && !isReRender) {
            //стак для основной руки
            stack.m_85836_();
            // These transforms are order-dependent, since each one acts in the frame left by the
            // ones before it. Reordering them moves or tilts the item.
            stack.m_252781_(Axis.f_252529_.m_252977_(-90));
            stack.m_252781_(Axis.f_252436_.m_252977_(180));
            // TOURMALINE is shifted further along x than other items (-0.8 instead of -0.4). The y
            // and z offsets stay the same.
            if (!ogre.m_21205_().m_150930_(ModItems.TOURMALINE.get())) {
                stack.m_85837_(-0.4, 0.75, -2.4);
            } else {
                stack.m_85837_(-0.8, 0.75, -2.4);
            }
            stack.m_85841_(2, 2, 2);
            stack.m_252781_(Axis.f_252403_.m_252977_(-90));
            stack.m_85837_(0.4, -0.1, 0.1);
            // The item renders with the THIRD_PERSON_RIGHT_HAND display context, using the light
            // and overlay passed in. The final argument is 0.
            Minecraft.m_91087_().m_91291_().m_269128_(ogre.m_21205_(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, stack, bufferSource, ogre.f_19853_, 0);
            buffer = bufferSource.m_6299_(RenderType.m_110467_(wholeCubeTexture));
            // This pop matches the push above. It restores the pose so bones drawn after this one
            // are not moved by the item transforms.
            stack.m_85849_();
        } else if(bone.getName().equals("cube_r46") && !ogre.m_21206_().m_41619_() && !isReRender){
            //стак для второй руки
            stack.m_85836_();
            // A WAR_DRUM in the off hand gets its own rotation chain. It turns 90 instead of 180
            // about its second axis, tilts 60 degrees, and applies its offset after the scale.
            if(!ogre.m_21206_().m_150930_(ModBlocks.WAR_DRUM.get().m_5456_())){
                stack.m_252781_(Axis.f_252529_.m_252977_(-90));
                stack.m_252781_(Axis.f_252436_.m_252977_(180));
                stack.m_85837_(0.4, -0.75, -2.4);
                stack.m_85841_(2, 2, 2);
                stack.m_252781_(Axis.f_252403_.m_252977_(-90));
                stack.m_252781_(Axis.f_252529_.m_252977_(270));
                stack.m_85837_(-0.35, -0.35, -0.15);
                // The last 22.5-degree rotation tilts the off-hand item after all placement steps,
                // so it only changes the angle.
                stack.m_252781_(Axis.f_252529_.m_252977_(22.5f));
            } else{
                stack.m_252781_(Axis.f_252529_.m_252977_(-90));
                stack.m_252781_(Axis.f_252436_.m_252977_(90));
                stack.m_252781_(Axis.f_252403_.m_252977_(-90));
                stack.m_85841_(2, 2, 2);
                stack.m_252781_(Axis.f_252529_.m_252977_(60));
                stack.m_252880_(0.95f, -1.25f, 1f);
            }
            // The off-hand item renders with the THIRD_PERSON_LEFT_HAND display context. The
            // light, overlay and level arguments match the main-hand branch.
            Minecraft.m_91087_().m_91291_().m_269128_(ogre.m_21206_(), ItemDisplayContext.THIRD_PERSON_LEFT_HAND, packedLight, packedOverlay, stack, bufferSource, ogre.f_19853_, 0);
            buffer = bufferSource.m_6299_(RenderType.m_110467_(wholeCubeTexture));
            // This pop matches the push at the start of the off-hand branch, so later bones start
            // from the caller's pose.
            stack.m_85849_();
        }
    }



}
