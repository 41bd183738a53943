package unnamed;

import android.content.SharedPreferences;

/** The holder of a preferences file that PreferenceLong reads its value from. */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
