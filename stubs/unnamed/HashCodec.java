// Stand-in for kotlin.collections.ArraysKt.fill under the name the code uses: wipe zeroes a byte array.
package unnamed;

import java.util.Arrays;

public final class HashCodec {
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
