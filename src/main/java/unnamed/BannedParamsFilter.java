/*
 * Strips every key in the shared bannedParams set from a Bundle while enabled is true, and records
 * the removed keys as a JSON array string under "_bannedParams". Any throwable goes to
 * CrashReporter, and the method returns at once once this class is in its crashing set.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

import org.json.JSONArray;

public final class BannedParamsFilter {

	public static HashSet<String> bannedParams = new HashSet<>();
	public static boolean enabled;
	public static final BannedParamsFilter INSTANCE = new BannedParamsFilter();

	public static final void removeBannedParams(Bundle parameters) {
		if (CrashReporter.crashingClasses.contains(BannedParamsFilter.class)) {
			return;
		}
		try {
			if (enabled) {
				if (parameters != null) {
					JSONArray bannedKeys = new JSONArray();
					for (String key : bannedParams) {
						if (parameters.containsKey(key)) {
							parameters.remove(key);
							bannedKeys.put(key);
						}
					}
					// The marker is written only when at least one key was removed, so bundles
					// without banned keys gain no extra entry.
					if (bannedKeys.length() > 0) {
						parameters.putString("_bannedParams", bannedKeys.toString());
					}
				}
			}
		} catch (Throwable throwable) {
			CrashReporter.report(BannedParamsFilter.class, throwable);
		}
	}
}
