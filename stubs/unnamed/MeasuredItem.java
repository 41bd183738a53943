package unnamed;

import java.util.List;

// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem: its key, parts, size along the
// main axis and packed offsets; position places it at a main-axis offset.
public final class MeasuredItem {
    public final Object key;
    public final List<Object> parts;
    public final int mainAxisSize;
    public final boolean vertical;
    public int offset;

    public MeasuredItem(Object key, List<Object> parts, int mainAxisSize, boolean vertical) {
        this.key = key;
        this.parts = parts;
        this.mainAxisSize = mainAxisSize;
        this.vertical = vertical;
    }

    public long getOffset(int index) {
        return vertical ? (offset & 0xFFFFFFFFL) : ((long) offset << 32);
    }

    public void position(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        this.offset = mainAxisOffset;
    }
}
