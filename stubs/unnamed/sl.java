// Stand-in for kotlin.text.Charsets (obfuscated as sl): a = UTF_8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class sl {
    public static final Charset a = StandardCharsets.UTF_8;

    private sl() {
    }
}
