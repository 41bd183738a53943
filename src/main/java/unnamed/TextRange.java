/*
 * Immutable range from start to end over an item, with a string tag that defaults to empty; a
 * start greater than end is passed to BuiltinUtils.fail during construction. Equality and hashing
 * cover all four fields.
 */
package unnamed;

public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public TextRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        boolean valid = start <= end;
        if (!valid) {
            BuiltinUtils.fail("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of flags keeps the original item and bit 4 the original end; without them the passed
     * item and end are used. start and tag always come from range. Example: flags 5 with end 9
     * keeps the old item and old end, ignoring 9.
     */
    public static TextRange copy(TextRange range, Item item, int end, int flags) {
        Object newItem = (flags & 1) != 0 ? range.item : item;
        int newStart = (flags & 2) != 0 ? range.start : range.start;
        int newEnd = (flags & 4) != 0 ? range.end : end;
        String newTag = (flags & 8) != 0 ? range.tag : range.tag;
        return new TextRange(newStart, newEnd, newItem, newTag);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextRange)) return false;
        TextRange other = (TextRange) obj;
        if (!IdentityUtils.equal(item, other.item)) return false;
        if (start != other.start) return false;
        if (end != other.end) return false;
        return IdentityUtils.equal(tag, other.tag);
    }

    @Override
    public int hashCode() {
        int result = (item != null ? item.hashCode() : 0) * 31;
        result = HashUtils.combine(start, result, 31);
        result = HashUtils.combine(end, result, 31);
        return tag.hashCode() + result;
    }

    @Override
    public String toString() {
        return HashUtils.finish(
            new StringBuilder("Range(item=").append(item)
                .append(", start=").append(start)
                .append(", end=").append(end)
                .append(", tag="), tag, ')');
    }
}
