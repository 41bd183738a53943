// Stand-in for kotlin.io.TextStreamsKt (obfuscated as h92): f = readText.
package unnamed;

import java.io.Reader;

public final class h92 {
    private h92() {
    }

    public static String f(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
