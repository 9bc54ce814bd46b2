// Stand-in for GeckoLib 4: CoreGeoBone, a bone's hidden flag, scale, rotation (radians) and position.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    boolean isHidden();

    void setHidden(boolean hidden);

    float getScaleX();

    float getScaleY();

    float getScaleZ();

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setScaleZ(float scale);

    float getRotX();

    float getRotY();

    float getRotZ();

    void setRotX(float rotation);

    void setRotY(float rotation);

    void setRotZ(float rotation);

    float getPosX();

    float getPosY();

    float getPosZ();

    void setPosX(float position);

    void setPosY(float position);

    void setPosZ(float position);
}
