// Stand-in for the real model files (GGUF/ONNX weights, tokens) that can't be had here: deterministic bytes per file name and size.
package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class StandInModelFiles {
    // Block i of a file is SHA-256(name + ":" + i), so every file has its own reproducible bytes.
    public static byte[] content(String name, long size) {
        try {
            byte[] out = new byte[(int) size];
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (int block = 0; block * 32 < out.length; block++) {
                byte[] bytes = digest.digest((name + ":" + block).getBytes(StandardCharsets.UTF_8));
                System.arraycopy(bytes, 0, out, block * 32, Math.min(32, out.length - block * 32));
            }
            return out;
        } catch (Exception failure) {
            throw new IllegalStateException(failure);
        }
    }
}
