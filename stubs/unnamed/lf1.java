package unnamed;

// Stand-in for androidx.compose.runtime.MutableFloatState (obfuscated lf1): g reads the value.
public final class lf1 {
    private float value;

    public lf1(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }
}
