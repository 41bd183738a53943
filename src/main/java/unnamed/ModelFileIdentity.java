package unnamed;

import java.util.regex.Pattern;

/**
 * What makes a model file the same file: its size, name and whole-file SHA-256. The key names the
 * file's content, so "file:source" keys survive renamed resources.
 */
public final class ModelFileIdentity {
    public final long size;
    public final String name;
    public final String sha256;
    public final ResourceId key;
    public final String shortHash;

    public ModelFileIdentity(long size, String name, String sha256) {
        // The name must be a plain file name: it is resolved inside the staging and install
        // directories.
        if (size < 0 || name.isEmpty() || name.contains("/") || name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException("Invalid model file identity");
        }
        if (!Pattern.matches("[0-9a-f]{64}", sha256)) {
            throw new IllegalArgumentException("Model file SHA-256 must be lowercase hexadecimal");
        }
        this.size = size;
        this.name = name;
        this.sha256 = sha256;
        this.key = new ResourceId(name + ":" + size + ":" + sha256);
        // A short prefix of the hash names scratch files of this content.
        this.shortHash = sha256.substring(0, 12);
    }

    public final String sha256() {
        return this.sha256;
    }
}
