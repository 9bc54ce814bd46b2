package net.renverio.ogre_craft.world.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.world.gui.button.DeclineMissionButton;

@OnlyIn(Dist.CLIENT)
public class DeclineMissionScreen extends AbstractContainerScreen<DeclineMissionMenu> {
	private static final HashMap<String, Object> guistate = DeclineMissionMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_decline;

	public DeclineMissionScreen(DeclineMissionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 230;
		this.f_97727_ = 200;
	}
	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/mission_text.png"));
		//The '0' and '31' represent the offset from the left and the top
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 31, 0, 0, 230, 50, 230, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.ogre_craft.decline_mission.you_have_missions"), 6, 42, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		this.entity.m_6915_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_decline = Button.m_253074_(Component.m_237115_("gui.ogre_craft.decline_mission.button_decline"), e -> {
			//Next lines set the action for this button
			OgreCraft.PACKET_HANDLER.sendToServer(new DeclineMissionButton(0, x, y, z));
			DeclineMissionButton.handleButtonAction(entity, 0, x, y, z);
		}).m_252794_(this.f_97735_ + 87, this.f_97736_ + 87).m_253046_(56, 20).m_253136_();
		guistate.put("button:button_decline", button_decline);
		this.m_142416_(button_decline);
	}
}
