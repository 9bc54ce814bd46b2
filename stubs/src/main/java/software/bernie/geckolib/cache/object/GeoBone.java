// Stand-in for GeckoLib 4: GeoBone, a plain bone: name, parent, children, hidden flag, scale, rotation, position.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/**
 * A plain bone holding a name, parent link, children and hidden, scale, rotation and position
 * values; constructing a bone adds it to its parent's children, which GeckoLib's constructor does
 * not.
 */
public class GeoBone implements CoreGeoBone {
    @Nullable
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private boolean hidden;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    private float rotX, rotY, rotZ;
    private float posX, posY, posZ;

    public GeoBone(@Nullable GeoBone parent, String name) {
        this.parent = parent;
        this.name = name;
        if (parent != null) parent.children.add(this);
    }

    @Nullable
    public GeoBone getParent() { return parent; }

    public List<GeoBone> getChildBones() { return children; }

    /** back to the rest state */
    public void reset() {
        hidden = false;
        scaleX = scaleY = scaleZ = 1;
        rotX = rotY = rotZ = 0;
        posX = posY = posZ = 0;
    }

    @Override public String getName() { return name; }
    @Override public boolean isHidden() { return hidden; }
    /**
     * Hides only this bone; GeckoLib's setHidden also hides the child bones.
     */
    @Override public void setHidden(boolean hidden) { this.hidden = hidden; }
    @Override public float getScaleX() { return scaleX; }
    @Override public float getScaleY() { return scaleY; }
    @Override public float getScaleZ() { return scaleZ; }
    @Override public void setScaleX(float scale) { scaleX = scale; }
    @Override public void setScaleY(float scale) { scaleY = scale; }
    @Override public void setScaleZ(float scale) { scaleZ = scale; }
    @Override public float getRotX() { return rotX; }
    @Override public float getRotY() { return rotY; }
    @Override public float getRotZ() { return rotZ; }
    @Override public void setRotX(float rotation) { rotX = rotation; }
    @Override public void setRotY(float rotation) { rotY = rotation; }
    @Override public void setRotZ(float rotation) { rotZ = rotation; }
    @Override public float getPosX() { return posX; }
    @Override public float getPosY() { return posY; }
    @Override public float getPosZ() { return posZ; }
    @Override public void setPosX(float position) { posX = position; }
    @Override public void setPosY(float position) { posY = position; }
    @Override public void setPosZ(float position) { posZ = position; }

    @Override
    public String toString() { return "GeoBone[" + name + (hidden ? ", hidden" : "") + "]"; }
}
