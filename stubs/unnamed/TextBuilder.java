package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's AnnotatedString.Builder (renamed TextBuilder): appends texts with their style ranges moved along. */
public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<mb> ranges = new ArrayList<>();

    public TextBuilder(TextSource initial) {
        append(initial);
    }

    /**
     * Only span styles move; the real builder also moves paragraph styles and annotations.
     */
    public void append(TextSource source) {
        int offset = text.length();
        text.append(source.text);
        if (source.spanStyles != null) {
            for (Object item : source.spanStyles) {
                mb range = (mb) item;
                ranges.add(new mb(range.item, range.start + offset, range.end + offset, range.tag));
            }
        }
    }

    public TextSource build() {
        return new TextSource(ranges.isEmpty() ? null : new ArrayList<>(ranges), text.toString());
    }
}
