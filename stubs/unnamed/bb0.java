package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontWeight (obfuscated bb0): its weight. */
public final class bb0 {
    public final int weight;

    public bb0(int weight) {
        this.weight = weight;
    }
}
