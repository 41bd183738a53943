/*
 * Preview result wrapping a PreviewClip. Equality, hashing and text all delegate to the wrapped
 * value, which must be non-null because equals and hashCode dereference it.
 */
package unnamed;

public final class PreviewValue implements PreviewResult {

    public final Object value;

    public PreviewValue(PreviewClip clip) {
        this.value = clip;
    }

    @Override
    public boolean equals(Object other) {
        PreviewValue that;
        return (this == other) || (other instanceof PreviewValue && this.value.equals((that = (PreviewValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "Preview(value=" + this.value + ")";
    }
}
