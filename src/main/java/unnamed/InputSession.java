/*
 * Contract for a session bound to a SessionStore. It exposes state, keys, entries and listeners,
 * and takes updates from a SessionAccessor with a tag set.
 */
package unnamed;

import java.util.Set;

public interface InputSession {
    void bind(SessionStore store);

    boolean isActive();

    Set keys();

    void setTag(String tag);

    int count();

    boolean isEnabled();

    EntryInfo[] entries();

    void reset();

    void addListener(ProgressListener2 listener);

    String name();

    boolean isClosed();

    void update(SessionAccessor accessor, Set tags);
}
