package unnamed;

/** Stand-in for androidx.compose.ui.text.AnnotatedString.Range (obfuscated mb): an item over start..end with a tag. */
public final class mb {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public mb(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    // Kotlin's copy$default: bits 1, 2 and 4 of mask keep start, end and tag.
    public static mb copy(mb range, Object item, int start, int mask) {
        return new mb(item, (mask & 2) != 0 ? range.start : start, (mask & 4) != 0 ? range.end : 0, (mask & 8) != 0 ? range.tag : null);
    }

    // Range(item, start, end) as Kotlin calls it with named arguments' order start, end, item; the tag defaults to "".
    public mb(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
