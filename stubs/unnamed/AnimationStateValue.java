package unnamed;

// Stand-in for androidx.compose.animation.core.AnimationState (mask 56: frame times and running flag defaulted).
public final class AnimationStateValue {
    public final VectorConverters converter;
    public Object value;
    public AnimationVectorValue velocity;
    public boolean running;

    public AnimationStateValue(VectorConverters converter, Object value, AnimationVectorValue velocity, int mask) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
    }
}
