/*
 * Runs one of many independent background jobs, chosen by the taskId fixed at construction, each
 * acting on static state held elsewhere: session restore, event flushing, purchase logging,
 * restriction rules, model loading, listener dispatch and similar. Most branches share one guard
 * pattern. Their work is skipped once CrashReporter.reportedErrors contains the owning class, and
 * a Throwable raised inside goes to CrashReporter.report under that class instead of escaping run.
 * Branches never fall through into one another; each returns or breaks to the end of run.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredInitTask implements Runnable {
    /**
     * Selects the run branch; 18 and any value without its own case reach the default logging
     * branch.
     */
    public final int taskId;

    private final void onIdle() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Because the Exception catch comes first, ordinary exceptions end the task
                // silently, and only other Throwables such as Errors are reported against
                // ActivityMonitor.
                if (!CrashReporter.reportedErrors.contains(ActivityMonitor.class)) {
                    try {
                        Object systemService = ContextProvider3.getContext().getSystemService("activity");
                        // A null system service fails here with NullPointerException, which the
                        // Exception catch absorbs.
                        systemService.getClass();
                        ActivityMonitor.inspect((ActivityManager) systemService);
                        return;
                    } catch (Exception e) {
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(ActivityMonitor.class, e);
                        return;
                    }
                }
                return;
            case 1:
                AppStartInitializer.initialize();
                return;
            case 2:
                // A session is restored only when none is loaded yet, so a later run leaves an
                // existing session alone.
                if (SessionCache.currentSession == null) {
                    Context appContext = ContextProvider3.getContext();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                    long startTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long endTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String string = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    SessionRecord2 session = null;
                    // Restoring needs a nonzero start time, a nonzero end time and a stored id. If
                    // any is missing, currentSession is set to null.
                    if (!(startTime == 0 || endTime == 0 || string == null)) {
                        SessionRecord2 restoredSession = new SessionRecord2(Long.valueOf(startTime), Long.valueOf(endTime));
                        restoredSession.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(ContextProvider3.getContext());
                        SourceAppInfo sourceInfo = null;
                        // Source app info is attached only when the calling-package key exists;
                        // otherwise sourceAppInfo stays null.
                        if (defaultSharedPreferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String string2 = defaultSharedPreferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByApplink = defaultSharedPreferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceInfo = new SourceAppInfo(string2, 2, openedByApplink);
                        }
                        restoredSession.sourceAppInfo = sourceInfo;
                        // restoredTime marks when the session was rebuilt from preferences,
                        // separate from its stored start and end times.
                        restoredSession.restoredTime = System.currentTimeMillis();
                        UUID uuid = UUID.fromString(string);
                        uuid.getClass();
                        restoredSession.sessionId = uuid;
                        session = restoredSession;
                    }
                    SessionCache.currentSession = session;
                    return;
                }
                return;
            case 3:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 4:
                BackgroundTasks.start();
                return;
            case 5:
                // The view list is read under its own monitor, and only the first size slots of
                // items are visited.
                final ObjectArrayList views = InputHandler.activeViews;
                synchronized (views) {
                    // Below API 30 each view re-reads the layout-bounds debug setting and gets a
                    // posted action only when its value changed. From API 30 every view gets a
                    // different action unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] items = views.items;
                        int size = views.size;
                        for (int i3 = 0; i3 < size; i3++) {
                            InputHandler inputHandler = (InputHandler) items[i3];
                            boolean showLayoutBounds = inputHandler.getShowLayoutBounds();
                            Class cls = InputHandler.reflectedClass;
                            inputHandler.setShowLayoutBounds(FragmentUtils.isLayoutBoundsDebugEnabled());
                            if (showLayoutBounds != inputHandler.getShowLayoutBounds()) {
                                inputHandler.post(new ViewPostAction(inputHandler, 2));
                            }
                        }
                    } else {
                        Object[] items2 = views.items;
                        int size2 = views.size;
                        for (int i5 = 0; i5 < size2; i5++) {
                            InputHandler inputHandler2 = (InputHandler) items2[i5];
                            inputHandler2.post(new ViewPostAction(inputHandler2, 3));
                        }
                    }
                }
                return;
            case 6:
                if (!CrashReporter.reportedErrors.contains(EventQueue.class)) {
                    try {
                        // The pending timer handle is cleared before flushing, so it stays null
                        // even when the flush throws.
                        EventQueue.scheduledFuture = null;
                        String tag = EventLogger.loggingTag;
                        // A timer-triggered flush is skipped when the flush behavior is
                        // EXPLICIT_ONLY.
                        if (AppUtils3.getCachedInstance() != FlushBehavior.EXPLICIT_ONLY) {
                            EventQueue.flush(FlushReason.TIMER);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(EventQueue.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                if (!CrashReporter.reportedErrors.contains(EventQueue.class)) {
                    try {
                        // Events are recorded before the store is replaced. If recording throws,
                        // the old store and its events remain in place.
                        AppUtils.recordAllEvents(EventQueue.eventStore);
                        EventQueue.eventStore = new CacheStore(5);
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(EventQueue.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // A HashSet merges keys that share an application id, so settings are queried once
                // per distinct id.
                HashSet appIds = new HashSet();
                CacheStore cacheStore = EventQueue.eventStore;
                Set keys = new HashSet();
                if (!CrashReporter.reportedErrors.contains(EventQueue.class)) {
                    try {
                        keys = EventQueue.eventStore.keySet();
                    } catch (Throwable e) {
                        CrashReporter.report(EventQueue.class, e);
                    }
                }
                // If the key lookup was skipped or failed, keys stays empty and no settings are
                // queried.
                for (AppIdPair pair : (Set<AppIdPair>) keys) {
                    appIds.add(pair.applicationId);
                }
                for (String appId : (HashSet<String>) appIds) {
                    ConfigReader.querySettings(appId, true);
                }
                return;
            case 9:
                Context purchaseContext = ContextProvider3.getContext();
                // Cached purchases are logged directly. Only when that list is empty does the task
                // fall back to purchase history.
                ArrayList purchases = BillingHelper.queryCachedPurchases(purchaseContext, PurchaseLogger.billingService);
                if (purchases.isEmpty()) {
                    Object service = PurchaseLogger.billingService;
                    ArrayList history = null;
                    if (!CrashReporter.reportedErrors.contains(BillingHelper.class)) {
                        try {
                            ArrayList result = new ArrayList();
                            // History is read only when a billing service object exists and the
                            // billing interface class has getPurchaseHistory; otherwise an empty
                            // list is logged.
                            if (service != null) {
                                BillingHelper helper = BillingHelper.INSTANCE;
                                Class serviceClass = helper.loadClass(purchaseContext, "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null && helper.findMethod("getPurchaseHistory", serviceClass) != null) {
                                    result = helper.filterPurchases(helper.queryPurchaseHistory(purchaseContext, service));
                                }
                            }
                            history = result;
                        } catch (Throwable e) {
                            CrashReporter.report(BillingHelper.class, e);
                        }
                    }
                    // history is still null when BillingHelper was already flagged or the query
                    // threw, and that null is what gets logged.
                    PurchaseLogger.logPurchases(purchaseContext, history, false);
                    return;
                }
                PurchaseLogger.logPurchases(purchaseContext, purchases, false);
                return;
            case 10:
                Context subscriptionContext = ContextProvider3.getContext();
                // Cached purchases are logged first with false, then purchases queried with the
                // subs type are logged with true.
                PurchaseLogger.logPurchases(subscriptionContext, BillingHelper.queryCachedPurchases(subscriptionContext, PurchaseLogger.billingService), false);
                Object subscriptionService = PurchaseLogger.billingService;
                ArrayList subscriptions = null;
                if (!CrashReporter.reportedErrors.contains(BillingHelper.class)) {
                    try {
                        BillingHelper helper = BillingHelper.INSTANCE;
                        subscriptions = helper.filterPurchases(helper.queryPurchases(subscriptionContext, subscriptionService, "subs"));
                    } catch (Throwable e) {
                        CrashReporter.report(BillingHelper.class, e);
                    }
                }
                // subscriptions is null when BillingHelper was already flagged or the query
                // failed.
                PurchaseLogger.logPurchases(subscriptionContext, subscriptions, true);
                return;
            case 11:
                if (!CrashReporter.reportedErrors.contains(ComposerEmpty.class)) {
                    try {
                        AdvertisingInfo adInfo = PlaceholderComponents.loadAdvertisingInfo(ContextProvider3.getContext());
                        // Rules load only when advertising info is unavailable or tracking is not
                        // limited. With limited tracking the task returns without setting
                        // initialized.
                        if (adInfo == null || !adInfo.limitTracking) {
                            ComposerEmpty instance = ComposerEmpty.INSTANCE;
                            if (!CrashReporter.reportedErrors.contains(instance)) {
                                try {
                                    ConfigValue settings = ConfigReader.querySettings(ContextProvider3.getAppId(), false);
                                    if (settings != null) {
                                        String restrictions = settings.restrictionsJson;
                                        if (restrictions != null) {
                                            try {
                                                // The rules are cleared before parsing, so
                                                // restrictions text that fails as JSON leaves the
                                                // registry empty rather than holding the old rules.
                                                RestrictionRegistry.getRules().clear();
                                                ComposeUiHelpers2.parseRules(new JSONObject(restrictions));
                                            } catch (JSONException ignored) {
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashReporter.report(instance, e);
                                }
                            }
                            // initialized is set even when the settings query failed, returned
                            // null or carried no restrictions.
                            ComposerEmpty.initialized = true;
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(ComposerEmpty.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                ModelManager model = ModelManager.INSTANCE;
                if (!CrashReporter.reportedErrors.contains(ModelManager.class)) {
                    try {
                        SharedPreferences sharedPreferences = ContextProvider3.getContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String storedModels = sharedPreferences.getString("models", null);
                        JSONObject models = new JSONObject();
                        // A missing or empty stored string leaves an empty JSON object, which
                        // forces a fetch below.
                        if (!(storedModels == null || storedModels.length() == 0)) {
                            models = new JSONObject(storedModels);
                        }
                        long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                        boolean requestEnabled = FeatureFlags.isEnabled(Feature.ModelRequest);
                        boolean isEmpty = models.length() == 0;
                        // Stored models are reused for up to three days
                        boolean useStored = false;
                        // Stored models are reused only if the request feature is on, the store is
                        // non-empty, the timestamp is nonzero and the manager is not flagged. A
                        // failure in the age check leaves useStored false.
                        if (requestEnabled && !isEmpty && !CrashReporter.reportedErrors.contains(model) && requestTimestamp != 0) {
                            try {
                                useStored = System.currentTimeMillis() - requestTimestamp < 259200000;
                            } catch (Throwable e) {
                                CrashReporter.report(model, e);
                            }
                        }
                        if (!useStored) {
                            // A null fetch ends the task before anything is loaded, so even
                            // previously stored models are not applied on this run.
                            models = model.fetchModels();
                            if (models == null) {
                                return;
                            }
                            // The fresh models and the current time are saved together, which
                            // restarts the reuse window.
                            sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // loadModels runs on whichever set was chosen, stored or fetched, before
                        // applyModels.
                        model.loadModels(models);
                        model.applyModels();
                        return;
                    } catch (Exception e) {
                        // Exceptions, including JSONException from a malformed stored string, end
                        // the task silently; only other Throwables are reported.
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(ModelManager.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                if (!CrashReporter.reportedErrors.contains(ModelManager.class)) {
                    try {
                        // Prediction config is fetched under the ModelManager guard, so an earlier
                        // ModelManager failure also blocks this task.
                        AppEventPredictionManager.fetchPredictionConfig();
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(ModelManager.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                if (!CrashReporter.reportedErrors.contains(ModelManager.class)) {
                    try {
                        // Two guards nest here: the outer one keys on ModelManager and the inner
                        // one on FragmentNavigator. A failure inside is reported only against
                        // FragmentNavigator.
                        if (!CrashReporter.reportedErrors.contains(FragmentNavigator.class)) {
                            try {
                                FragmentNavigator.enabled = true;
                                // sampleEnabled comes from the FBSDKFeatureIntegritySample
                                // gatekeeper for the current app id and defaults to false.
                                FragmentNavigator.sampleEnabled = GateKeepers.getBoolean("FBSDKFeatureIntegritySample", ContextProvider3.getAppId(), false);
                                return;
                            } catch (Throwable e) {
                                CrashReporter.report(FragmentNavigator.class, e);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable e) {
                        CrashReporter.report(ModelManager.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                AtomicBoolean dispatching = ListenerRegistry.dispatching;
                if (!CrashReporter.reportedErrors.contains(ListenerRegistry.class)) {
                    try {
                        try {
                            // Each listener gets onUpdate(true), and a throwing listener stops the
                            // rest from being notified. dispatching is reset to false on both
                            // paths, and the rethrown error is reported by the outer catch.
                            for (RegistryListener listener : (ArrayList<RegistryListener>) ListenerRegistry.listeners) {
                                listener.onUpdate(true);
                            }
                            dispatching.set(false);
                            // break leaves the switch and ends run, just like a return.
                            break;
                        } catch (Throwable e) {
                            dispatching.set(false);
                            throw e;
                        }
                    } catch (Throwable e) {
                        CrashReporter.report(ListenerRegistry.class, e);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                // Task 16 does no work.
                break;
            case 17:
                if (!CrashReporter.reportedErrors.contains(AppEventPredictionManager.class)) {
                    try {
                        // started is set before fetching, so once it is true, later runs of this
                        // task return without fetching.
                        if (!AppEventPredictionManager.started.get()) {
                            AppEventPredictionManager.started.set(true);
                            AppEventPredictionManager.INSTANCE.fetchAndApplyConfig();
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        CrashReporter.report(AppEventPredictionManager.class, e);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for taskId 18 from the FlagValueSupplier constructor and for any other
                // unmatched id; it only logs a fixed message.
                Logger5.INSTANCE.log("WebView started up, UI thread nullms, blocking locations=0");
                return;
        }
    }

    /**
     * The supplier argument is not stored; this constructor always selects the default branch.
     */
    public DeferredInitTask(FlagValueSupplier supplier) {
        this.taskId = 18;
    }

    public DeferredInitTask(int taskId) {
        this.taskId = taskId;
    }
}
