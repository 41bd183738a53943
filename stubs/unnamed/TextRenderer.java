package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's HorizontalScrollLayoutModifier: scrolls a field's text to keep the cursor
 * offset in view (kept, never measured).
 */
public final class TextRenderer implements UiModifier {
    public final TextScrollState scrollerPosition;
    public final int cursorOffset;
    public final TextDescriptor transformedText;
    public final Function0 textLayoutResultProvider;

    public TextRenderer(TextScrollState scrollerPosition, int cursorOffset, TextDescriptor transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
}
