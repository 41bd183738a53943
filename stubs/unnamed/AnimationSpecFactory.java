package unnamed;

// Stand-in for Compose's spring() (AnimationSpecKt.spring$default): mask bits 1 and 2 take the
// default damping ratio (1) and stiffness (1500).
public final class AnimationSpecFactory {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public AnimationSpecFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * Mask bit 4 is ignored and the given threshold kept, unlike Compose, which defaults it to
     * null.
     */
    public static AnimationSpecFactory springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpecFactory((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }
}
