/*
 * Client screen for talking with an alpha ogre: eight topic buttons in two columns around a live
 * model of that ogre. The constructor takes the world, position and player from its AlphaTalkMenu
 * and the ogre from the static AlphaTalkMenu.alpha, which may be null. Each click sends an
 * AlphaTalkButtons packet carrying the button's index, 0 to 7, plus the menu position, then calls
 * AlphaTalkButtons.handleButtonAction locally with the same values. While ogre is null, the
 * buttons do nothing and the model is skipped. Every button is also stored in the static guistate
 * map shared with AlphaTalkMenu.
 */
package net.renverio.ogre_craft.world.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.world.gui.button.AlphaTalkButtons;

@OnlyIn(Dist.CLIENT)
public class AlphaTalkScreen extends AbstractContainerScreen<AlphaTalkMenu> {

    /**
     * Shared with AlphaTalkMenu; keys are "button:" plus the field name, and a later m_7856_
     * overwrites earlier entries under the same keys.
     */
    private final static HashMap<String, Object> guistate = AlphaTalkMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private final AbstractAlphaOgre ogre;
    Button button_reputation;
    Button button_our_history;
    Button button_enemies;
    Button button_about_me;
    Button button_missions;
    Button button_activities;
    Button button_humans;
    Button button_villagers;

    public AlphaTalkScreen(AlphaTalkMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);

        this.world = container.world;
        // Static, so it reflects the last ogre stored on AlphaTalkMenu, not anything carried by
        // this container.
        this.ogre = AlphaTalkMenu.alpha;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;

        this.entity = container.entity;
        // 280 wide: the left column starts at offset 0 and the right column ends at 194 + 77 =
        // 271, leaving the middle for the ogre model at x offset 141.
        this.f_97726_ = 280;
        this.f_97727_ = 200;
    }

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The model is drawn after the superclass pass and m_7025_, at (f_97735_ + 141, f_97736_ +
        // 200) with scale 32. Each angle is atan of the mouse's offset from (141, 103) divided by
        // 40, so a mouse 40 pixels left of x offset 141 gives atan(1), about 0.785 rad, and the
        // angle flattens toward ±π/2 the farther the mouse moves.
        if(this.ogre != null)
            FirstAlphaInteractionScreen.renderEntityInInventoryRaw(this.f_97735_ + 141, this.f_97736_ + 200, 32, (float) Math.atan((this.f_97735_ + 141 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 103 - mouseY) / 40.0), this.ogre);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        // Only sets and resets render state; no background texture is drawn for this screen.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 closes through this screen's own player and is consumed; other keys fall
        // through to the superclass.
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
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {}


    @Override
    public void m_7379_() {
        super.m_7379_();
        // Closing also calls m_6915_ on the player, the same call key code 256 makes.
        this.entity.m_6915_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Left column: indices 0 to 3 at y offsets 30, 70, 110 and 150, each 82 by 20, so rows are
        // 40 apart with a 20 gap.
        this.button_reputation = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_reputation"), e -> {
            if (this.ogre != null) {
                // The packet goes first and the local handler second, both with the same index and
                // position.
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(0, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 0, x, y, z);
            }
        }).m_252794_(this.f_97735_, this.f_97736_ + 30).m_253046_(82, 20).m_253136_();
        guistate.put("button:button_reputation", button_reputation);
        this.m_142416_(button_reputation);

        // Index 1 uses translation key button_history although its field is button_our_history; it
        // shares row 70 with index 5.
        this.button_our_history = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_history"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(1, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 1, x, y, z);
            }
        }).m_252794_(this.f_97735_, this.f_97736_ + 70).m_253046_(82, 20).m_253136_();
        guistate.put("button:button_our_history", button_our_history);
        this.m_142416_(button_our_history);

        // Index 2 shares row 110 with index 6 in the right column.
        this.button_enemies = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_enemies"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(2, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 2, x, y, z);
            }
        }).m_252794_(this.f_97735_, this.f_97736_ + 110).m_253046_(82, 20).m_253136_();
        guistate.put("button:button_enemies", button_enemies);
        this.m_142416_(button_enemies);

        // Index 3 is on the bottom row, offset 150, opposite index 7.
        this.button_about_me = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_about_me"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(3, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 3, x, y, z);
            }
        }).m_252794_(this.f_97735_, this.f_97736_ + 150).m_253046_(82, 20).m_253136_();
        guistate.put("button:button_about_me", button_about_me);
        this.m_142416_(button_about_me);

        // Right column: indices 4 to 7 at f_97735_ + 194, each 77 by 20, on the same four rows as
        // the left column.
        this.button_missions = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_missions"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(4, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 4, x, y, z);
            }
        }).m_252794_(this.f_97735_ + 194, this.f_97736_ + 30).m_253046_(77, 20).m_253136_();
        guistate.put("button:button_missions", button_missions);
        this.m_142416_(button_missions);

        this.button_activities = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_activities"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(5, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 5, x, y, z);
            }
        }).m_252794_(this.f_97735_ + 194, this.f_97736_ + 70).m_253046_(77, 20).m_253136_();
        guistate.put("button:button_activities", button_activities);
        this.m_142416_(button_activities);

        this.button_humans = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_humans"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(6, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 6, x, y, z);
            }
        }).m_252794_(this.f_97735_ + 194, this.f_97736_ + 110).m_253046_(77, 20).m_253136_();
        guistate.put("button:button_humans", button_humans);
        this.m_142416_(button_humans);

        // Index 7 is the last button added, on row 150 of the right column.
        this.button_villagers = Button.m_253074_(Component.m_237115_("gui.ogre_craft.alpha_talk.button_villagers"), e -> {
            if (this.ogre != null) {
                OgreCraft.PACKET_HANDLER.sendToServer(new AlphaTalkButtons(7, x, y, z));
                AlphaTalkButtons.handleButtonAction(entity, 7, x, y, z);
            }
        }).m_252794_(this.f_97735_ + 194, this.f_97736_ + 150).m_253046_(77, 20).m_253136_();
        guistate.put("button:button_villagers", button_villagers);
        this.m_142416_(button_villagers);
    }
}
