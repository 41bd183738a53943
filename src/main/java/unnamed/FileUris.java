package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

/**
 * Content URIs for the files the app shares. Only the diagnostics archive is shared, and only from
 * diagnostics-attachments/ under the cache directory, which DiagnosticsFileProvider serves.
 */
public final class FileUris {
    public static final String AUTHORITY_SUFFIX = ".diagnostics";
    public static final String ATTACHMENTS_PATH = "attachments";

    private FileUris() {
    }

    public static Uri forFile(Context context, File file) throws IOException {
        File root = DiagnosticsFileProvider.attachmentsDir(context).getCanonicalFile();
        File target = file.getCanonicalFile();
        // A file outside the shared folder has no URI, as with FileProvider's path check.
        if (!root.equals(target.getParentFile())) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + target);
        }
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + AUTHORITY_SUFFIX)
                .appendPath(ATTACHMENTS_PATH).appendPath(target.getName()).build();
    }
}
