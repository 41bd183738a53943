package unnamed;

/** Stand-in for androidx.compose.animation.core.AnimationVector (obfuscated ib): its components. */
public final class ib {
    public final float[] values;

    public ib(float[] values) {
        this.values = values;
    }
}
