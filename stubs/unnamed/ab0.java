package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontSynthesis (obfuscated ab0): its value. */
public final class ab0 {
    public final int value;

    public ab0(int value) {
        this.value = value;
    }
}
