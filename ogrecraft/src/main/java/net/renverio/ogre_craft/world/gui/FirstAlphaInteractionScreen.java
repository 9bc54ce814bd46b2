package net.renverio.ogre_craft.world.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.world.gui.button.FirstAlphaInteractionButtonMessage;

import org.joml.Quaternionf;

@OnlyIn(Dist.CLIENT)
public class FirstAlphaInteractionScreen extends AbstractContainerScreen<FirstAlphaInteractionMenu> {
	private static final HashMap<String, Object> guistate = FirstAlphaInteractionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private final AbstractAlphaOgre ogre;
	Button button_mission;
	Button button_talk;

	public FirstAlphaInteractionScreen(FirstAlphaInteractionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.ogre = FirstAlphaInteractionMenu.alpha;
		this.f_97726_ = 280;
		this.f_97727_ = 200;
	}
	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		if (this.ogre != null )
			FirstAlphaInteractionScreen.renderEntityInInventoryRaw(
					this.f_97735_ + 80 + 61, this.f_97736_ + 95 + 105,
					32,
					(float) Math.atan((this.f_97735_ + 80 + 61 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0),
					this.ogre);
	}

	public static void renderEntityInInventoryRaw(int x, int y, int size, float angleXComponent, float angleYComponent, AbstractAlphaOgre living) {
		float angleXComponent_ = angleXComponent;
		float angleYComponent_ = angleYComponent;
		PoseStack poseStack = RenderSystem.m_157191_();
		poseStack.m_85836_();
		float yPosition = y;
		if(living.m_20159_())
			yPosition -= 40f;
		poseStack.m_252880_(x, yPosition, 1050.0F);
		poseStack.m_85841_(1.0F, 1.0F, -1.0F);
		RenderSystem.m_157182_();
		PoseStack modelStack;
		modelStack = new PoseStack();
		modelStack.m_252880_(0.0F, 0.0F, 1000.0F);
		modelStack.m_85841_(size, size, size);
		Quaternionf rotation;
		rotation = new Quaternionf().rotateZ((float) Math.PI);
		Quaternionf cameraRotation;
		cameraRotation = new Quaternionf().rotateX(angleYComponent_ * 20 * ((float) Math.PI / 180));
		rotation.mul(cameraRotation);
		modelStack.m_252781_(rotation);
		float savedBodyYaw = living.f_20883_;
		float savedYaw = living.m_146908_();
		float savedPitch = living.m_146909_();
		float savedPrevHeadYaw = living.f_20886_;
		float savedHeadYaw = living.f_20885_;
		living.f_20883_ = 180.0F;
		living.m_146922_(180.0F + angleXComponent_ * 40.0F);
		living.m_146926_(-angleYComponent_ * 20.0F);
		living.f_20885_ = living.m_146908_();
		living.f_20886_ = living.m_146908_();
		Lighting.m_166384_();
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		cameraRotation.conjugate();
		dispatcher.m_252923_(cameraRotation);
		dispatcher.m_114468_(false);
		MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
		RenderSystem.m_69890_(() -> {
			dispatcher.m_114384_(living, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, modelStack, bufferSource, 15728880);
		});
		bufferSource.m_109911_();
		dispatcher.m_114468_(true);
		living.f_20883_ = savedBodyYaw;
		living.m_146922_(savedYaw);
		living.m_146926_(savedPitch);
		living.f_20886_ = savedPrevHeadYaw;
		living.f_20885_ = savedHeadYaw;
		poseStack.m_85849_();
		RenderSystem.m_157182_();
		Lighting.m_84931_();
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.entity.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		this.entity.m_6915_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_mission = Button.m_253074_(Component.m_237115_("gui.ogre_craft.first_alpha_interaction.button_mission"), e -> {
			//Next lines set the action for this button
			if (this.ogre != null) {
				OgreCraft.PACKET_HANDLER.sendToServer(new FirstAlphaInteractionButtonMessage(0, x, y, z));
				FirstAlphaInteractionButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252794_(this.f_97735_ + 211, this.f_97736_ + 87).m_253046_(61, 20).m_253136_();
		guistate.put("button:button_mission", button_mission);
		this.m_142416_(button_mission);
		button_talk = Button.m_253074_(Component.m_237115_("gui.ogre_craft.first_alpha_interaction.button_talk"), e -> {
			//Next lines set the action for this button
			OgreCraft.PACKET_HANDLER.sendToServer(new FirstAlphaInteractionButtonMessage(1, x, y, z));
			FirstAlphaInteractionButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252794_(this.f_97735_ + 13, this.f_97736_ + 87).m_253046_(46, 20).m_253136_();
		guistate.put("button:button_talk", button_talk);
		this.m_142416_(button_talk);
	}
}
