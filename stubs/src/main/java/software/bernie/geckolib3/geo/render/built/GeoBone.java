// Stand-in for GeckoLib 3: GeoBone, a plain bone: name, children, hidden flag, scale, rotation, position.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    private final String name;
    public final List<GeoBone> childBones = new ArrayList<>();
    private boolean hidden;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;
    private float rotX, rotY, rotZ;
    private float posX, posY, posZ;

    public GeoBone(String name) { this.name = name; }

    /**
     * Every value snaps back at once to shown, scale 1, zero rotation and zero offset. In GeckoLib
     * 3 a bone's rest values come from its model file and can include a rotation.
     */
    public void reset() {
        hidden = false;
        scaleX = scaleY = scaleZ = 1;
        rotX = rotY = rotZ = 0;
        posX = posY = posZ = 0;
    }

    @Override public String getName() { return name; }
    @Override public boolean isHidden() { return hidden; }
    @Override public void setHidden(boolean hidden) { this.hidden = hidden; }
    @Override public float getScaleX() { return scaleX; }
    @Override public float getScaleY() { return scaleY; }
    @Override public float getScaleZ() { return scaleZ; }
    @Override public void setScaleX(float scale) { scaleX = scale; }
    @Override public void setScaleY(float scale) { scaleY = scale; }
    @Override public void setScaleZ(float scale) { scaleZ = scale; }
    @Override public float getRotationX() { return rotX; }
    @Override public float getRotationY() { return rotY; }
    @Override public float getRotationZ() { return rotZ; }
    @Override public void setRotationX(float rotation) { rotX = rotation; }
    @Override public void setRotationY(float rotation) { rotY = rotation; }
    @Override public void setRotationZ(float rotation) { rotZ = rotation; }
    @Override public float getPositionX() { return posX; }
    @Override public float getPositionY() { return posY; }
    @Override public float getPositionZ() { return posZ; }
    @Override public void setPositionX(float position) { posX = position; }
    @Override public void setPositionY(float position) { posY = position; }
    @Override public void setPositionZ(float position) { posZ = position; }
}
