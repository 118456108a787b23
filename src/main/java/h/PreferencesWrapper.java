package h;

import android.content.SharedPreferences;

/**
 * Small key-value helper over one SharedPreferences file. With flag set, writes are committed
 * synchronously; otherwise they are applied in the background.
 */
public final class PreferencesWrapper {
    public SharedPreferences sharedPreferences;
    public boolean flag;

    /**
     * Returns the stored string, or null when the key is absent.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        write(sharedPreferences.edit().putString(key, value));
    }

    public void putBoolean(String key, Boolean value) {
        write(sharedPreferences.edit().putBoolean(key, value));
    }

    public void remove(String key) {
        write(sharedPreferences.edit().remove(key));
    }

    private void write(SharedPreferences.Editor editor) {
        if (flag) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
