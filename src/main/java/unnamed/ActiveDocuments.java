package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The keys of documents whose translation is in progress (the document task reads them: c = contains, a = remove). */
public final class ActiveDocuments {
    private final Set keys = new HashSet();

    public synchronized boolean c(Object key) {
        return keys.contains(key);
    }

    public synchronized void a(Object key) {
        keys.remove(key);
    }

    public synchronized void add(Object key) {
        keys.add(key);
    }
}
