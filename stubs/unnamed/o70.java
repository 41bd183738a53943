// Stand-in for kotlin.io.FilesKt (obfuscated as o70): X = deleteRecursively, b0 = readLines, c0 = write text to a stream.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class o70 {
    private o70() {
    }

    public static boolean X(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    public static ArrayList b0(File file, Charset charset) {
        return new ArrayList(kotlin.io.FilesKt.readLines(file, charset));
    }

    public static void c0(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
