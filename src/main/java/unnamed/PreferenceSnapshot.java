/*
 * Pairs a SharedPreferences instance with a set of keys; both references are stored as passed,
 * without copying.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
      public final SharedPreferences preferences;
      public final Set readKeys;

      public PreferenceSnapshot(SharedPreferences preferences, Set readKeys) {
         this.preferences = preferences;
         this.readKeys = readKeys;
      }
   }
