/*
 * Keeps the event-prediction configuration in shared static sets and turns view tracking on or off
 * for an activity based on that configuration. fetchPredictionConfig submits a DeferredInitTask to
 * the SDK executor. fetchAndApplyConfig reads the settings for the application id and fills both
 * sets through parseEventList. It then initializes GiftPanelLauncher with the rule file and, if an
 * activity is still referenced, passes it to predictEventsForActivity. Each entry point returns at
 * once if its class or instance is already in CrashReporter.reportedErrors.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppEventPredictionManager {

   public static final AppEventPredictionManager INSTANCE = new AppEventPredictionManager();
   /**
    * Read only by predictEventsForActivity. While it is false, every call there ends in
    * stopTracking.
    */
   public static final AtomicBoolean eventPredictionEnabled = new AtomicBoolean(false);
   /**
    * Filled only by parseEventList. A LinkedHashSet keeps first-seen order and drops repeated
    * names. Nothing here clears it, so each parse only adds to what earlier parses stored.
    */
   public static final LinkedHashSet productionEvents = new LinkedHashSet<>();
   public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet<>();


   /**
    * The static lock serializes only the submission to the executor, not the running of the task.
    */
   public static final synchronized void fetchPredictionConfig() {
      if (CrashReporter.reportedErrors.contains(AppEventPredictionManager.class)) {
         return;
      }
      try {
         SdkContext.getExecutor().execute(new DeferredInitTask(17));
      } catch (Throwable e) {
         // A failure to get the executor or to submit is recorded, and the guard above then skips
         // every later call.
         CrashReporter.report(AppEventPredictionManager.class, e);
      }
   }

   public static final void predictEventsForActivity(Activity activity) {
      Set reportedErrors = CrashReporter.reportedErrors;
      if (!reportedErrors.contains(AppEventPredictionManager.class)) {
         try {
            if (eventPredictionEnabled.get()) {
               // If GiftPanelLauncher already has a recorded failure, its flag is not read and
               // initialized stays false, which leads to stopTracking.
               boolean launcherFailed = reportedErrors.contains(GiftPanelLauncher.class);
               boolean initialized = false;
               if (!launcherFailed) {
                  try {
                     initialized = GiftPanelLauncher.initialized;
                  } catch (Throwable e) {
                     CrashReporter.report(GiftPanelLauncher.class, e);
                  }
               }

               // Example: prediction is enabled, the launcher is initialized, productionEvents is
               // empty and eligibleForPredictionEvents holds one name, so tracking starts. If both
               // sets are empty, control falls through to stopTracking.
               if (initialized && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                  HashMap observers = ViewObserverRegistry.observers;
                  ViewTracker.startTracking(activity);
                  return;
               }
            }

            HashMap observers = ViewObserverRegistry.observers;
            ViewTracker.stopTracking(activity);
         } catch (Exception e) {
            // ignored
         } catch (Throwable e) {
            // Exceptions are dropped silently. Only other Throwables are recorded, and recording
            // one disables this method from then on.
            CrashReporter.report(AppEventPredictionManager.class, e);
         }
      }
   }

   public final void fetchAndApplyConfig() {
      // This guard checks the instance, while the static methods check the class.
      if (!CrashReporter.reportedErrors.contains(this)) {
         try {
            ConfigValue settings = ConfigReader.readSettings(SdkContext.getApplicationId(), false);
            if (settings != null) {
               String eventConfig = settings.eventConfig;
               if (eventConfig != null) {
                  this.parseEventList(eventConfig);
                  // The sets build up across calls, so a config with no events still gets past
                  // this check if an earlier parse filled them.
                  if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                     File ruleFile = ModelFiles.getRuleFile(MtmlTaskType.MTML_APP_EVENT_PREDICTION);
                     if (ruleFile != null) {
                        GiftPanelLauncher.initialize(ruleFile);
                        // The referent may already be cleared, in which case nothing is tracked or
                        // stopped.
                        Reference activityRef = SessionCache.currentActivity;
                        Activity activity;
                        if (activityRef != null) {
                           activity = (Activity)activityRef.get();
                        } else {
                           activity = null;
                        }

                        if (activity != null) {
                           predictEventsForActivity(activity);
                           return;
                        }
                     }
                  }
               }
            }
         } catch (Exception e) {
            // ignored
         } catch (Throwable e) {
            CrashReporter.report(this, e);
         }
      }
   }

   /**
    * Parses a JSON object and adds each string from the two named arrays to its set. Input that is
    * not JSON or not an array throws an exception that is swallowed, and names added before the
    * failure stay in the set. Example: {"production_events":["a","b"]} adds a and b and leaves the
    * eligible set unchanged.
    */
   public final void parseEventList(String config) {
      if (!CrashReporter.reportedErrors.contains(this)) {
         try {
            JSONObject json = new JSONObject(config);
            if (json.has("production_events")) {
               JSONArray events = json.getJSONArray("production_events");
               int count = events.length();

               for(int index = 0; index < count; ++index) {
                  Set target = productionEvents;
                  String event = events.getString(index);
                  target.add(event);
               }
            }

            if (json.has("eligible_for_prediction_events")) {
               JSONArray events = json.getJSONArray("eligible_for_prediction_events");
               int count = events.length();

               for(int index = 0; index < count; ++index) {
                  Set target = eligibleForPredictionEvents;
                  String event = events.getString(index);
                  target.add(event);
               }
            }
         } catch (Exception e) {
            // ignored
         } catch (Throwable e) {
            CrashReporter.report(this, e);
         }
      }
   }
}
