package unnamed;

import java.util.List;

/**
 * The five text sizes of a pane, in the order FontSizeSelector labels them (Extra small to
 * Extra large). step is what the view model stores (source_/target_font_size_step, 0 the standard
 * size); sizeSp the size the sheet shows beside each label. Standard is 16 sp; the steps on either
 * side go by 2 sp.
 */
public enum FontSizeOption {
    EXTRA_SMALL(12.0F),
    SMALL(14.0F),
    STANDARD(16.0F),
    LARGE(18.0F),
    EXTRA_LARGE(20.0F);

    /** The options in order, as Kotlin's EnumEntries. */
    public static final List<FontSizeOption> VALUES = java.util.Arrays.asList(values());

    public final float sizeSp;
    public final byte step;

    FontSizeOption(float sizeSp) {
        this.sizeSp = sizeSp;
        this.step = (byte) (ordinal() - 2);
    }

    /** The option a stored step names (steps out of range fall back to the nearest end). */
    public static FontSizeOption ofStep(byte step) {
        return VALUES.get(Math.max(0, Math.min(VALUES.size() - 1, step + 2)));
    }
}
