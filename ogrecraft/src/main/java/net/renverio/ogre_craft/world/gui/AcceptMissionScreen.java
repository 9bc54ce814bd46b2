/*
 * Shows a mission offer on the client and lets the player accept it. The constructor copies the
 * world, position and player from its AcceptMissionMenu, but reads the ogre from the static
 * AcceptMissionMenu.alpha, so the screen uses whatever ogre that field held when it was built. The
 * background pass draws two texture panels and, only when MissionsHelper.getOverMissionID gives 0,
 * three item stacks. The label pass draws the text chosen by getTextMission. The single button
 * sends an AcceptMissionButton packet with index 0 and then runs the same handler locally.
 */
package net.renverio.ogre_craft.world.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.ChatFormatting;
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
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.world.gui.button.AcceptMissionButton;

@OnlyIn(Dist.CLIENT)
public class AcceptMissionScreen extends AbstractContainerScreen<AcceptMissionMenu> {

    /**
     * Static map shared with AcceptMissionMenu; m_7856_ stores the button under
     * "button:button_accept", so each re-init replaces the earlier entry.
     */
    private final static HashMap<String, Object> guistate = AcceptMissionMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private final AbstractAlphaOgre ogre;
    Button button_accept;

    public AcceptMissionScreen(AcceptMissionMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);

        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;

        this.entity = container.entity;
        // Taken from a static field rather than the container, so it can be null; getTextMission
        // and the button handler check for that.
        this.ogre = AcceptMissionMenu.alpha;
        // Sets 230 by 200 as the frame size; the panels in m_7286_ are partly drawn outside it, at
        // negative offsets from f_97735_.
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
        // The 270 by 50 text panel starts 20 left of f_97735_ and ends at +250, so it overhangs
        // the 230-wide frame by 20 on each side.
        m_93133_(ms, this.f_97735_ - 20, this.f_97736_ + 31, 0, 0, 270, 50, 270, 50);
        RenderSystem.m_157456_(0, new ResourceLocation("ogre_craft:textures/screens/mission_reward.png"));
        // The 40 by 60 reward panel lies wholly left of the frame, from f_97735_ - 66 to - 26; the
        // reward stack drawn at -54, +62 lands 12 in and 12 down inside it.
        m_93133_(ms, this.f_97735_ - 66, this.f_97736_ + 50, 0, 0, 40, 60, 40, 60);
        RenderSystem.m_69461_();

        // Only mission ID 0 has its required stacks and reward listed; any other ID leaves both
        // panels without items.
        if(MissionsHelper.getOverMissionID(this.entity) == 0){
            ItemStack planks = new ItemStack(Blocks.f_50745_, 64);
            ItemStack diamonds = new ItemStack(Items.f_42415_, 8);
            ItemStack reward = new ItemStack(ModItems.TOURMALINE.get(), 8);

            // The two required stacks sit 20 apart near the right edge: planks at +204 and
            // diamonds at +184, both at y offset 60.
            renderItemOrBlocksWithNumber(ms, planks, this.f_97735_ + 204, this.f_97736_ + 60);
            renderItemOrBlocksWithNumber(ms, diamonds, this.f_97735_ + 184, this.f_97736_ + 60);
            renderItemOrBlocksWithNumber(ms, reward, this.f_97735_ - 54, this.f_97736_ + 62);
        }
    }

    /**
     * Makes two calls on f_96542_ at the same point; the second also takes f_96547_, the object
     * m_7027_ draws text with.
     */
    public void renderItemOrBlocksWithNumber(PoseStack ms, ItemStack itemStack, int x, int y){
        this.f_96542_.m_274369_(ms, itemStack, x, y);
        this.f_96542_.m_274412_(ms, this.f_96547_, itemStack, x, y);
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 closes through the client's player held in f_96541_ and is consumed; every
        // other key goes to the superclass.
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
        // Draws whatever getTextMission returns at (6, 42).
        this.f_96547_.m_92889_(poseStack, this.getTextMission(), 6, 42, -12829636);
    }

    public Component getTextMission(){
        // All three must hold: a non-null ogre, isOverOgre true and over mission ID 0; otherwise
        // the label is the empty component.
        if(this.ogre != null && this.ogre.isOverOgre() && MissionsHelper.getOverMissionID(this.entity) == 0){
            return Component.m_237115_("gui.ogre_craft.over_mission_1");
        }
        return Component.m_237119_();
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        this.entity.m_6915_();
        // The chat message is sent only when the player's level answers true to m_5776_; it names
        // the ogre and then the player and is coloured dark green.
        if(this.entity.f_19853_.m_5776_())
            this.entity.m_213846_(Component.m_237110_("gui.ogre_craft.accept_mission.on_close", this.ogre.m_5446_(), this.entity.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // A click does nothing while ogre is null; otherwise the server is sent index 0 with the
        // menu position, and the client runs handleButtonAction with the same arguments right
        // after.
        this.button_accept = Button.m_253074_(Component.m_237115_("gui.ogre_craft.accept_mission.button_accept"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AcceptMissionButton(0, x, y, z));
                AcceptMissionButton.handleButtonAction(entity, 0, x, y, z);
            }
        }).m_252794_(this.f_97735_ + 87, this.f_97736_ + 87).m_253046_(56, 20).m_253136_();
        guistate.put("button:button_accept", button_accept);
        this.m_142416_(button_accept);
    }
}
