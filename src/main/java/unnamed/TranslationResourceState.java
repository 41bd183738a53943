/*
 * Immutable value describing translation resource preparation for a language pair. It holds the
 * two tags, a ResourceStatus phase and an optional failure class name. The no-argument constructor
 * gives a NOT_READY state with every string null. Equality, hashing and text cover all four fields
 * and handle null strings explicitly.
 */
package unnamed;

public final class TranslationResourceState {

    public final String sourceLanguage;
    public final String targetLanguage;
    public final ResourceStatus phase;
    public final String failureClass;

    public TranslationResourceState(String sourceLanguage, String targetLanguage, ResourceStatus phase, String failureClass) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.phase = phase;
        this.failureClass = failureClass;
    }

    public TranslationResourceState() {
        this(null, null, ResourceStatus.NOT_READY, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslationResourceState)) return false;
        TranslationResourceState o = (TranslationResourceState) other;
        // Language tags are compared null-safely. phase is compared by reference.
        return (this.sourceLanguage == null ? o.sourceLanguage == null
                : o.sourceLanguage != null && this.sourceLanguage.equals(o.sourceLanguage))
            && (this.targetLanguage == null ? o.targetLanguage == null
                : o.targetLanguage != null && this.targetLanguage.equals(o.targetLanguage))
            && this.phase == o.phase
            && IdentityUtils.areEqual(this.failureClass, o.failureClass);
    }

    @Override
    public int hashCode() {
        int srcHash = this.sourceLanguage == null ? 0 : this.sourceLanguage.hashCode();
        int tgtHash = this.targetLanguage == null ? 0 : this.targetLanguage.hashCode();
        // Fields are combined with the usual 31 multiplier, and null strings count as 0. phase is
        // dereferenced, so it must be non-null. Example: with every string null and a phase hash
        // of p, the result is p * 31 * 31 * 31.
        return ((((srcHash * 31) + tgtHash) * 31) + this.phase.hashCode()) * 31
            + (this.failureClass == null ? 0 : this.failureClass.hashCode());
    }

    @Override
    public String toString() {
        String src = this.sourceLanguage != null ? this.sourceLanguage : "null";
        String tgt = this.targetLanguage != null ? this.targetLanguage : "null";
        // The printed label is TranslationResourcePreparationState, so log searches need that
        // text.
        return "TranslationResourcePreparationState(sourceLanguage="
            + src
            + ", targetLanguage="
            + tgt
            + ", phase="
            + this.phase
            + ", failureClass="
            + this.failureClass
            + ")";
    }
}
