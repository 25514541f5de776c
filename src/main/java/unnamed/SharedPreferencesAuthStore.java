package unnamed;

import android.content.SharedPreferences;

/**
 * Stores auth data as JSON under the preference key user.auth_data.
 */
public final class SharedPreferencesAuthStore implements AuthKeeper {
    public final SharedPreferences prefs;
    public final JsonProvider jsonProvider;

    public SharedPreferencesAuthStore(SharedPreferences prefs, JsonProvider jsonProvider) {
        this.prefs = prefs;
        this.jsonProvider = jsonProvider;
    }

    public final AuthData loadAuthData() {
        ReflectionFactory factory = ReflectionHolder.factory;
        // The type is always String here, so only the getString branch can run; the other branches
        // follow a generic typed-preference pattern.
        KotlinClassRef valueType = factory.kotlinClass(String.class);
        boolean isString = valueType.equals(factory.kotlinClass(String.class));
        SharedPreferences prefs = this.prefs;
        String value;
        if (isString) {
            // A missing key gives null, and then no auth data is returned.
            value = prefs.getString("user.auth_data", null);
        } else if (valueType.equals(factory.kotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(prefs.getInt("user.auth_data", -1));
        } else if (valueType.equals(factory.kotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(prefs.getBoolean("user.auth_data", false));
        } else if (valueType.equals(factory.kotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(prefs.getFloat("user.auth_data", -1.0F));
        } else {
            if (!valueType.equals(factory.kotlinClass(long.class))) {
                DispatchHelper.throwUnsupported("Not yet implemented, key=user.auth_data, class=" + factory.kotlinClass(String.class));
                return null;
            }
            value = (String) (Object) Long.valueOf(prefs.getLong("user.auth_data", -1L));
        }
        if (value != null) {
            Object json = this.jsonProvider.get();
            // Decodes the stored JSON with the provided format; a malformed value makes the
            // decoder fail.
            return (AuthData) JsonDecoding.decode((JsonFormat) json, AuthData.Companion.serializer(), value, null);
        }
        return null;
    }
}
