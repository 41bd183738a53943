package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's TextFieldValue.getTextBeforeSelection/getTextAfterSelection(maxChars): the text around the selection, style ranges clipped to it. */
public final class TextHelper {
    private TextHelper() {
    }

    public static TextSource textBefore(EditorValue value, int maxChars) {
        int min = RangeUtil.packedOffset(value.selection);
        return sub(value.text, Math.max(0, min - maxChars), min);
    }

    public static TextSource textAfter(EditorValue value, int maxChars) {
        int max = Math.max((int) (value.selection >> 32), (int) value.selection);
        return sub(value.text, max, Math.min(max + maxChars, value.text.text.length()));
    }

    /**
     * Only span styles are clipped and kept, whereas Compose's AnnotatedString.subSequence also
     * clips paragraph styles and annotations to the range.
     */
    private static TextSource sub(TextSource source, int start, int end) {
        List<mb> ranges = new ArrayList<>();
        if (source.spanStyles != null) {
            for (Object item : source.spanStyles) {
                mb range = (mb) item;
                if (range.start < end && range.end > start) {
                    ranges.add(new mb(range.item, Math.max(range.start, start) - start, Math.min(range.end, end) - start, range.tag));
                }
            }
        }
        return new TextSource(ranges.isEmpty() ? null : ranges, source.text.substring(start, end));
    }
}
