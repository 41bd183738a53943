/*
 * Maps a content URI to a file in the attachments folder and serves it for reading only. fileFor
 * checks the path and that the file exists. openFile opens the file read-only, and query reports
 * its display name and size. getType answers zip for every URI, and insert, delete and update
 * always throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * The FileProvider of the manifest: read-only access, through the URIs FileUris makes, to the
 * diagnostics archive in the cache directory's diagnostics-attachments/ folder.
 */
public final class DiagnosticsFileProvider extends ContentProvider {
    /**
     * Worked out again from the context on each call, so every lookup in fileFor resolves against
     * this folder.
     */
    public static File attachmentsDir(Context context) {
        return new File(context.getCacheDir(), "diagnostics-attachments");
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up here, because the folder is found through getContext when
        // each request arrives.
        return true;
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Only attachments/<name> resolves; a name can't climb out of the folder.
        if (segments.size() != 2 || !FileUris.ATTACHMENTS_PATH.equals(segments.get(0)) || segments.get(1).contains("/")
                || segments.get(1).startsWith(".")) {
            // A path of attachments/report.zip passes this check. A path of attachments/.hidden,
            // or one with more or fewer segments, throws here instead.
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(attachmentsDir(getContext()), segments.get(1));
        // This also rejects directories and names that don't exist yet, so a URI only works while
        // its file is on disk.
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than exactly "r", including "rw", is refused here before the path is even
        // checked.
        if (!"r".equals(mode)) {
            throw new SecurityException("Diagnostics attachments are read-only");
        }
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // A bad or missing file gives a null cursor here, not an exception.
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
        // There is only one row: the file's name, with its length in bytes as the size.
        cursor.addRow(new Object[] { file.getName(), file.length() });
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The same answer comes back for any URI, even one that fileFor would reject.
        return "application/zip";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
