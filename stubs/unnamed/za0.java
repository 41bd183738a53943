package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontStyle (obfuscated za0): its value. */
public final class za0 {
    public final int value;

    public za0(int value) {
        this.value = value;
    }
}
