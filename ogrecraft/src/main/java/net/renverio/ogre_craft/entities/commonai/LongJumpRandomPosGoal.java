/*
 * Lets a mob that has few reachable standing spots around it leap to a random nearby block along a
 * ballistic arc. When the goal starts, it records where the mob stands and fills a weighted list
 * with every block in a box of maxJumpWidth by maxJumpHeight around it. Each tick counts down
 * ticksUntilNextJump and draws and removes candidates until one passes the landing test, has a
 * launch vector whose sampled arc is free of collisions, and passes the path check. After at least
 * 40 ticks from that choice, and once the countdown reaches zero, the mob is launched and put in
 * the LONG_JUMPING pose. The goal keeps running only while the mob stays exactly at its recorded
 * start position, so any movement, including the jump itself, ends it and the stop step resets the
 * shared state.
 */
package net.renverio.ogre_craft.entities.commonai;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.random.WeightedEntry;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

public class LongJumpRandomPosGoal extends Goal {

	public final PathfinderMob mob;	
	/**
	 * Countdown that the tick step lowers by one each tick; a jump can fire only when it is zero
	 * or below.
	 */
	public int ticksUntilNextJump;
	/**
	 * Countdown value taken at start, after its optional halving; the stop step restores it.
	 */
	public int ticksUntilNextJumpAtStart;
	public final int maxJumpHeight;
	public final int maxJumpWidth;
	public final boolean ignoreHoneyBlock;
	@Nullable
	protected Vec3 chosenJump;
	protected int findJumpTries;
	/**
	 * Mob tick count when chosenJump was set; the launch waits 40 ticks from this value.
	 */
	protected long prepareJumpStart;
	/**
	 * Exact position at start; the continue check compares the mob's current position against it.
	 */
	protected Optional<Vec3> initialPosition = Optional.empty();
	protected List<LongJumpRandomPosGoal.PossibleJump> jumpCandidates = Lists.newArrayList();
	private final BiPredicate<PathfinderMob, BlockPos> acceptableLandingSpot;

	public LongJumpRandomPosGoal(PathfinderMob pathFinder, int ticksUntilNextJump, int maxJumpHeight,
			int maxJumpWidth, boolean ignoreHoneyBlock) {
		// Declares the JUMP and MOVE flags for this goal.
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
		this.mob = pathFinder;
		this.ticksUntilNextJump = ticksUntilNextJump;
		this.maxJumpHeight = maxJumpHeight;
		this.maxJumpWidth = maxJumpWidth;
		this.ignoreHoneyBlock = ignoreHoneyBlock;
		// Every constructor uses the default landing rule; none accepts another predicate.
		this.acceptableLandingSpot = LongJumpRandomPosGoal::defaultAcceptableLandingSpot;
	}

	/**
	 * A spot passes only if the block below it passes m_60804_ and the mob's m_21439_ value for
	 * the WalkNodeEvaluator type at the spot is exactly 0.0.
	 */
	public static <E extends PathfinderMob> boolean defaultAcceptableLandingSpot(E entity, BlockPos pos) {
		Level level = entity.f_19853_;
		BlockPos blockpos = pos.m_7495_();
		return level.m_8055_(blockpos).m_60804_(level, blockpos)
				&& entity.m_21439_(WalkNodeEvaluator.m_77604_(level, pos.m_122032_())) == 0.0F;
	}

	public LongJumpRandomPosGoal(PathfinderMob pathfinder, int maxJumpHeight, int maxJumpWidth) {
		// Starting countdown drawn from the mob's random source, 100 to 200 inclusive.
		this(pathfinder, UniformInt.m_146622_(100, 200).m_214085_(pathfinder.m_217043_()), maxJumpHeight, maxJumpWidth,
				false);
	}

	public boolean commonRequirementsToJump() {
		// The cheap modulo test comes first, so the block scan in mobCantFindWhereToWalk runs at
		// most once every 20 ticks.
		return this.mob.f_19797_ % 20 == 0
				&& this.mob.f_19853_.isAreaLoaded(this.mob.m_20183_(), this.maxJumpWidth)
				&& this.mob.m_20096_()
				&& !this.mob.m_20077_()
				&& !this.mob.m_20072_() && this.mob.m_6084_()
				&& this.mobCantFindWhereToWalk()
				&& !this.mob.m_217005_()
				&& !this.mob.m_20159_();
	}

	// Counts nearby reachable standing spots; too few means the mob should jump instead of walking.
	public boolean mobCantFindWhereToWalk() {
		this.mob.m_20183_();
		// The box grows by maxJumpWidth on both horizontal axes and not at all vertically, so only
		// blocks at the mob's own height band are scanned.
		List<BlockPos> list = BlockPos.m_121921_(this.mob.m_20191_().m_82377_(this.maxJumpWidth, 0, this.maxJumpWidth)).toList();

		int standingSpots = 0;
		for (BlockPos nearbyPos : list) {
			// A spot counts when navigation accepts it, the block passes m_60804_ and the block
			// above does not.
			if (this.mob.m_21573_().m_6342_(nearbyPos) && this.mob.f_19853_.m_8055_(nearbyPos).m_60804_(this.mob.f_19853_, nearbyPos)
					&& !this.mob.f_19853_.m_8055_(nearbyPos.m_7494_()).m_60804_(this.mob.f_19853_, nearbyPos.m_7494_()))
				standingSpots++;
		}
		// With maxJumpWidth 5, the threshold is 25 * 0.4 = 10, so nine or fewer counted spots make
		// the mob jump.
		return standingSpots < this.maxJumpWidth * this.maxJumpWidth * 0.4;
	}

	public boolean m_183429_() {
		return true;
	}

	public boolean m_6767_() {
		// Returns false while the mob is in the LONG_JUMPING pose, even when the start conditions
		// hold.
		return this.m_8036_() && this.mob.m_20089_() != Pose.LONG_JUMPING;
	}

	public boolean m_8036_() {
		if (this.ignoreHoneyBlock) {
			return this.commonRequirementsToJump();
		} else {
			// Unless ignoreHoneyBlock is set, the goal also cannot start when the block state from
			// m_20075_ is Blocks.f_50719_.
			return this.commonRequirementsToJump() && !this.mob.m_20075_().m_60713_(Blocks.f_50719_);
		}
	}

	public boolean m_8045_() {
		// Any change in position, even a fraction of a block, ends the goal. It also ends when
		// tries run out, the mob is in the water state, or there is neither a chosen jump nor a
		// candidate left.
		boolean canContinue = this.initialPosition.isPresent()
				&& ((Vec3) this.initialPosition.get()).equals(this.mob.m_20182_())
				&& this.findJumpTries > 0 && !this.mob.m_20072_()
				&& (this.chosenJump != null || !this.jumpCandidates.isEmpty());
		if (!canContinue) {
			// Each failed check halves the countdown, so 150 becomes 75.
			this.ticksUntilNextJump /= 2;
		}

		return canContinue;
	}

	public void m_8056_() {
		this.chosenJump = null;
		this.findJumpTries = 80;
		this.initialPosition = Optional.of(this.mob.m_20182_());
		BlockPos blockpos = this.mob.m_20183_();
		if (this.mob.m_21573_().m_26577_()) {
			// Halves the countdown when navigation's m_26577_ returns true, before the value is
			// recorded for restoring.
			this.ticksUntilNextJump /= 2;
		}
		this.ticksUntilNextJumpAtStart = this.ticksUntilNextJump;

		int i = blockpos.m_123341_();
		int j = blockpos.m_123342_();
		int k = blockpos.m_123343_();
		// Fills the box from the current block; with width 4 and height 2 that is 9 * 5 * 9 = 405
		// positions, less the mob's own block, 404 candidates.
		this.jumpCandidates = BlockPos
				.m_121886_(i - this.maxJumpWidth, j - this.maxJumpHeight, k - this.maxJumpWidth,
						i + this.maxJumpWidth, j + this.maxJumpHeight, k + this.maxJumpWidth)
				.filter(candidate -> !candidate.equals(blockpos))
				.map(candidatePos -> new LongJumpRandomPosGoal.PossibleJump(candidatePos.m_7949_(),
						Mth.m_14165_(blockpos.m_123331_(candidatePos))))
				.collect(Collectors.toCollection(Lists::newArrayList));
	}

	public void m_8041_() {
		this.chosenJump = null;
		this.prepareJumpStart = 0L;
		this.initialPosition = Optional.empty();
		this.mob.m_147244_(false);
		this.mob.m_20124_(Pose.STANDING);
		this.ticksUntilNextJump = this.ticksUntilNextJumpAtStart;
		this.jumpCandidates = null;
	}

	protected Optional<LongJumpRandomPosGoal.PossibleJump> getJumpCandidate() {
		Optional<LongJumpRandomPosGoal.PossibleJump> optional = WeightedRandom.m_216822_(this.mob.f_19853_.f_46441_,
				this.jumpCandidates);
		// Removing the drawn entry means each candidate is tried at most once per run of the goal.
		optional.ifPresent(this.jumpCandidates::remove);
		return optional;
	}

	private boolean isAcceptableLandingPosition(BlockPos pos) {
		BlockPos blockpos = this.mob.m_20183_();
		int i = blockpos.m_123341_();
		int j = blockpos.m_123342_();
		int k = blockpos.m_123343_();

		// Targets in the mob's own column are rejected whatever their height, since they give no
		// horizontal heading for the arc.
		return i == pos.m_123341_() && k == pos.m_123343_()
				? false
				: this.acceptableLandingSpot.test(this.mob, pos);
	}

	@Nullable
	protected Vec3 calculateOptimalJumpVector(PathfinderMob mob, Vec3 target) {
		List<Integer> list = Lists.newArrayList(new Integer[] { 65, 70, 75, 80, 85 });
		// Shuffling makes the first feasible angle random rather than always the lowest.
		Collections.shuffle(list);

		for (int i : list) {
			Vec3 vec3 = this.calculateJumpVectorForAngle(mob, target, i);
			if (vec3 != null) {
				return vec3;
			}
		}

		return null;
	}

	@Nullable
	private Vec3 calculateJumpVectorForAngle(Mob entity, Vec3 target, int angle) {
		Vec3 vec3 = entity.m_20182_();
		// Pulls the aim point half a block back toward the mob horizontally; a target 6 blocks
		// east is aimed at 5.5.
		Vec3 halfStepToTarget = new Vec3(target.f_82479_ - vec3.f_82479_, 0.0D, target.f_82481_ - vec3.f_82481_)
				.m_82541_().m_82490_(0.5D);
		target = target.m_82546_(halfStepToTarget);
		Vec3 toTarget = target.m_82546_(vec3);
		float angleRadians = (float) angle * 3.1415927F / 180.0F;
		double heading = Math.atan2(toTarget.f_82481_, toTarget.f_82479_);
		double flatDistanceSqr = toTarget.m_82492_(0.0D, toTarget.f_82480_, 0.0D).m_82556_();
		double flatDistance = Math.sqrt(flatDistanceSqr);
		double heightDifference = toTarget.f_82480_;
		double sinDoubleAngle = Math.sin((double) (2.0F * angleRadians));
		double gravityPerTick = 0.08D;
		double cosAngleSqr = Math.pow(Math.cos((double) angleRadians), 2.0D);
		double sinAngle = Math.sin((double) angleRadians);
		double cosAngle = Math.cos((double) angleRadians);
		double sinHeading = Math.sin(heading);
		double cosHeading = Math.cos(heading);
		// Projectile relation v² = g·d² / (d·sin2θ − 2h·cos²θ) with g = 0.08 per tick. For
		// example, d = 4, h = 0 and θ = 75° gives 1.28 / 2 = 0.64, so the launch speed is 0.8. A
		// negative result means this angle cannot reach the height.
		double launchSpeedSqr = flatDistanceSqr * 0.08D / (flatDistance * sinDoubleAngle - 2.0D * heightDifference * cosAngleSqr);

		if (launchSpeedSqr < 0.0D) {
			return null;
		} else {
			double launchSpeed = Math.sqrt(launchSpeedSqr);
			// Launches faster than 1.75 are rejected for this angle.
			if (launchSpeed > 1.75D) {
				return null;
			} else {
				double horizontalSpeed = launchSpeed * cosAngle;
				double verticalSpeed = launchSpeed * sinAngle;
				// Sample count is twice the flight ticks rounded up. In the example, the
				// horizontal speed is 0.207, so 4 / 0.207 rounds to 20 ticks, giving 40 samples.
				int i = Mth.m_14165_(flatDistance / horizontalSpeed) * 2;
				double travelled = 0.0D;
				Vec3 previousPoint = null;
				EntityDimensions entitydimensions = entity.m_6972_(Pose.LONG_JUMPING);

				for (int j = 0; j < i - 1; ++j) {
					travelled += flatDistance / (double) i;
					// Height of the parabola after `travelled` horizontal blocks: tanθ·x − g·x² /
					// (2v²cos²θ).
					double rise = sinAngle / cosAngle * travelled - Math.pow(travelled, 2.0D) * 0.08D / (2.0D * launchSpeedSqr * Math.pow(cosAngle, 2.0D));
					double offsetX = travelled * cosHeading;
					double offsetZ = travelled * sinHeading;
					Vec3 nextPoint = new Vec3(vec3.f_82479_ + offsetX, vec3.f_82480_ + rise, vec3.f_82481_ + offsetZ);
					// The first sample only seeds previousPoint; each later segment must be
					// collision-free.
					if (previousPoint != null && !this.isClearTransition(entity, entitydimensions, previousPoint, nextPoint)) {
						return null;
					}

					previousPoint = nextPoint;
				}

				// The returned velocity is scaled to 95 percent of the computed launch.
				return new Vec3(horizontalSpeed * cosHeading, verticalSpeed, horizontalSpeed * sinHeading).m_82490_((double) 0.95F);
			}
		}
	}

	private boolean isClearTransition(Mob entity, EntityDimensions dimensions, Vec3 from, Vec3 to) {
		Vec3 vec3 = to.m_82546_(from);
		// Steps by the smaller dimension, and each advance covers only 0.9 of that, so consecutive
		// probe boxes overlap. A 1.0-long segment with a 0.6 step takes two probes: one at 0.54
		// and one at the end point.
		double stepLength = (double) Math.min(dimensions.f_20377_, dimensions.f_20378_);
		int i = Mth.m_14165_(vec3.m_82553_() / stepLength);
		Vec3 stepDirection = vec3.m_82541_();
		Vec3 probe = from;

		for (int j = 0; j < i; ++j) {
			// The last probe snaps exactly to `to`; a zero-length segment runs no probes and
			// passes.
			probe = j == i - 1 ? to
					: probe.m_82549_(stepDirection.m_82490_(stepLength * (double) 0.9F));
			if (!entity.f_19853_.m_45756_(entity, dimensions.m_20393_(probe))) {
				return false;
			}
		}

		return true;
	}

	protected void pickCandidate(long gameTime) {
		// Rejected candidates are consumed. If none is accepted, the list ends empty and the
		// continue check stops the goal.
		while (!this.jumpCandidates.isEmpty()) {
			Optional<LongJumpRandomPosGoal.PossibleJump> optional = this.getJumpCandidate();
			if (optional.isPresent()) {
				LongJumpRandomPosGoal.PossibleJump possibleJump = optional.get();
				BlockPos blockpos = possibleJump.getJumpTarget();
				if (this.isAcceptableLandingPosition(blockpos)) {
					Vec3 vec3 = Vec3.m_82512_(blockpos);
					Vec3 jumpVector = this.calculateOptimalJumpVector(this.mob, vec3);
					if (jumpVector != null) {
						PathNavigation pathnavigation = this.mob.m_21573_();
						Path path = pathnavigation.m_148218_(blockpos, 0, 8);
						// The jump is kept only when there is no path to the target, or the path's
						// m_77403_ is false.
						if (path == null || !path.m_77403_()) {
							this.chosenJump = jumpVector;
							this.prepareJumpStart = gameTime;
							return;
						}
					}
				}
			}
		}

	}

	public void m_8037_() {
		this.ticksUntilNextJump--;
		// When a jump is chosen, ticks at 20 or above still fall into the final branch, so picking
		// again can replace chosenJump and restart the 40-tick wait.
		if (this.chosenJump != null && this.ticksUntilNextJump <= 0) {
			if (this.mob.f_19797_ - this.prepareJumpStart >= 40L) {
				this.mob.m_146922_(this.mob.f_20883_);
				this.mob.m_147244_(true);
				double jumpSpeed = this.chosenJump.m_82553_();
				// Adds m_182332_ and 0.25 to the speed and rescales along the same direction. A
				// speed of 0.76 with 0.1 extra becomes 1.11, a factor of about 1.46.
				double boostedJumpSpeed = jumpSpeed + (double) this.mob.m_182332_() + 0.25D;
				this.mob.m_20256_(this.chosenJump.m_82490_(boostedJumpSpeed / jumpSpeed));
				this.mob.m_21563_().m_24964_(new BlockPosTracker(this.chosenJump).m_7024_());
				this.mob.m_20124_(Pose.LONG_JUMPING);
				// Only these two mob types get a long-jump timer; other mobs get none.
				if (this.mob instanceof AbstractOgre ogre) {
					ogre.setLongJumpTicks(30);
				} else if (this.mob instanceof AbstractWarthog warthog) {
					warthog.setLongJumpTicks(20);
				}
			}
		} else if (this.ticksUntilNextJump > 0 && this.ticksUntilNextJump < 20) {
			// Tries are spent only while the countdown is between 1 and 19.
			this.findJumpTries--;
			this.pickCandidate(this.mob.f_19797_);
		} else {
			this.pickCandidate(this.mob.f_19797_);
		}
	}

	/**
	 * Weighted entry for one target block; WeightedRandom reads the weight passed to the
	 * superclass.
	 */
	public static class PossibleJump extends WeightedEntry.IntrusiveBase {
		private final BlockPos jumpTarget;

		public PossibleJump(BlockPos jumpTarget, int weight) {
			super(weight);
			this.jumpTarget = jumpTarget;
		}

		public BlockPos getJumpTarget() {
			return this.jumpTarget;
		}
	}
}
