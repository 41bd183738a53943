package unnamed;

/**
 * Stand-in for kotlin.Pair with its two values as fields, as the code reads them: first/second in
 * some files and key/value (the same two values) in MapUtils.
 */
public final class AdmitResult {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;

    public AdmitResult(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }
}
