/*
 * No-argument action that passes its stored value to a BinaryFunction together with a label chosen
 * by kind. The label is either a literal string or a SavedTextType constant.
 */
package unnamed;

public final class LabelledDisplayAction implements kotlin.jvm.functions.Function0 {
    public final BinaryFunction block;
    public final String value;
    /**
     * Set once in the constructor. It alone decides which label invoke sends.
     */
    public final byte kind;

    public LabelledDisplayAction(BinaryFunction cleanup, String value, byte kind) {
        this.kind = kind;
        this.block = cleanup;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Kinds 0, 2, 6 and 7 send "Translation", and kinds 1, 4, 9 and 10 send "Source
        // transcript". Kinds 3 and 8 send SavedTextType.TRANSLATION. Kind 5 and every other value,
        // negatives included, send SavedTextType.ORIGINAL. Every branch returns Unit.
        switch (kind) {
            case 0:
                block.combine("Translation", value);
                return kotlin.Unit.INSTANCE;
            case 1:
                block.combine("Source transcript", value);
                return kotlin.Unit.INSTANCE;
            case 2:
                block.combine("Translation", value);
                return kotlin.Unit.INSTANCE;
            case 3:
                block.combine(SavedTextType.TRANSLATION, value);
                return kotlin.Unit.INSTANCE;
            case 4:
                block.combine("Source transcript", value);
                return kotlin.Unit.INSTANCE;
            case 5:
                block.combine(SavedTextType.ORIGINAL, value);
                return kotlin.Unit.INSTANCE;
            case 6:
                block.combine("Translation", value);
                return kotlin.Unit.INSTANCE;
            case 7:
                block.combine("Translation", value);
                return kotlin.Unit.INSTANCE;
            case 8:
                block.combine(SavedTextType.TRANSLATION, value);
                return kotlin.Unit.INSTANCE;
            case 9:
                block.combine("Source transcript", value);
                return kotlin.Unit.INSTANCE;
            case 10:
                block.combine("Source transcript", value);
                return kotlin.Unit.INSTANCE;
            default:
                block.combine(SavedTextType.ORIGINAL, value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
