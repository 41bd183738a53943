package unnamed;

/** A pane's text size step, as stored in the preferences (0 is the default size). */
public final class TextSizePreset {
    public final byte size;

    public TextSizePreset(byte size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSizePreset && ((TextSizePreset) other).size == size;
    }

    @Override
    public int hashCode() {
        return size;
    }
}
