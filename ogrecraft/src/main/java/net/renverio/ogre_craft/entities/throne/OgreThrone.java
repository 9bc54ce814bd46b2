/*
 * A placeable throne entity that ogres can ride. Its hurt time, hurt direction, accumulated damage
 * and cave flag live in synced entity data, and only the cave flag is written to and read from the
 * saved tag. Hits raise the damage, ticks lower it, and enough damage, or a hit whose source sets
 * byCreativePlayer, removes the throne, sometimes dropping the matching throne item. Riding starts
 * through player interaction, and AlphaOverOgre or AlphaCaveOgre passengers get their f_20883_ set
 * from the throne's m_146908_().
 */
package net.renverio.ogre_craft.entities.throne;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.items.ModItems;

public class OgreThrone extends Entity
{
    private static final EntityDimensions MARKER_DIMENSIONS = new EntityDimensions(0.0F, 0.0F, true);
    /**
     * Keys for the synced values; m_8097_ registers their defaults, so the getters and setters
     * below rely on it having run.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_HURT = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ID_HURTDIR = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_ID_DAMAGE = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> IS_CAVE_THRONE = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135035_);
    public float yBodyRot;



    public OgreThrone(EntityType<? extends OgreThrone> entityType, Level level)
    {
        super(entityType, level);
        this.f_19850_ = true;
    }

    /**
     * Sets the position through m_6034_ and copies the same coordinates into f_19854_, f_19855_
     * and f_19856_.
     */
    protected OgreThrone(EntityType<? extends OgreThrone> entityType, Level level, double x, double y, double z)
    {
        this(entityType, level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;

    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ID_HURT, 0);
        // Hurt direction starts at 1, so each hit's negation makes it alternate between 1 and -1.
        this.f_19804_.m_135372_(DATA_ID_HURTDIR, 1);
        this.f_19804_.m_135372_(DATA_ID_DAMAGE, 0.0F);
        this.f_19804_.m_135372_(IS_CAVE_THRONE, false);
    }

    /**
     * Passes the squared distance, scaled by 2.4, to m_6783_; for example an offset of (3, 0, 4)
     * gives 25, which is passed as 60.
     */
    @Override
    public boolean m_6000_(double x, double y, double z)
    {
        double diffX = this.m_20185_() - x;
        double diffY = this.m_20186_() - y;
        double diffZ = this.m_20189_() - z;
        double squaredDistance = diffX * diffX + diffY * diffY + diffZ * diffZ;

        return this.m_6783_(squaredDistance * 2.4D);
    }

    /**
     * Only the cave flag persists, under "isCave"; damage and hurt time restart from their
     * defaults.
     */
    public void m_7378_(CompoundTag tag)
    {
        this.setIsCaveThrone(tag.m_128471_("isCave"));
    }

    public void m_7380_(CompoundTag tag)
    {
        tag.m_128379_("isCave", this.isCaveThrone());
    }

    @Override
    public void m_7332_(Entity entity)
    {
        super.m_7332_(entity);
        if(entity instanceof AlphaOverOgre overOgre)
        {
            // Applied after super so the rider's f_20883_ follows the throne's m_146908_() each
            // time this runs.
            overOgre.f_20883_ = this.m_146908_();
        }
        if(entity instanceof AlphaCaveOgre caveOgre)
        {
            caveOgre.f_20883_ = this.m_146908_();
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_()
    {
        return new ClientboundAddEntityPacket(this);
    }

    @Override
    public boolean m_6094_()
    {
        return false;
    }

    @Override
    public double m_6048_()
    {
        return 1D;
    }

    @Override
    public boolean m_6469_(DamageSource source, float p_31980_)
    {
        // When the level's f_46443_ flag or m_213877_() is set, the hit reports success without
        // recording anything.
        if (this.f_19853_.f_46443_ || this.m_213877_()) {
            return true;
        }
        if(this.m_6673_(source))
        {
            return false;
        }
        else
        {
            this.setHurtDir(-this.getHurtDir());
            this.setHurtTime(10);
            this.m_5834_();
            // Each hit adds ten times its amount, so a single hit of 5 gives 50, above the 40
            // limit, while a hit of 3 gives 30 and stays.
            this.setDamage(this.getDamage() + p_31980_ * 10.0F);
            this.m_146852_(GameEvent.f_223706_, source.m_7639_());
            // True only when the source's m_7639_() is a Player whose m_150110_().f_35937_ flag is
            // set.
            boolean byCreativePlayer = source.m_7639_() instanceof Player && ((Player)source.m_7639_()).m_150110_().f_35937_;
            if (byCreativePlayer || this.getDamage() > 40.0F)
            {
                this.m_20153_();
                // Such a hit removes the throne without a drop unless m_8077_() is true, in which
                // case destroy runs and drops the named item.
                if (byCreativePlayer && !this.m_8077_())
                {
                    this.m_146870_();
                }
                else
                {
                    this.destroy(source);
                }
            }

            return true;
        }
    }

    public boolean removeWhenFarAway(double p_218385_)
    {
        return false;
    }

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand interactionHand) {
        InteractionResult interactionresult = super.m_6096_(player, interactionHand);
        if (interactionresult.m_19077_()) {
            return interactionresult;
        }
        // Riding is refused when the player's m_36341_() is true or when m_20160_() already holds.
        if (player.m_36341_()) {
            return InteractionResult.PASS;
        }
        if (this.m_20160_()) {
            return InteractionResult.PASS;
        }
        if (!this.f_19853_.f_46443_) {
            // Only on the side where f_46443_ is false does the player actually call m_20329_; the
            // other side just answers SUCCESS.
            return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    public boolean isCaveThrone()
    {
        return this.f_19804_.m_135370_(IS_CAVE_THRONE);
    }

    /**
     * The dropped item follows the cave flag, carries the m_7770_() name when m_8077_() is true,
     * and appears only if the game rule f_46137_ is on.
     */
    public void destroy(DamageSource source) {
        this.m_6074_();
        if (this.f_19853_.m_46469_().m_46207_(GameRules.f_46137_)) {
            net.minecraft.world.item.ItemStack itemstack = isCaveThrone() ? new ItemStack(ModItems.CAVE_OGRE_THRONE.get()) : new ItemStack(ModItems.OVER_OGRE_THRONE.get());
            if (this.m_8077_()) {
                itemstack.m_41714_(this.m_7770_());
            }

            this.m_19983_(itemstack);
        }

    }

    public void m_6053_() {
        this.setHurtDir(-this.getHurtDir());
        this.setHurtTime(10);
        // Multiplies damage by eleven, so 2 becomes 22, while zero damage stays at zero.
        this.setDamage(this.getDamage() + this.getDamage() * 10.0F);
    }

    @Override
    protected Entity.MovementEmission m_142319_() {
        return Entity.MovementEmission.NONE;
    }

    // The throne cannot be pushed by other entities
    @Override
    public void m_7334_(Entity entity) {
    }

    @Override
    public boolean m_5829_() {
        return this.m_6084_();
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    /**
     * Hurt time and damage each fall by one per tick; a fractional remainder such as 0.5 ends at
     * -0.5, where the positive check stops further decrements.
     */
    public void m_8119_() {
        if (this.getHurtTime() > 0) {
            this.setHurtTime(this.getHurtTime() - 1);
        }

        if (this.getDamage() > 0.0F) {
            this.setDamage(this.getDamage() - 1.0F);
        }

        this.m_146871_();
        this.m_20157_();
    }


    public void setIsCaveThrone(boolean isCaveThrone)
    {
        this.f_19804_.m_135381_(IS_CAVE_THRONE, isCaveThrone);
    }
    public void setDamage(float damage) {
        this.f_19804_.m_135381_(DATA_ID_DAMAGE, damage);
    }

    public float getDamage() {
        return this.f_19804_.m_135370_(DATA_ID_DAMAGE);
    }

    public void setHurtTime(int hurtTime) {
        this.f_19804_.m_135381_(DATA_ID_HURT, hurtTime);
    }

    public int getHurtTime() {
        return this.f_19804_.m_135370_(DATA_ID_HURT);
    }

    public void setHurtDir(int hurtDirection) {
        this.f_19804_.m_135381_(DATA_ID_HURTDIR, hurtDirection);
    }

    public int getHurtDir() {
        return this.f_19804_.m_135370_(DATA_ID_HURTDIR);
    }

    @Override
    public net.minecraft.world.item.ItemStack m_142340_() {
        return new net.minecraft.world.item.ItemStack(ModItems.OVER_OGRE_THRONE.get());
    }
}
