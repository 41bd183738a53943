package unnamed;

// Stand-in for kotlin.Pair with its two values as fields, as the callers read them.
public final class AdmitResult {
    public final Object first;
    public final Object second;
    // MapUtils reads the same two values as key and value.
    public final Object key;
    public final Object value;

    public AdmitResult(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdmitResult && java.util.Objects.equals(this.first, ((AdmitResult) other).first)
                && java.util.Objects.equals(this.second, ((AdmitResult) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
