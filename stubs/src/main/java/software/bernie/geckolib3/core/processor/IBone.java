// Stand-in for GeckoLib 3: IBone, a bone's hidden flag, scale, rotation (radians) and position.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    String getName();

    boolean isHidden();

    void setHidden(boolean hidden);

    float getScaleX();

    float getScaleY();

    float getScaleZ();

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setScaleZ(float scale);

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    void setRotationX(float rotation);

    void setRotationY(float rotation);

    void setRotationZ(float rotation);

    float getPositionX();

    float getPositionY();

    float getPositionZ();

    void setPositionX(float position);

    void setPositionY(float position);

    void setPositionZ(float position);
}
