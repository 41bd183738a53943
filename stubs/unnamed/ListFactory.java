package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the merged static helpers the code calls through one name: GMS's SafeParcelWriter
// (headers and fields) and Guava's Preconditions index checks.
public final class ListFactory {
    private ListFactory() {
    }

    // Writes a header with a size to fill in later and returns where the body starts.
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    // A null value writes no field.
    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static int checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of [0, " + size + "]");
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    // Compose Rect(offset, size): both packed as two floats, x/width in the high 32 bits.
    public static Rect2 rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    // A null bundle writes no field.
    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    // A null string writes no field.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static List listOf(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** GMS InstantApps check for this app's own context. */
    public static boolean isInstantApp(android.content.Context context) {
        return context.getPackageManager().isInstantApp();
    }

    // CollectionsKt.listOf(one element).
    public static List of(Object item) {
        return Collections.singletonList(item);
    }

    // CollectionsKt.getLastIndex.
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    // The keys of the text context menu's Copy and Select all items.
    public static final Object copyItemKey = new Object();
    public static final Object selectAllItemKey = new Object();

    // Draws the outline's bounds in the color.
    public static void drawOutline(DrawScope scope, Outline outline, long color) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor((int) (color >>> 32));
        scope.getCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (outline.size >> 32)), Float.intBitsToFloat((int) outline.size), paint);
    }
}
