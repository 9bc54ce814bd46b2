package net.renverio.ogre_craft.entities.ogre;

import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.throne.OgreThrone;

public abstract class AbstractOgre extends AgeableMob implements InventoryCarrier {
   private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
   private static final EntityDataAccessor<Integer> CAVE_OR_OVER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
   private static final EntityDataAccessor<Boolean> IS_FAT = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> WANTS_TO_SIT = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Integer> IDLE = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
   private static final EntityDataAccessor<Integer> TALK_ABOUT_OTHERS_TICKS = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
   private static final EntityDataAccessor<Boolean> ISSUING = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
   private static final EntityDataAccessor<Boolean> RECEIVER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
   public static final EntityDataAccessor<Boolean> IS_ATTACKING = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
   private final SimpleContainer inventory = new SimpleContainer(11);
   public float clientSideSitAnimation0;
   public float clientSideSitAnimation;
   public float clientWarriorHeight = 1.0F;
   public float clientWarriorHeight0;
   public float clientWarriorWidth = 1.0F;
   public float clientFatWidth;
   public float clientFatWidth0;
   public float clientChildBiggerHeight;
   public float clientChildBiggerHeight0;
   private int killsCount;
   public final int DEFAULT_TALK_TICKS = 90;

   public AbstractOgre(EntityType<? extends AbstractOgre> entityType, Level level) {
      super(entityType, level);
      this.m_21553_(true);
      this.applyOpenDoorsAbility();
   }

   public boolean isWarrior() {
      return this.getOgreClass() == AbstractOgre.Type.WARRIOR_OGRE;
   }

   public void m_8119_() {
      super.m_8119_();
      if (this.getIdleTime() > 0) {
         this.setIdle(this.getIdleTime() - 1);
      }

      if (this.getTicksOfTalk() > 0) {
         this.setTalkAboutOthersTicks(this.getTicksOfTalk() - 1);
      }

      if (this.getTicksOfTalk() == 0) {
         this.setReceiver(false);
         this.setIssuing(false);
      }

      // Client-side size factors; dimensions are refreshed whenever one of them changed since the last tick
      if (this.f_19853_.f_46443_) {
         if (this.clientChildBiggerHeight != this.clientChildBiggerHeight0) {
            this.m_6210_();
         }

         this.clientChildBiggerHeight0 = this.clientChildBiggerHeight;
         if (this.m_6162_()) {
         this.clientChildBiggerHeight = Mth.m_14036_(this.clientChildBiggerHeight + 1.0F, 0.0F, 1.1F);
         } else {
         this.clientChildBiggerHeight = Mth.m_14036_(this.clientChildBiggerHeight - 1.0F, 0.0F, 1.1F);
         }

         if (this.clientFatWidth != this.clientFatWidth0) {
            this.m_6210_();
         }

         this.clientFatWidth0 = this.clientFatWidth;
         if (this.isFat()) {
            this.clientFatWidth = Mth.m_14036_(this.clientFatWidth + 1.0F, 0.0F, 1.2F);
         } else {
            this.clientFatWidth = Mth.m_14036_(this.clientFatWidth - 1.0F, 0.0F, 1.2F);
         }

         if (this.clientWarriorHeight != this.clientWarriorHeight0) {
            this.m_6210_();
         }

         this.clientWarriorHeight0 = this.clientWarriorHeight;
         if (this.isWarrior()) {
            this.clientWarriorHeight = Mth.m_14036_(this.clientWarriorHeight + 1.0F, 0.0F, 3.0F);
            this.clientWarriorWidth = Mth.m_14036_(this.clientWarriorWidth + 1.0F, 0.0F, 1.5F);
         } else {
            this.clientWarriorHeight = Mth.m_14036_(this.clientWarriorHeight - 1.0F, 0.0F, 3.0F);
            this.clientWarriorWidth = Mth.m_14036_(this.clientWarriorWidth - 1.0F, 0.0F, 1.5F);
         }

         if (this.clientSideSitAnimation != this.clientSideSitAnimation0) {
            this.m_6210_();
         }

         this.clientSideSitAnimation0 = this.clientSideSitAnimation;
         if (this.wantsToSit()) {
            this.clientSideSitAnimation = Mth.m_14036_(this.clientSideSitAnimation + 1.0F, 0.0F, 2.5F);
         } else {
            this.clientSideSitAnimation = Mth.m_14036_(this.clientSideSitAnimation - 1.0F, 0.0F, 2.5F);
         }
      }

   }

   public float caveOgresBiggerValue() {
      return this.isCaveOgre() ? 1.2F : 1.0F;
   }

   public boolean m_6785_(double distanceToClosestPlayer) {
      return false;
   }

   private void applyOpenDoorsAbility() {
      if (GoalUtils.m_26894_(this)) {
         ((GroundPathNavigation)this.m_21573_()).m_26477_(true);
      }

   }

   protected abstract boolean isAlpha();

   public boolean isCaveOgre() {
      return this.getCaveOrOver() == AbstractOgre.Variant.CAVE_OGRE;
   }

   public boolean isOverOgre() {
      return this.getCaveOrOver() == AbstractOgre.Variant.OVER_OGRE;
   }

   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
      this.f_19804_.m_135372_(CAVE_OR_OVER, 0);
      this.f_19804_.m_135372_(IS_FAT, false);
      this.f_19804_.m_135372_(WANTS_TO_SIT, false);
      this.f_19804_.m_135372_(IDLE, 0);
      this.f_19804_.m_135372_(TALK_ABOUT_OTHERS_TICKS, 0);
      this.f_19804_.m_135372_(RECEIVER, false);
      this.f_19804_.m_135372_(ISSUING, false);
      this.f_19804_.m_135372_(IS_ATTACKING, false);
   }

   public void setIsAttacking(boolean is) {
      this.f_19804_.m_135381_(IS_ATTACKING, is);
   }

   public boolean isAttacking() {
      return this.f_19804_.m_135370_(IS_ATTACKING);
   }

   public int getTicksOfTalk() {
      return this.f_19804_.m_135370_(TALK_ABOUT_OTHERS_TICKS);
   }

   public void setTalkAboutOthersTicks(int ticks) {
      this.f_19804_.m_135381_(TALK_ABOUT_OTHERS_TICKS, ticks);
   }

   public boolean isReceiver() {
      return this.f_19804_.m_135370_(RECEIVER);
   }

   public boolean isIssuing() {
      return this.f_19804_.m_135370_(ISSUING);
   }

   public boolean isCommunicating() {
      return this.isReceiver() || this.isIssuing();
   }

   public void setReceiver(boolean is) {
      this.f_19804_.m_135381_(RECEIVER, is);
   }

   public void setIssuing(boolean is) {
      this.f_19804_.m_135381_(ISSUING, is);
   }

   public int getIdleTime() {
      return this.f_19804_.m_135370_(IDLE);
   }

   public void setIdle(int idle) {
      this.f_19804_.m_135381_(IDLE, idle);
   }

   public boolean wantsToSit() {
      return this.f_19804_.m_135370_(WANTS_TO_SIT);
   }

   public boolean isFat() {
      return this.f_19804_.m_135370_(IS_FAT);
   }

   public void setWantsToSit(boolean sit) {
      this.f_19804_.m_135381_(WANTS_TO_SIT, sit);
   }

   public void setFat(boolean fat) {
      this.f_19804_.m_135381_(IS_FAT, fat);
   }

   public AbstractOgre.Type getOgreClass() {
      return AbstractOgre.Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
   }

   public void setOgreClass(AbstractOgre.Type type) {
      this.f_19804_.m_135381_(DATA_TYPE_ID, type.getId());
   }

   public AbstractOgre.Variant getCaveOrOver() {
      return AbstractOgre.Variant.byId(this.f_19804_.m_135370_(CAVE_OR_OVER));
   }

   public void setOgreVariant(AbstractOgre.Variant variant) {
      this.f_19804_.m_135381_(CAVE_OR_OVER, variant.getId());
   }

   public boolean canHunt() {
      return this.isOverOgre() && this.isAdult();
   }

   public boolean isAdult() {
      return !this.m_6162_();
   }

   protected void m_8025_() {
      super.m_8025_();
   }

   public void m_7380_(CompoundTag tag) {
      super.m_7380_(tag);
      tag.m_128365_("Inventory", this.inventory.m_7927_());
      tag.m_128359_("Type", this.getOgreClass().getName());
      tag.m_128359_("CaveOrOver", this.getCaveOrOver().getName());
      tag.m_128379_("IsFat", this.isFat());
      tag.m_128379_("WantsToSit", this.wantsToSit());
      tag.m_128405_("Idle", this.getIdleTime());
      tag.m_128405_("OgreKills", this.killsCount);
      tag.m_128405_("TalkAboutOthers", this.getTicksOfTalk());
      tag.m_128379_("ReceiverOgre", this.isReceiver());
      tag.m_128379_("IssuingOgre", this.isIssuing());
      tag.m_128379_("OgreAttacking", this.isAttacking());
   }

   public void m_7378_(CompoundTag tag) {
      super.m_7378_(tag);
      this.inventory.m_7797_(tag.m_128437_("Inventory", 11));
      this.setOgreClass(AbstractOgre.Type.byName(tag.m_128461_("Type")));
      this.setOgreVariant(AbstractOgre.Variant.byName(tag.m_128461_("CaveOrOver")));
      this.setFat(tag.m_128471_("IsFat"));
      this.setWantsToSit(tag.m_128471_("WantsToSit"));
      this.setIdle(tag.m_128451_("Idle"));
      if (tag.m_128441_("OgreKills")) {
         this.killsCount = tag.m_128451_("OgreKills");
      }

      this.setTalkAboutOthersTicks(tag.m_128451_("TalkAboutOthers"));
      this.setReceiver(tag.m_128471_("ReceiverOgre"));
      this.setIssuing(tag.m_128471_("IssuingOgre"));
      this.setIsAttacking(tag.m_128471_("OgreAttacking"));
   }

   public boolean m_7252_(ItemStack stack) {
      Item item = stack.m_41720_();
      return item instanceof SwordItem || item.m_41473_().m_38746_();
   }

   protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
      if (random.m_188503_(5) == 0 && this.isWarrior()) {
         this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42383_));
      }

      if (this.isWarrior()) {
         this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
      }

      if (random.m_188503_(6) == 0 && !this.isWarrior()) {
         this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
      }

   }

   protected void m_7581_(ItemEntity itemEntity) {
      InventoryCarrier.m_219611_(this, this, itemEntity);
   }

   protected void m_5907_() {
      super.m_5907_();
      ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
      ItemStack itemstack1 = this.m_6844_(EquipmentSlot.OFFHAND);
      if (!itemstack.m_41619_()) {
         this.m_19983_(itemstack);
         this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
      }

      if (!itemstack1.m_41619_()) {
         this.m_19983_(itemstack1);
         this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
      }

   }

   @VisibleForDebug
   public SimpleContainer m_35311_() {
      return this.inventory;
   }

   protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
      super.m_7472_(source, looting, recentlyHit);
      this.inventory.m_19195_().forEach(this::m_19983_);
   }

   public ItemStack addToInventory(ItemStack stack) {
      return this.inventory.m_19173_(stack);
   }

   public boolean canAddToInventory(ItemStack stack) {
      return this.inventory.m_19183_(stack);
   }

   public static enum Type {
      COMMON_OGRE(0, "common_ogre"),
      WARRIOR_OGRE(1, "warrior_ogre"),
      ALPHA_OGRE(2, "alpha_ogre"),
      SORCERER_OGRE(3, "sorcerer_ogre");

      private static final AbstractOgre.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AbstractOgre.Type::getId)).toArray((size) -> {
         return new AbstractOgre.Type[size];
      });
      private static final Map<String, AbstractOgre.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(AbstractOgre.Type::getName, (type) -> {
         return type;
      }));
      private final int id;
      private final String name;

      private Type(int id, String name) {
         this.id = id;
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public int getId() {
         return this.id;
      }

      public static AbstractOgre.Type byName(String name) {
         return BY_NAME.getOrDefault(name, COMMON_OGRE);
      }

      public static AbstractOgre.Type byId(int id) {
         if (id < 0 || id >= BY_ID.length) {
            id = 0;
         }

         return BY_ID[id];
      }
   }

   public static class AlphaRemainsGoal extends Goal {
      protected final AbstractOgre ogre;
      protected OgreThrone throne = null;

      public AlphaRemainsGoal(AbstractOgre ogre) {
         this.ogre = ogre;
      }

      public boolean m_183429_() {
         return true;
      }

      public void m_8056_() {
         this.ogre.m_21573_().m_5624_(this.throne, (double)1.0F);
      }

      public void m_8041_() {
         this.ogre.m_21573_().m_26573_();
         this.throne = null;
      }

      public void m_8037_() {
         if (this.ogre.m_20280_(this.throne) < (double)60.0F) {
            this.ogre.m_20329_(this.throne);
         }

      }

      public boolean m_8036_() {
         List<OgreThrone> list = this.ogre.f_19853_.m_45976_(OgreThrone.class, this.ogre.m_20191_());
         if (list != null) {
            for(OgreThrone entity : list) {
               this.throne = entity;
               list.clear();
               break;
            }
         }

         return this.ogre.isAlpha() && !this.ogre.m_20159_() && this.throne != null;
      }

      public boolean m_8045_() {
         return this.throne != null;
      }
   }

   public static class OgreTalksAboutPlayer extends Goal {
      protected final AbstractOgre mob;
      protected AbstractOgre otherTalker;
      protected final double speedModifier;
      protected Player player;

      public OgreTalksAboutPlayer(AbstractOgre ogre, double speed) {
         this.mob = ogre;
         this.speedModifier = speed;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      public boolean m_8036_() {
         new Random();
         if (this.mob.f_19853_.m_45930_(this.mob, 12.0D) != null) {
            if (this.mob.f_19853_.m_45963_(AbstractOgre.class, TargetingConditions.m_148353_(), this.mob, 12.0D, 2.0D, 12.0D, this.mob.m_20191_().m_82400_(4.0D)) != null) {
               this.player = this.mob.f_19853_.m_45930_(this.mob, 12.0D);
               this.otherTalker = this.mob.f_19853_.m_45963_(AbstractOgre.class, TargetingConditions.m_148353_(), this.mob, 12.0D, 2.0D, 12.0D, this.mob.m_20191_().m_82400_(4.0D));
               return !this.mob.wantsToSit() && !this.mob.isWarrior() && !this.otherTalker.wantsToSit() && this.otherTalker.getTicksOfTalk() == 0 && this.mob.getTicksOfTalk() == 0 && !this.mob.isIssuing() && !this.otherTalker.isReceiver() && this.mob.m_5448_() == null && this.mob.f_19796_.m_188503_(120) == 0;
            }
         }

         return false;
      }

      public boolean m_8045_() {
         return super.m_8045_() && !this.mob.isWarrior() && this.mob.m_5448_() == null;
      }

      public void m_8056_() {
         super.m_8056_();
      }

      public void m_8041_() {
         super.m_8041_();
         this.mob.setIssuing(false);
         this.mob.setReceiver(false);
         this.otherTalker.setReceiver(false);
         this.otherTalker.setIssuing(false);
         this.otherTalker = null;
         this.player = null;
      }

      public void m_8037_() {
         super.m_8037_();
         this.mob.m_21563_().m_24960_(this.otherTalker, 10.0F, (float)this.mob.m_8132_());
         this.otherTalker.m_21563_().m_24960_(this.mob, 10.0F, (float)this.otherTalker.m_8132_());
         if (this.mob.m_20280_(this.otherTalker) > (double)16.0F) {
            this.mob.m_21573_().m_5624_(this.otherTalker, this.speedModifier);
         } else {
            this.otherTalker.m_21563_().m_24960_(this.mob, 10.0F, (float)this.otherTalker.m_8132_());
            this.otherTalker.setReceiver(true);
            this.mob.setIssuing(true);
            this.otherTalker.setTalkAboutOthersTicks(90);
            this.mob.setTalkAboutOthersTicks(90);
         }

      }
   }

   public static class EveryOgreRandomWalk extends Goal {
      protected final AbstractOgre mob;
      protected double wantedX;
      protected double wantedY;
      protected double wantedZ;
      protected final double speedModifier;
      protected int interval;
      protected boolean forceTrigger;
      private final boolean checkNoActionTime;

      public EveryOgreRandomWalk(AbstractOgre ogre, double speed, int interval, boolean checkNoActionTime) {
         this.mob = ogre;
         this.speedModifier = speed;
         this.interval = interval;
         this.checkNoActionTime = checkNoActionTime;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
      }

      public boolean m_8036_() {
         if (this.mob.m_20160_()) {
            return false;
         } else {
            if (!this.forceTrigger) {
               if (this.checkNoActionTime && this.mob.m_21216_() >= 100) {
                  return false;
               }

               if (this.mob.m_217043_().m_188503_(m_186073_(this.interval)) != 0) {
                  return false;
               }
            }

            if (this.mob.getIdleTime() > 0) {
               return false;
            } else {
               Vec3 vec3 = this.getPosition();
               if (vec3 == null) {
                  return false;
               } else {
                  this.wantedX = vec3.f_82479_;
                  this.wantedY = vec3.f_82480_;
                  this.wantedZ = vec3.f_82481_;
                  this.forceTrigger = false;
                  return this.mob.m_5448_() == null && !this.mob.wantsToSit();
               }
            }
         }
      }

      @Nullable
      protected Vec3 getPosition() {
         return DefaultRandomPos.m_148403_(this.mob, 13, 10);
      }

      public boolean m_8045_() {
         return !this.mob.m_21573_().m_26571_() && !this.mob.m_20160_() && this.mob.getIdleTime() == 0 && !this.mob.wantsToSit() && this.mob.m_5448_() == null;
      }

      public void m_8056_() {
         this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.mob.getOgreClass() == AbstractOgre.Type.WARRIOR_OGRE ? this.speedModifier * (double)1.2F : this.speedModifier);
      }

      public int randomIdle() {
         return this.mob.getOgreClass() == AbstractOgre.Type.WARRIOR_OGRE ? this.mob.f_19796_.m_188503_(200) + 100 : this.mob.f_19796_.m_188503_(180) + 60;
      }

      public void m_8041_() {
         this.mob.m_21573_().m_26573_();
         this.mob.setIdle(this.randomIdle());
         super.m_8041_();
      }
   }

   public static enum Variant {
      OVER_OGRE(0, "over_ogre"),
      CAVE_OGRE(1, "cave_ogre");

      private static final AbstractOgre.Variant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AbstractOgre.Variant::getId)).toArray((size) -> {
         return new AbstractOgre.Variant[size];
      });
      private static final Map<String, AbstractOgre.Variant> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(AbstractOgre.Variant::getName, (variant) -> {
         return variant;
      }));
      private final int id;
      private final String name;

      private Variant(int id, String name) {
         this.id = id;
         this.name = name;
      }

      public String getName() {
         return this.name;
      }

      public int getId() {
         return this.id;
      }

      public static AbstractOgre.Variant byName(String name) {
         return  BY_NAME.getOrDefault(name, OVER_OGRE);
      }

      public static AbstractOgre.Variant byId(int id) {
         if (id < 0 || id >= BY_ID.length) {
            id = 0;
         }

         return BY_ID[id];
      }
   }
}
