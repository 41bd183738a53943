/*
 * Keeps saved texts on disk under the app's files directory, in one folder per SavedTextType. Each
 * text lives in a directory named by its id. It is read either from generation subdirectories
 * named by the current-a and current-b pointer files or, failing those, from metadata.properties
 * and text.txt directly inside the id directory. listTexts and deleteText serialize on one lock.
 * loadText and the static helpers take no lock themselves. Read failures of any kind surface as
 * null or as omitted entries, never as exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

public final class SavedTextStore {
    /**
     * Ids must satisfy this pattern of letters, digits and hyphens, 1 to 80 long. loadText rejects
     * other ids before touching the file system.
     */
    public static final eo1 idPattern = new eo1("[A-Za-z0-9-]{1,80}");
    /**
     * Accepts "generation-" followed by 36 hex-digit-or-hyphen characters. Pointer files naming
     * anything else are ignored.
     */
    public static final eo1 generationPattern = new eo1("generation-[a-fA-F0-9-]{36}");
    public final File rootDir;
    public final Object lock;

    public SavedTextStore(Context context) {
        // The application context is used so the root does not depend on the passed context.
        this.rootDir = new File(context.getApplicationContext().getFilesDir(), "saved-text");
        this.lock = new Object();
    }

    /**
     * Returns every readable text of one type, sorted with SortKeyComparator(9). If the type
     * directory cannot be listed, for example because it does not exist yet, the result falls back
     * to z40.l.
     */
    public final List listTexts(SavedTextType type) {
        List result;
        synchronized (this.lock) {
            File[] listFiles = this.directoryFor(type).listFiles();
            if (listFiles != null) {
                ArrayList directories = new ArrayList<>();
                for (File file : listFiles) {
                    // Plain files in the type directory are skipped; only directories can hold
                    // texts.
                    if (file.isDirectory()) {
                        directories.add(file);
                    }
                }
                ArrayList texts = new ArrayList<>();
                Iterator it = directories.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    String name = ((File) item).getName();
                    // Directories whose names fail idPattern, or whose contents cannot be read,
                    // come back null and are silently left out.
                    SavedText text = this.loadText(type, name);
                    if (text != null) {
                        texts.add(text);
                    }
                }
                result = an.p0(texts, new SortKeyComparator((byte) 9));
            } else {
                result = null;
            }
            if (result == null) {
                result = z40.l;
            }
        }
        return result;
    }

    /**
     * Returns false, and deletes nothing, unless loadText can first read a valid record for this
     * id. Unreadable or oddly named directories therefore survive.
     */
    public final boolean deleteText(SavedTextType type, String savedTextId) {
        boolean deleted;
        synchronized (this.lock) {
            // Held under the same lock as listTexts, so a listing never runs during a delete.
            deleted = this.loadText(type, savedTextId) == null ? false : o70.X(new File(this.directoryFor(type), savedTextId));
        }
        return deleted;
    }

    /**
     * Tries each generation named by a valid pointer, in the order readCurrentPointers returns,
     * and takes the first that reads successfully. It then falls back to the id directory itself.
     * Any exception, including a rejected id, yields null.
     */
    public final SavedText loadText(SavedTextType type, String id) {
        try {
            if (!idPattern.a(id)) {
                // This throw is caught below, so a rejected id simply yields null.
                throw new IllegalArgumentException("Failed requirement.");
            }
            File dir = new File(this.directoryFor(type), id);
            // Prefer the generations named by the pointer files, newest order first.
            for (GenerationPointer pointer : (List<GenerationPointer>) SavedTextStore.readCurrentPointers(dir)) {
                SavedText text = SavedTextStore.readSavedText(type, id, new File(dir, pointer.generationName));
                if (text != null) {
                    return text;
                }
            }
            return SavedTextStore.readSavedText(type, id, dir);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads one record from dir. Every required property must exist, type must be a SavedTextType
     * name, savedAt must parse as a long and text.txt must be readable; any failure returns null.
     */
    public static SavedText readSavedText(SavedTextType type, String id, File dir) {
        try {
            Properties properties = new Properties();
            FileInputStream stream = new FileInputStream(new File(dir, "metadata.properties"));
            try {
                properties.load(stream);
            } catch (Throwable th) {
                // On failure, dv.o receives the stream and the throwable before the error
                // propagates to the outer catch. On success, the stream is closed after loading.
                dv.o(stream, th);
                throw th;
            }
            stream.close();
            File textFile = new File(dir, "text.txt");
            String savedId = Objects.requireNonNull(properties.getProperty("id"));
            String displayName = Objects.requireNonNull(properties.getProperty("displayName"));
            SavedTextType savedType = SavedTextType.valueOf(Objects.requireNonNull(properties.getProperty("type")));
            String languageTag = Objects.requireNonNull(properties.getProperty("languageTag"));
            long savedAt = Long.parseLong(Objects.requireNonNull(properties.getProperty("savedAt")));
            Charset charset = sl.a;
            InputStreamReader reader = new InputStreamReader(new FileInputStream(textFile), charset);
            String content;
            try {
                content = h92.f(reader);
            } catch (Throwable th) {
                dv.o(reader, th);
                throw th;
            }
            reader.close();
            String sessionProperty = properties.getProperty("sourceSessionId");
            // writeMetadata stores an empty string when there is no session id; here any value
            // s52.A accepts is turned back into null.
            String sourceSessionId = !s52.A(sessionProperty) ? sessionProperty : null;
            Long size = SavedTextType.lengthOrNull(textFile);
            SavedText record = new SavedText(savedId, displayName, savedType, languageTag, savedAt, content, sourceSessionId, size);
            // A record whose stored id or type differs from what was requested is discarded. A
            // directory copied under another name or type therefore reads as missing.
            if (savedId.equals(id) && savedType == type) {
                return record;
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Every type other than ORIGINAL maps to the "translation" folder.
     */
    public final File directoryFor(SavedTextType type) {
        String str;
        if (type == SavedTextType.ORIGINAL) {
            str = "original";
        } else {
            str = "translation";
        }
        return new File(this.rootDir, str);
    }

    /**
     * Reads both pointer files and keeps those that are valid, sorted with SortKeyComparator(10).
     * A missing file, or any read error, drops that pointer instead of failing the call.
     */
    public static List readCurrentPointers(File dir) {
        String[] fileNames = new String[]{"current-a", "current-b"};
        Iterable names = qj0.y(fileNames);
        ArrayList destination = new ArrayList<>();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String pointerName = (String) it.next();
            GenerationPointer pointer = null;
            try {
                File file = new File(dir, pointerName);
                // First line: save time; second line: generation directory name.
                ArrayList lines = o70.b0(file, sl.a);
                String str = (String) an.f0(0, lines);
                if (str != null) {
                    Long saveAt = a62.r(str);
                    // Example: a first line of 42 passes, while 0, -5 or text that a62.r returns
                    // null for rejects the pointer.
                    if (saveAt != null && saveAt.longValue() > 0L) {
                        String str2 = (String) an.f0(1, lines);
                        if (str2 != null) {
                            String nonNull = str2;
                            if (!generationPattern.a(nonNull)) {
                                nonNull = null;
                            }
                            // The named generation must pass the pattern and exist as a directory.
                            // Example: lines "42" and a valid existing name give
                            // GenerationPointer(42, "current-a", name).
                            if (nonNull != null && new File(dir, nonNull).isDirectory()) {
                                pointer = new GenerationPointer(saveAt.longValue(), pointerName, nonNull);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                pointer = null;
            }
            if (pointer != null) {
                destination.add(pointer);
            }
        }
        return an.p0(destination, new SortKeyComparator((byte) 10));
    }

    /**
     * Writes the six metadata keys that readSavedText requires and reads back. A null
     * sourceSessionId becomes an empty string, because Properties does not accept null values.
     */
    public static void writeMetadata(File metadata, SavedText record) {
        try {
            Properties properties = new Properties();
            properties.setProperty("id", record.id);
            properties.setProperty("displayName", record.displayName);
            properties.setProperty("type", record.type.name());
            properties.setProperty("languageTag", record.languageTag);
            properties.setProperty("savedAt", String.valueOf(record.savedAt));
            String sourceSessionId = record.sourceSessionId;
            if (sourceSessionId == null) {
                sourceSessionId = "";
            }
            properties.setProperty("sourceSessionId", sourceSessionId);
            FileOutputStream fileOutputStream = new FileOutputStream(metadata);
            try {
                properties.store(fileOutputStream, "Parlo saved text metadata");
            } catch (Throwable th) {
                dv.o(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable e) {
            // Rethrows the original throwable unwrapped, so I/O errors reach the caller as they
            // are.
            throw rethrow(e);
        }
    }

    /**
     * Removes generation directories that no valid pointer names. A new generation must therefore
     * already be named by a pointer when this runs, or it is deleted. Plain files, such as the
     * flat layout's metadata.properties and text.txt, are never touched.
     */
    public static void deleteStaleGenerations(File dir) {
        Iterable currentPointers = SavedTextStore.readCurrentPointers(dir);
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        Iterator it = currentPointers.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((GenerationPointer) it.next()).generationName);
        }
        // First pass: directories passing the a62.q check against "generation-" that are not in
        // the current set are deleted.
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            ArrayList destination = new ArrayList<>();
            for (int i = 0; i < listFiles.length; i = i + 1) {
                File file = listFiles[i];
                if (file.isDirectory()) {
                    String name = file.getName();
                    if (a62.q(name, "generation-", false) && !linkedHashSet.contains(file.getName())) {
                        destination.add(file);
                    }
                }
            }
            Iterator it2 = destination.iterator();
            while (it2.hasNext()) {
                o70.X((File) it2.next());
            }
        }
        // Second pass: the directory is listed again after the first deletions, and remaining
        // generation directories passing the a62.n check against ".tmp" are also deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            ArrayList destination = new ArrayList<>();
            int i = 0;
            while (i < files.length) {
                File file2 = files[i];
                if (file2.isDirectory()) {
                    String name = file2.getName();
                    if (a62.q(name, "generation-", false)) {
                        String name2 = file2.getName();
                        if (a62.n(name2, ".tmp", false)) {
                            destination.add(file2);
                        }
                    }
                }
                i = i + 1;
            }
            Iterator it3 = destination.iterator();
            while (it3.hasNext()) {
                o70.X((File) it3.next());
            }
        }
    }

    /**
     * Produces the two-line layout that readCurrentPointers parses, a number then a string, each
     * followed by a newline. Example: 42 and "x" give "42\nx\n".
     */
    public static String formatEntry(long length, String str) {
        StringBuilder formatted = new StringBuilder();
        formatted.append(length);
        formatted.append("\n");
        formatted.append(str);
        formatted.append("\n");
        return formatted.toString();
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without wrapping. The return type
     * only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
