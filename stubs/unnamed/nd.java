// Stand-in for kotlin.collections.ArraysKt (obfuscated as nd): X = joinToString over a byte array.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class nd {
    public static String X(byte[] bytes, String separator, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) out.append(separator);
            out.append((CharSequence) transform.invoke(bytes[i]));
        }
        return out.toString();
    }
}
