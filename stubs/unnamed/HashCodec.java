package unnamed;

import java.util.Arrays;

// Stand-in for merged library statics; here kotlin.collections ArraysKt.copyInto/copyOfRange as
// androidx.collection calls them (the int mask says which defaults applied: start index 0).
public final class HashCodec {
    private HashCodec() {
    }

    // Copies src[0, end) to dst at offset.
    public static void copyInts(int[] src, int[] dst, int offset, int end, int mask) {
        System.arraycopy(src, 0, dst, offset, end);
    }

    public static void copyObjects(int offset, int end, int mask, Object[] src, Object[] dst) {
        System.arraycopy(src, 0, dst, offset, end);
    }

    // Copies src[start, end) to dst at offset (overlapping ranges allowed).
    public static void shiftInts(int[] src, int[] dst, int offset, int start, int end) {
        System.arraycopy(src, start, dst, offset, end - start);
    }

    public static void shiftObjects(int offset, int start, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, offset, end - start);
    }

    public static Object[] copyObjectRange(Object[] src, int start, int end) {
        return Arrays.copyOfRange(src, start, end);
    }
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    // ByteArray.joinToString(separator, transform = ...) with the other arguments defaulted.
    public static String join(byte[] bytes, String separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
