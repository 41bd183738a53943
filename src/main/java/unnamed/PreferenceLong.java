/*
 * Wraps a single long entry in SharedPreferences behind an in-memory copy. The first read loads
 * the entry from storage, later reads return the cached copy, and each write goes to both storage
 * and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceLong {
   public final PreferenceStore preferences;
   public boolean loaded;
   public long cachedValue;
   public final String key;
   public final long defaultValue;

   public PreferenceLong(PreferenceStore preferences, String key, long defaultValue) {
      Objects.requireNonNull(preferences);
      this.preferences = preferences;
      // The key is checked to be non-empty before it is stored.
      Checks.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   // Reads the stored value once and serves the cached copy afterwards.
   public final long getCachedValue() {
      if (!this.loaded) {
         this.loaded = true;
         // If the key is absent, defaultValue is cached and returned, and later reads keep
         // returning it without going back to storage.
         this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
      }

      return this.cachedValue;
   }

   public final void setCachedValue(long value) {
      SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
      editor.putLong(this.key, value);
      // apply() writes asynchronously while the cache updates at once. loaded is not set here, so
      // a getCachedValue call that has never run before still reads from the preferences.
      editor.apply();
      this.cachedValue = value;
   }
}
