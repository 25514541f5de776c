/*
 * Stores an AuthData value as JSON text in SharedPreferences under the single key user.auth_data.
 * saveAuthData encodes it with the Json obtained from the Lazy provider and writes it with apply.
 * loadAuthData reads the string back and decodes it, and returns null when nothing is stored.
 * clearAuthData removes the key.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pk.data.network.response.AuthData;

import dagger.Lazy;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;

public final class SharedPreferencesAuthStore implements AuthKeeper {
    public final SharedPreferences prefs;
    public final Lazy jsonProvider;

    public SharedPreferencesAuthStore(SharedPreferences prefs, Lazy jsonProvider) {
        this.prefs = prefs;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final AuthData loadAuthData() {
        // The value type is fixed to String, so the getString lookup is the branch taken, and a
        // missing key yields null.
        KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = valueType.equals(Reflection.getOrCreateKotlinClass(String.class));
        SharedPreferences prefs = this.prefs;
        String value;
        if (isString) {
            value = prefs.getString("user.auth_data", null);
        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (String) (Object) Integer.valueOf(prefs.getInt("user.auth_data", -1));
        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = (String) (Object) Boolean.valueOf(prefs.getBoolean("user.auth_data", false));
        } else if (valueType.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (String) (Object) Float.valueOf(prefs.getFloat("user.auth_data", -1.0F));
        } else {
            if (!valueType.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new NotImplementedError("Not yet implemented, key=user.auth_data, class=" + Reflection.getOrCreateKotlinClass(String.class));
            }
            value = (String) (Object) Long.valueOf(prefs.getLong("user.auth_data", -1L));
        }
        if (value != null) {
            // Json is fetched from the Lazy provider only when a stored value exists. A malformed
            // string makes decodeFromString throw instead of returning null.
            Object json = this.jsonProvider.get();
            return ((Json) json).decodeFromString(AuthData.Companion.serializer(), value);
        }
        return null;
    }

    @Override
    public final void saveAuthData(AuthData authData) {
        String value = ((Json) this.jsonProvider.get()).encodeToString(AuthData.Companion.serializer(), authData);
        // apply updates the in-memory preferences at once and persists them in the background, so
        // a following loadAuthData sees the new value.
        this.prefs.edit().putString("user.auth_data", value).apply();
    }

    @Override
    public final void clearAuthData() {
        this.prefs.edit().remove("user.auth_data").apply();
    }
}
