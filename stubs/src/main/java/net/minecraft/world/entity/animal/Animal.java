// Stand-in for Minecraft: Animal, an ageable mob that can be fed, fall in love and breed.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Animal extends AgeableMob {
    private int inLove;
    @Nullable private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** m_218104_: animals spawn on a solid block */
    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** m_6898_: the item is its food */
    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42405_); }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            int age = m_146764_();
            if (!f_19853_.f_46443_ && age == 0 && m_5957_()) {
                m_142075_(player, hand, stack);
                m_27595_(player);
                return InteractionResult.SUCCESS;
            }
            if (m_6162_()) {
                m_142075_(player, hand, stack);
                m_146740_((int) ((float) (-age / 20) * 0.1F));
                return InteractionResult.m_19078_(f_19853_.f_46443_);
            }
            if (f_19853_.f_46443_) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    /** m_142075_: uses up one of the stack the player fed */
    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    /** m_5957_: can fall in love now */
    public boolean m_5957_() { return inLove <= 0; }

    /** m_27595_: falls in love (fed by the player) */
    public void m_27595_(@Nullable Player player) {
        this.inLove = 600;
        if (player != null) this.loveCause = player.m_20148_();
        f_19853_.m_7605_(this, (byte) 18);
    }

    /** m_27601_: sets the love ticks */
    public void m_27601_(int ticks) { this.inLove = ticks; }

    /** m_27591_: love ticks left */
    public int m_27591_() { return inLove; }

    /** m_27593_: in love */
    public boolean m_27593_() { return inLove > 0; }

    /** m_27594_: stops being in love */
    public void m_27594_() { this.inLove = 0; }

    /** m_7848_: can breed with the other animal */
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == this.getClass() && m_27593_() && other.m_27593_();
    }

    /** m_27563_: makes a baby with the partner and puts it in the level */
    public void m_27563_(ServerLevel level, Animal partner) {
        AgeableMob baby = m_142606_(level, partner);
        if (baby == null) return;
        baby.m_6863_(true);
        baby.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        m_146762_(6000);
        partner.m_146762_(6000);
        m_27594_();
        partner.m_27594_();
        level.m_47205_(baby);
        level.m_7605_(this, (byte) 18);
    }

    @Override
    protected void m_8024_() {
        if (m_146764_() != 0) this.inLove = 0;
        super.m_8024_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_146764_() != 0) this.inLove = 0;
        if (this.inLove > 0) --this.inLove;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        this.inLove = 0;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("InLove", inLove);
        if (loveCause != null) tag.m_128362_("LoveCause", loveCause);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inLove = tag.m_128451_("InLove");
        loveCause = tag.m_128403_("LoveCause") ? tag.m_128342_("LoveCause") : null;
    }
}
