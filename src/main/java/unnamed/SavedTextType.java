package unnamed;

import java.io.File;

/**
 * Which pane's text a saved document holds (and which pane an action is for): the original or
 * the translation. SavedTextStore keeps the name in metadata.properties. The first commit also
 * calls it DocumentType, DocumentOrigin, OpenTarget, StartMode (the save task), TextSource (the
 * save dialog) and FileStats (the saved-files sheet), whose file helper R8 merged in here.
 */
public enum SavedTextType {
    ORIGINAL,
    TRANSLATION;

    /** The file's length in bytes, or null when it is not a readable file. */
    public static Long lengthOrNull(File file) {
        try {
            return file.isFile() ? Long.valueOf(file.length()) : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
