package unnamed;

/** Stand-in for androidx.compose.ui.text.style.BaselineShift (obfuscated ng): its multiplier. */
public final class ng {
    public final float multiplier;

    public ng(float multiplier) {
        this.multiplier = multiplier;
    }
}
