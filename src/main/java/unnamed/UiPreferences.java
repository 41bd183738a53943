package unnamed;

import android.content.SharedPreferences;

/** The interface preferences: interface language, pane shares and the two panes' text size steps. */
public final class UiPreferences {
    public final SharedPreferences preferences;

    public UiPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The text size step stored under key (0, the default size, when none is stored). */
    public TextSizePreset fontSizeStep(String key) {
        return new TextSizePreset((byte) preferences.getInt(key, 0));
    }
}
