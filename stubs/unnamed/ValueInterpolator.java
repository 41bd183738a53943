package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationVector: the animated value's components. */
public final class ValueInterpolator {
    public final float[] values;

    public ValueInterpolator(float[] values) {
        this.values = values;
    }
}
