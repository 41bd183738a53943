package unnamed;

/** Stand-in for the smart-selection lookup of a range in text: no text classifier here, so it finds none. */
public final class RangeLookupTask {
    public final CharSequence text;
    public final long packed;
    public final SmartRangeProvider provider;
    public final Object fourth;

    public RangeLookupTask(CharSequence text, long packed, SmartRangeProvider provider, Object fourth) {
        this.text = text;
        this.packed = packed;
        this.provider = provider;
        this.fourth = fourth;
    }
}
