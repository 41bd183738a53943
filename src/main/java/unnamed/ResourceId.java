/*
 * Wraps a string id as a value whose equality and hash code follow the wrapped text, so two
 * instances holding the same string match as map or set keys.
 */
package unnamed;

/**
 * A resource id (or a file's descriptor key) wrapped as a value.
 */
public final class ResourceId {
    public final String value;

    public ResourceId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-ResourceId argument fails the instanceof test and gives false.
        return other instanceof ResourceId && this.value.equals(((ResourceId) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceId(value=" + this.value + ")";
    }
}
