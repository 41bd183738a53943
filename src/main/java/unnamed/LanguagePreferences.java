package unnamed;

import android.content.SharedPreferences;

/** The session's stored languages, silence timeout and record saving. enabled says an earlier version left a source language here, which the first-run language setup keeps. */
public final class LanguagePreferences {
    public final Object backing;
    public final boolean enabled;

    public LanguagePreferences(SharedPreferences backing) {
        this.backing = backing;
        this.enabled = backing.contains("source_language");
    }
}
