package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextDecoration: mask bit 1 underline, bit 2 line-through. */
public final class TextDecoration {
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && mask == ((TextDecoration) other).mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
