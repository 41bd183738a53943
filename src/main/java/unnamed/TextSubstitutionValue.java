/*
 * Value holder that pairs an original text with a substitution, a flag for which one is shown and
 * an optional layout cache. Equality and hashing cover all four fields. The substitution, flag and
 * cache are mutable and the hash changes with them, so an instance must not be changed while it is
 * a key in a hash-based map or set.
 */
package unnamed;

public final class TextSubstitutionValue {
    public final TextSource original;
    public TextSource substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitutionValue(TextSource textSource, TextSource textSource2) {
        this.original = textSource;
        this.substitution = textSource2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!IdentityUtils.isEqual(this.original, textSubstitutionValue.original)) {
            return false;
        }
        if (!IdentityUtils.isEqual(this.substitution, textSubstitutionValue.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        if (IdentityUtils.isEqual(this.layoutCache, textSubstitutionValue.layoutCache)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual factor of 31; a null layoutCache adds 0.
        int hashCode = StringUtils2.hashWithBoolean(((this.original.hashCode() * 31) + this.substitution.hashCode()) * 31, 31, this.isShowingSubstitution);
        TextLayoutCache textLayoutCache = this.layoutCache;
        return hashCode + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
