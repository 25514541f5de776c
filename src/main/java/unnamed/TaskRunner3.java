/*
 * Callable that holds a kind switch and one target object, running one of several background
 * start-up jobs. Kind 0 checks for a previous crash, either a marker file, which is deleted, or
 * stored crash data for the current session. Kind 1 restores a cached Facebook access token and
 * profile from shared preferences and then sets up event logging, auto app links and activation.
 * Kind 2 hands out the next job-scheduler id from the WorkManager database. Kind 3 fetches
 * Crashlytics settings over HTTP. Any other kind returns the target as an AssetFileDescriptor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.facebook.AccessToken;
import com.facebook.Profile;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner3 implements Callable {
    public final int kind;
    /**
     * The target's expected type depends on kind: ConnectionHost, SdkInitCallback, StateHolder2,
     * AppDatabase, or AssetFileDescriptor for any other value.
     */
    public final Object target;

    public TaskRunner3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.target;
        JSONObject settingsJson = null;
        switch (i) {
            case 0:
                ConnectionState connectionState = ((ConnectionHost) obj).state;
                connectionState.getClass();
                SyncState.ensureInitialized();
                LayoutAnimationSpec layoutAnimationSpec = connectionState.crashMarker;
                AudioRecorder audioRecorder = (AudioRecorder) layoutAnimationSpec.directory;
                String markerName = (String) layoutAnimationSpec.name;
                // The marker file lives in the recorder's directory under the stored name.
                File file = new File((File) audioRecorder.dir, markerName);
                if (file.exists()) {
                    // Level 2 is Log.VERBOSE, so this message is built only when verbose logging
                    // is on for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    AudioRecorder markerDirectory = (AudioRecorder) layoutAnimationSpec.directory;
                    // Deleting the marker means the next run reports no previous crash, unless
                    // crash data for the session exists.
                    new File((File) markerDirectory.dir, markerName).delete();
                    return true;
                }
                String currentSessionId = connectionState.currentSessionId();
                // With no marker, the result is true only when a current session id exists and the
                // report store holds crash data for it.
                if (currentSessionId == null || !connectionState.reportStore.hasCrashDataForSession(currentSessionId)) {
                    return false;
                }
                return true;
            case 1:
                SdkInitCallback initCallback = (SdkInitCallback) obj;
                ContextProvider3 contextProvider3 = ContextProvider3.instance;
                LoginNavigator2 loginNavigator = SyncState.loginNavigator;
                ViewModelLazy instance = ViewModelLazy.instance.getDefaultInstance();
                SharedPreferences sharedPreferences = ((PreferencesHolder) instance.prefsHolder).prefs;
                AccessToken accessToken = null;
                // A cached token is parsed from JSON; malformed JSON is ignored and leaves
                // accessToken null, so nothing is cached.
                if (sharedPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String tokenJson = sharedPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (tokenJson != null) {
                        try {
                            JSONObject tokenObject = new JSONObject(tokenJson);
                            Date tokenDate = AccessToken.l;
                            accessToken = PlaceholderComponents.parseAccessToken(tokenObject);
                        } catch (JSONException unused) {
                        }
                    }
                }
                if (accessToken != null) {
                    // The false flag is passed through to cacheToken for the restored token.
                    instance.cacheToken(accessToken, false);
                }
                SyncState profileStore = loginNavigator.getInstance();
                String profileJson = ((PreferencesHolder) profileStore.prefsHolder).prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                // The cached profile is restored the same way; a parse failure leaves it null.
                if (profileJson != null) {
                    try {
                        JSONObject profileObject = new JSONObject(profileJson);
                        profile = new Profile(profileObject);
                    } catch (JSONException unused) {
                    }
                }
                if (profile != null) {
                    profileStore.cacheProfile(profile, false);
                }
                Date accessTokenDate = AccessToken.l;
                // When a user is logged in but no profile is cached, a current token triggers a
                // fetch, or the cached profile is cleared if the login state no longer holds on
                // the second check.
                if (PlaceholderComponents.isLoggedIn() && ((Profile) loginNavigator.getInstance().cachedProfile) == null) {
                    AccessToken currentAccessToken = PlaceholderComponents.getCurrentAccessToken();
                    if (currentAccessToken != null) {
                        if (!PlaceholderComponents.isLoggedIn()) {
                            loginNavigator.getInstance().cacheProfile(null, true);
                        } else {
                            String tokenString = currentAccessToken.e;
                            // The token string from the current access token is dispatched to a
                            // new TopicPickerCompanion.
                            FlowUtils2.dispatch(new TopicPickerCompanion(), tokenString);
                        }
                    }
                }
                if (initCallback != null) {
                    AppLogger.INSTANCE.info("FacebookSdk initialized");
                }
                Context context = ContextProvider3.getContext();
                String appId = ContextProvider3.appId;
                String tag = EventLogger.tag;
                // Event logging is set up only when the gate is enabled; its start-up task runs on
                // the logger's shared executor, and a null executor goes to illegalState.
                if (CrashShieldGate.isEnabled()) {
                    EventLogger eventLogger = new EventLogger(context, appId);
                    ScheduledThreadPoolExecutor executor = EventLogger.getExecutor();
                    if (executor == null) {
                        ExceptionThrower.illegalState("Required value was null.");
                        return null;
                    }
                    executor.execute(new LoggerTask(5, context, eventLogger));
                }
                // This block is skipped once the gate class has a reported error, and any failure
                // inside is reported under that class, so a failing check runs at most until its
                // first report.
                if (!CrashReporter.reportedErrors.contains(CrashShieldGate.class)) {
                    try {
                        Context appContext = ContextProvider3.getContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        String packageName = appContext.getPackageName();
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                        // applicationInfo.metaData to be filled in.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                        applicationInfo.getClass();
                        BaseBundle metaData = applicationInfo.metaData;
                        // The auto app link event is logged only when the manifest meta-data flag
                        // is true; a missing flag counts as false.
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            EventLogger appLinkLogger = new EventLogger(appContext, null);
                            Bundle bundle = new Bundle();
                            // When no URL scheme is configured, a warning is added to the event
                            // bundle and also logged.
                            if (!FlowUtils2.hasUrlScheme()) {
                                bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("u3g", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (CrashShieldGate.isEnabled()) {
                                appLinkLogger.logEvent(bundle, "fb_auto_applink");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    } catch (Throwable throwable) {
                        CrashReporter.report(CrashShieldGate.class, throwable);
                    }
                }
                Context applicationContext = ContextProvider3.getContext().getApplicationContext();
                applicationContext.getClass();
                EventLogger activationLogger = new EventLogger(applicationContext, null);
                if (!CrashReporter.reportedErrors.contains(activationLogger)) {
                    try {
                        // Errors during explicit activation are reported to CrashReporter instead
                        // of being thrown, so the rest of start-up continues.
                        ActivationHelper.activate(ActivationMode.EXPLICIT);
                    } catch (Throwable error) {
                        CrashReporter.report(activationLogger, error);
                    }
                }
                return null;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) ((StateHolder2) obj).state;
                // Reads the stored counter; if none is stored, 0 is handed out.
                Long longValue = workDatabase.v().getLongValue("next_job_scheduler_id");
                int intValue = longValue != null ? (int) longValue.longValue() : 0;
                // The stored value is the current id plus 1, wrapping to 0 at Integer.MAX_VALUE.
                // Stored 41 writes 42 and returns 41; an absent value writes 1 and returns 0.
                int nextId = intValue == Integer.MAX_VALUE ? 0 : intValue + 1;
                PreferenceDao preferenceDao = workDatabase.v();
                Preference preference = new Preference("next_job_scheduler_id", (long) nextId);
                // The new counter is written inside a blocking database transaction before the id
                // is returned.
                FlowUtils.runBlockingTransaction(preferenceDao.database, false, true, new MultiActionFunction(21, preferenceDao, preference));
                if (intValue >= 0 && intValue <= Integer.MAX_VALUE) {
                    return Integer.valueOf(intValue);
                }
                PreferenceDao resetDao = workDatabase.v();
                Preference resetPreference = new Preference("next_job_scheduler_id", 1L);
                FlowUtils.runBlockingTransaction(resetDao.database, false, true, new MultiActionFunction(21, resetDao, resetPreference));
                return Integer.valueOf(0);
            case 3:
                ResumableProcessor resumableProcessor = (ResumableProcessor) ((AppDatabase) obj).processor;
                SettingsClient settingsClient = (SettingsClient) resumableProcessor.client;
                SettingsParams settingsParams = (SettingsParams) resumableProcessor.params;
                String settingsUrl = settingsClient.url;
                // The query parameters come from SettingsParams, and the same params are also
                // applied to the connection.
                SyncState.prepare();
                try {
                    HashMap buildQueryParams = SettingsClient.buildQueryParams(settingsParams);
                    TokenFetcher createConnection = new TokenFetcher(settingsUrl, buildQueryParams);
                    // Fixed User-Agent and developer-token headers are set on every settings
                    // request.
                    createConnection.setHeader("User-Agent", "Crashlytics Android SDK/20.1.0");
                    createConnection.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    SettingsClient.applyParams(createConnection, settingsParams);
                    String concat = "Requesting settings from ".concat(settingsUrl);
                    // Level 3 is Log.DEBUG and level 2 is VERBOSE, so the URL and the query params
                    // are logged only at those levels.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", concat, null);
                    }
                    String paramsMessage = "Settings query params were: " + buildQueryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    // The response from execute is handed to the client's parse method, and its
                    // result is returned.
                    return settingsClient.parse(createConnection.execute());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                    return settingsJson;
                }
            default:
                return (AssetFileDescriptor) obj;
        }
    }
}
