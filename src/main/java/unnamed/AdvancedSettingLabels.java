/*
 * Immutable holder of five label strings with value-based equality, hashing and a readable
 * toString; all five fields must be non-null, since equals and hashCode call methods on each.
 */
package unnamed;

public final class AdvancedSettingLabels {
    public final String sensitivity;
    public final String forcedSplit;
    public final String sentencePause;
    public final String noSpeechStop;
    public final String debugVisibility;

    public AdvancedSettingLabels(String sensitivity, String forcedSplit, String sentencePause, String noSpeechStop, String debugVisibility) {
        this.sensitivity = sensitivity;
        this.forcedSplit = forcedSplit;
        this.sentencePause = sentencePause;
        this.noSpeechStop = noSpeechStop;
        this.debugVisibility = debugVisibility;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, any other type returns false, and otherwise
        // every label must match by String.equals.
        if (this != other) {
            if (other instanceof AdvancedSettingLabels) {
                AdvancedSettingLabels labels = (AdvancedSettingLabels) other;
                if (!sensitivity.equals(labels.sensitivity) || !forcedSplit.equals(labels.forcedSplit) || !sentencePause.equals(labels.sentencePause) || !noSpeechStop.equals(labels.noSpeechStop) || !debugVisibility.equals(labels.debugVisibility)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: sensitivity's hash times 31 seeds
        // HashUtils.combine for the next three, and debugVisibility's hash is added last, covering
        // the same fields equals compares.
        int combine = HashUtils.combine(HashUtils.combine(HashUtils.combine(sensitivity.hashCode() * 31, 31, forcedSplit), 31, sentencePause), 31, noSpeechStop);
        return debugVisibility.hashCode() + combine;
    }

    @Override
    public final String toString() {
        // Builds text such as AdvancedSettingLabels(sensitivity=a, forcedSplit=b, ...) over three
        // helper calls, each appending a value and then the next field's label.
        StringBuilder sb = StringUtils2.builderOf("AdvancedSettingLabels(sensitivity=", sensitivity, ", forcedSplit=", forcedSplit, ", sentencePause=");
        StringUtils2.appendLabeledStrings(sb, sentencePause, ", noSpeechStop=", noSpeechStop, ", debugVisibility=");
        return StringUtils2.appendTail(sb, debugVisibility, ")");
    }
}
