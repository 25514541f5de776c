/*
 * Caches one boolean stored under key: the first getValue reads it from the store's
 * SharedPreferences, falling back to defaultValue, and later calls return the cached field.
 * setValue writes through apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Boolean preference whose value is read once and then cached.
 */
public final class CachedBooleanPref {
  public final PreferenceStore preferences;
  public final String key;
  public final boolean defaultValue;
  public boolean value;
  public boolean loaded;

  public CachedBooleanPref(PreferenceStore prefs, String key, boolean defaultValue) {
    this.preferences = prefs;
    Checks.validate(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final boolean getValue() {
    if (!this.loaded) {
      this.loaded = true;
      this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
    }
    return this.value;
  }

  public final void setValue(boolean value) {
    SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
    edit.putBoolean(this.key, value);
    edit.apply();
    // setValue leaves loaded untouched, so a getValue that has not run yet still reads from
    // preferences, which apply has already updated in memory.
    this.value = value;
  }
}
