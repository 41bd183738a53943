/*
 * Immutable outcome of one native translate call: the output text, the finish reason, and the
 * prompt and output token counts. It provides field-by-field equals, hashCode and toString.
 */
package com.brirobex.livoce.runtime.llama;

public final class LlamaTranslationResult {
    public final String text;
    public final String finishReason;
    public final int promptTokenCount;
    public final int outputTokenCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlamaTranslationResult)) {
            return false;
        }
        LlamaTranslationResult llamaTranslationResult = (LlamaTranslationResult) other;
        // text and finishReason must be non-null, because equals and hashCode call methods on
        // them.
        return this.text.equals(llamaTranslationResult.text) && this.finishReason.equals(llamaTranslationResult.finishReason) && this.promptTokenCount == llamaTranslationResult.promptTokenCount && this.outputTokenCount == llamaTranslationResult.outputTokenCount;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31. For example, two
        // results with equal text, reason and prompt count whose outputTokenCount differs by 1 get
        // hashes that differ by 1.
        return (((((this.text.hashCode() * 31) + this.finishReason.hashCode()) * 31) + Integer.hashCode(this.promptTokenCount)) * 31) + Integer.hashCode(this.outputTokenCount);
    }

    @Override
    public final String toString() {
        return "LlamaTranslationResult(text=" + this.text + ", finishReason=" + this.finishReason + ", promptTokenCount=" + this.promptTokenCount + ", outputTokenCount=" + this.outputTokenCount + ")";
    }

    public LlamaTranslationResult(String text, String finishReason, int promptTokenCount, int outputTokenCount) {
        this.text = text;
        this.finishReason = finishReason;
        this.promptTokenCount = promptTokenCount;
        this.outputTokenCount = outputTokenCount;
    }
}
