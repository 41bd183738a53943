/*
 * Wraps a catalogue id as a value, whose equality, hash and text all come from the id alone.
 */
package unnamed;

/**
 * A model resource a recogniser needs, by its catalogue id.
 */
public final class LanguageAsset {
    public final String id;

    public LanguageAsset(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // The id must be non-null, since equals and hashCode both call methods on it.
        return this == other || (other instanceof LanguageAsset && id.equals(((LanguageAsset) other).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "LanguageAsset(id=" + id + ")";
    }
}
