package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

// Stand-in for the EmojiCompat font-provider helper base that reads a package's signatures.
public abstract class FileOps {
    public final byte variant;

    public FileOps(byte variant) {
        this.variant = variant;
    }

    public abstract Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
