/*
 * Shows the player's current mission on the client: a background picked by mission progress, the
 * stacks mission ID 0 asks for, tick marks as progress reaches 50 and 100, and two buttons
 * labelled finish and cancel mission. The constructor copies the world, position and player from
 * its CurrentMissionMenu and the ogre from the static CurrentMissionMenu.alpha. Progress and
 * mission ID are read through MissionsHelper on every background pass, so the view follows changes
 * while open. Each button sends a CurrentMissionButton packet with its index, 0 or 1, then runs
 * handleButtonAction locally with the same values.
 */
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.helpers.MissionsHelper;
import net.renverio.ogre_craft.world.gui.button.CurrentMissionButton;

@OnlyIn(Dist.CLIENT)
public class CurrentMissionScreen extends AbstractContainerScreen<CurrentMissionMenu> {

    /**
     * Shared with CurrentMissionMenu; m_7856_ writes both buttons into it, replacing entries from
     * any earlier init.
     */
    private final static HashMap<String, Object> guistate = CurrentMissionMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private final AbstractAlphaOgre ogre;
    Button button_mission;
    Button button_cancel_mission;

    public CurrentMissionScreen(CurrentMissionMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);

        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;

        this.entity = container.entity;
        // May be null; getTextMission checks it, but the buttons here fire whether or not an ogre
        // is present.
        this.ogre = CurrentMissionMenu.alpha;
        this.f_97726_ = 280;
        // These 280 by 220 values are also the size the background texture is drawn at in m_7286_.
        this.f_97727_ = 220;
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
        // Progress picks the texture: exactly 0 gives the base image, above 0 up to 25 the _25
        // one, above 25 up to 50 _50, above 50 up to 75 _75, and anything else, including values
        // above 75 and negatives, _100; progress 30, for example, selects
        // current_mission_screen_50.png.
        if(MissionsHelper.getMissionProgress(this.entity) == 0)
            RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/current_mission_screen.png"));
        else if(MissionsHelper.getMissionProgress(this.entity) > 0 && MissionsHelper.getMissionProgress(this.entity) <= 25)
            RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/current_mission_screen_25.png"));
        else if(MissionsHelper.getMissionProgress(this.entity) > 25 && MissionsHelper.getMissionProgress(this.entity) <= 50)
            RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/current_mission_screen_50.png"));
        else if(MissionsHelper.getMissionProgress(this.entity) > 50 && MissionsHelper.getMissionProgress(this.entity) <= 75)
            RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/current_mission_screen_75.png"));
        else
            RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/current_mission_screen_100.png"));

        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();

        // Only mission ID 0 shows requirements: the diamonds stack at x offset 20 and planks at
        // 40, both at y offset 40.
        if(MissionsHelper.getOverMissionID(this.entity) == 0){
            ItemStack planks = new ItemStack(Blocks.f_50745_, 64);
            ItemStack diamonds = new ItemStack(Items.f_42415_, 8);
            renderItemOrBlocksWithNumber(ms, planks, this.f_97735_ + 40, this.f_97736_ + 40);
            renderItemOrBlocksWithNumber(ms, diamonds, this.f_97735_ + 20, this.f_97736_ + 40);
            // The tick over the diamonds stack appears from progress 50, while the one over planks
            // needs exactly 100, so progress 80 shows the _100 background with only one tick.
            if(MissionsHelper.getMissionProgress(this.entity) >= 50) {
                // Render state is set again because m_69461_ already ran after the background
                // blit.
                RenderSystem.m_69478_();
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_69453_();
                RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/tick.png"));
                m_93143_(ms, this.f_97735_ + 20, this.f_97736_ + 40, 400, 0, 0, 16, 16, 16, 16);
                RenderSystem.m_69461_();
            }

            if(MissionsHelper.getMissionProgress(this.entity) == 100) {
                RenderSystem.m_69478_();
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_69453_();
                RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/tick.png"));
                m_93143_(ms, this.f_97735_ + 40, this.f_97736_ + 40, 400, 0, 0, 16, 16, 16, 16);
                RenderSystem.m_69461_();
            }
        }
    }

    /**
     * Two calls on f_96542_ at the same point; the second also takes f_96547_, the object m_7027_
     * draws text with.
     */
    public void renderItemOrBlocksWithNumber(PoseStack ms, ItemStack itemStack, int x, int y){
        this.f_96542_.m_274369_(ms, itemStack, x, y);
        this.f_96542_.m_274412_(ms, this.f_96547_, itemStack, x, y);
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 closes through the client's player in f_96541_ and is consumed; other keys
        // go to the superclass.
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
        // Draws getTextMission's result at (4, 16).
        this.f_96547_.m_92889_(poseStack, this.getTextMission(), 4, 16, -12829636);
    }

    public Component getTextMission(){
        // Needs a non-null ogre, isOverOgre true and over mission ID 0; otherwise an empty
        // component is returned.
        if(this.ogre != null && this.ogre.isOverOgre() && MissionsHelper.getOverMissionID(this.entity) == 0){
            return Component.m_237115_("gui.ogre_craft.over_mission_1");
        }
        return Component.m_237119_();
    }

    public Component getButtonFinishComponent(){
        // Returns the same translation key on every call; m_7856_ uses it for the first button's
        // label.
        return Component.m_237115_("gui.ogre_craft.current_mission.button_finish");
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Closing also calls m_6915_ on the player.
        this.entity.m_6915_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Index 0, at x offset 211 and y 106, is sent without any ogre check; the packet goes
        // before the local handler.
        this.button_mission = Button.m_253074_(getButtonFinishComponent(), e -> {
            OgreCraft.PACKET_HANDLER.sendToServer(new CurrentMissionButton(0, x, y, z));
            CurrentMissionButton.handleButtonAction(entity, 0, x, y, z);
        }).m_252794_(this.f_97735_ + 211, this.f_97736_ + 106).m_253046_(61, 20).m_253136_();
        guistate.put("button:button_mission", button_mission);
        this.m_142416_(button_mission);

        // Index 1 sits near the left edge at offset 4, on the same row 106 as index 0.
        this.button_cancel_mission = Button.m_253074_(Component.m_237115_("gui.ogre_craft.current_mission.button_cancel_mission"), e -> {
            OgreCraft.PACKET_HANDLER.sendToServer(new CurrentMissionButton(1, x, y, z));
            CurrentMissionButton.handleButtonAction(entity, 1, x, y, z);
        }).m_252794_(this.f_97735_ + 4, this.f_97736_ + 106).m_253046_(98, 20).m_253136_();
        guistate.put("button:button_cancel_mission", button_cancel_mission);
        this.m_142416_(button_cancel_mission);
    }
}
