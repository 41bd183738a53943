package unnamed;

// Stand-in for androidx.compose.animation.core.TargetBasedAnimation: spec, converter, start, target
// and the starting velocity.
public final class TargetBasedAnimation {
    public final AnimationSpecFactory spec;
    public final VectorConverters converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVectorValue initialVelocity;

    /**
     * Only stores; unlike Compose's class, computes no duration, value or velocity.
     */
    public TargetBasedAnimation(AnimationSpecFactory spec, VectorConverters converter, Object initialValue, Object targetValue,
            AnimationVectorValue initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
