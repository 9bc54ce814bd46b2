// Stand-in for Minecraft: PathNavigation, walks a mob to a place or entity in a straight line at a speed (no path-finding).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable protected Path f_26496_;
    protected double f_26497_;
    protected NodeEvaluator f_26508_;
    private final PathFinder pathFinder;
    @Nullable private Entity followed;
    private boolean stuck;
    private int stuckTicks;
    private double lastX, lastZ;
    private double targetX, targetY, targetZ;
    @Nullable private Path entityPath;
    @Nullable private Entity entityPathTarget;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        this.pathFinder = m_5532_(768);
    }

    /** m_5532_: makes the path finder (kept for mods that supply their own node evaluator) */
    protected PathFinder m_5532_(int maxVisitedNodes) {
        this.f_26508_ = new WalkNodeEvaluator();
        return new PathFinder(this.f_26508_, maxVisitedNodes);
    }

    /** m_7864_: a straight path to the block; it reaches the block only if that is a place to stand at most one block above the mob's feet (a walk climbs one block) */
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        boolean reached = m_6342_(pos) && pos.m_123342_() <= (int) Math.floor(f_26494_.m_20186_()) + 1;
        return new Path(pos, (float) Math.sqrt(f_26494_.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D)), reached);
    }

    /** m_148218_: a straight path to the block (accuracy, follow range unused) */
    @Nullable
    public Path m_148218_(BlockPos pos, int accuracy, int range) { return m_7864_(pos, accuracy); }

    /** m_6570_: a straight path to the entity */
    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        Path p = m_7864_(entity.m_20183_(), accuracy);
        this.entityPath = p;
        this.entityPathTarget = entity;
        return p;
    }

    /** m_26519_: walks to the point at the speed modifier */
    public boolean m_26519_(double x, double y, double z, double speed) {
        Path p = new Path(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), (float) Math.sqrt(f_26494_.m_20275_(x, y, z)), true);
        boolean ok = m_26536_(p, speed);
        targetX = x; targetY = y; targetZ = z;
        return ok;
    }

    /** m_5624_: walks to the entity (following it) at the speed modifier */
    public boolean m_5624_(Entity entity, double speed) {
        if (entity == null) return false;
        return m_26536_(m_6570_(entity, 1), speed);
    }

    /** m_26536_: walks along the path at the speed modifier */
    public boolean m_26536_(@Nullable Path path, double speed) {
        if (path == null) { this.f_26496_ = null; return false; }
        this.f_26496_ = path;
        this.f_26497_ = speed;
        this.followed = path == entityPath ? entityPathTarget : null;
        BlockPos t = path.m_77406_();
        this.targetX = t.m_123341_() + 0.5D; this.targetY = t.m_123342_(); this.targetZ = t.m_123343_() + 0.5D;
        this.stuck = false;
        this.stuckTicks = 0;
        this.lastX = f_26494_.m_20185_();
        this.lastZ = f_26494_.m_20189_();
        return true;
    }

    /** m_26570_: the current path */
    @Nullable public Path m_26570_() { return f_26496_; }

    /** m_26517_: sets the speed modifier */
    public void m_26517_(double speed) { this.f_26497_ = speed; }

    /** m_26571_: nothing to walk to */
    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }

    /** m_26572_: walking somewhere */
    public boolean m_26572_() { return !m_26571_(); }

    /** m_26577_: could not make progress for a while */
    public boolean m_26577_() { return stuck; }

    /** m_26573_: stops walking */
    public void m_26573_() { this.f_26496_ = null; this.followed = null; }

    /** m_6342_: a block the mob can stand on */
    public boolean m_6342_(BlockPos pos) { return f_26495_.m_8055_(pos.m_7495_()).m_60815_(); }

    /** m_7638_: one tick: steers the move control straight at the target; done when within half a block */
    public void m_7638_() {
        if (m_26571_()) return;
        double tx, ty, tz;
        if (followed != null) {
            if (!followed.m_6084_()) { m_26573_(); return; }
            tx = followed.m_20185_(); ty = followed.m_20186_(); tz = followed.m_20189_();
        } else {
            tx = targetX; ty = targetY; tz = targetZ;
        }
        double dx = tx - f_26494_.m_20185_(), dz = tz - f_26494_.m_20189_();
        double reach = Math.max(0.5D, f_26494_.m_20205_() / 2.0D);
        if (followed != null) reach += Math.min(1.0D, followed.m_20205_() / 2.0D); // a path to an entity ends within a block of it
        if (dx * dx + dz * dz < reach * reach && Math.abs(ty - f_26494_.m_20186_()) < 1.5D) {
            f_26496_.m_77374_();
            if (followed == null) { m_26573_(); return; }
            return;
        }
        f_26494_.m_21566_().m_6849_(tx, ty, tz, f_26497_);
        if (f_26494_.f_19862_ && f_26494_.m_20096_()) f_26494_.m_21569_().m_24901_();
        double moved = Math.abs(f_26494_.m_20185_() - lastX) + Math.abs(f_26494_.m_20189_() - lastZ);
        lastX = f_26494_.m_20185_(); lastZ = f_26494_.m_20189_();
        if (moved < 1.0E-3D) { if (++stuckTicks > 60) { stuck = true; m_26573_(); } } else { stuckTicks = 0; stuck = false; } // a stuck walk gives up
    }
}
