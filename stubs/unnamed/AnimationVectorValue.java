package unnamed;

// Stand-in for androidx.compose.animation.core.AnimationVector1D.
public final class AnimationVectorValue {
    public float value;

    public AnimationVectorValue(float value) {
        this.value = value;
    }

    public AnimationVectorValue newInstance() {
        return new AnimationVectorValue(0f);
    }
}
