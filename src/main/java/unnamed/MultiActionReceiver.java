/*
 * BroadcastReceiver whose type field, set at construction, selects one of twelve unrelated
 * handlers, each casting the stored target to the class it expects. Type 0 wraps a Context and
 * turns broadcast events into logged analytics events. Type 3 feeds charging, battery or storage
 * broadcasts to a constraint tracker, and type 8 classifies the active network. Type 11, or any
 * unmatched value, handles measurement trigger and batch notifications. The type 0 paths and
 * getInstance check CrashReporter.reportedErrors, and they do nothing while that set contains the
 * instance or the class.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MultiActionReceiver extends BroadcastReceiver {
	public static MultiActionReceiver instance;

	/**
	 * Selects the handler in onReceive and whether finalize unregisters; 0 for the Context
	 * constructor, 11 for the MeasurementService constructor.
	 */
	public final int type;

	/**
	 * Handler-specific object, cast in onReceive according to type; for type 0 it is the
	 * application context, also used by finalize.
	 */
	public final Object target;

	/**
	 * Returns null when the class is in CrashReporter.reportedErrors, otherwise the static
	 * instance, which may itself be null.
	 */
	public static final MultiActionReceiver getInstance() {
		if (CrashReporter.reportedErrors.contains(MultiActionReceiver.class)) {
			return null;
		} else {
			try {
				return instance;
			} catch (Throwable e) {
				CrashReporter.report(MultiActionReceiver.class, e);
				return null;
			}
		}
	}

	public MultiActionReceiver(Context context) {
		super();
		this.type = 0;
		// Keeps the application context, not the given one, so an activity passed in is not
		// retained by the receiver.
		this.target = context.getApplicationContext();
	}

	public MultiActionReceiver(int type, Object obj) {
		super();
		this.type = type;
		this.target = obj;
	}

	public MultiActionReceiver(MeasurementService service) {
		super();
		this.type = 11;
		this.target = service;
	}

	@Override
	public void finalize() throws Throwable {
		// Only type 0 unregisters itself, from the BroadcastRegistry of its stored context, when
		// collected; other types run the default finalizer.
		switch (this.type) {
			case 0 -> {
				if (!CrashReporter.reportedErrors.contains(this)) {
					try {
						if (!CrashReporter.reportedErrors.contains(this)) {
							try {
								BroadcastRegistry.getInstance((Context) target).unregisterReceiver(this);
							} catch (Throwable e) {
								CrashReporter.report(this, e);
							}
						}
					} catch (Throwable e) {
						CrashReporter.report(this, e);
					}
				}
			}
			default -> super.finalize();
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		int idx = this.type;
		Set<String> keys = null;
		switch (idx) {
			case 0 -> {
				if (!CrashReporter.reportedErrors.contains(this)) {
					try {
						EventLogger logger = new EventLogger(context, (String) null);
						// A null intent or a missing extra gives the name bf_null, through string
						// concatenation.
						final String eventName = "bf_" + (intent != null ? intent.getStringExtra("event_name") : null);
						Bundle eventArgs;
						if (intent != null) {
							eventArgs = intent.getBundleExtra("event_args");
						} else {
							eventArgs = null;
						}

						Bundle bundle = new Bundle();
						if (eventArgs != null) {
							keys = eventArgs.keySet();
						}

						if (keys != null) {
							Iterator<String> iterator = keys.iterator();

							while (iterator.hasNext()) {
								String key = iterator.next();
								// Keys are cleaned in three steps: characters other than letters,
								// digits, space, underscore and hyphen become hyphens, then
								// leading and trailing runs of spaces and hyphens are stripped.
								// Example: key " a.b! " becomes " a-b- " and then "a-b".
								String sanitized = (new Regex("[^0-9a-zA-Z _-]")).replace(key, "-");
								String trimmedStart = (new Regex("^[ -]*")).replace(sanitized, "");
								String trimmedKey = (new Regex("[ -]*$")).replace(trimmedStart, "");
								// The cast means a non-string extra throws ClassCastException,
								// which the catch below reports.
								String value = (String) eventArgs.get(key);
								bundle.putString(trimmedKey, value);
							}
						}

						SdkSettings settings = SdkSettings.INSTANCE;
						final Bundle params = bundle;
						// The event is logged only when CrashShieldGate reports enabled; otherwise
						// the built bundle is dropped.
						if (CrashShieldGate.isEnabled()) {
							logger.logEvent(params, eventName);
						}
					} catch (Throwable e) {
						CrashReporter.report(this, e);
					}
				}
			}
			case 1 -> ((TextNavigationBase) target).refresh();
			case 2 -> {
				AudioCapabilitiesWatcher watcher = (AudioCapabilitiesWatcher) this.target;
				// Ignores the sticky broadcast delivered at registration and reacts only to later
				// changes.
				if (!this.isInitialStickyBroadcast()) {
					List devices = watcher.getAudioDevices();
					Object attributes = watcher.audioAttributes;
					AudioDeviceInfo routedDevice = (AudioDeviceInfo) watcher.routedDevice;
					watcher.onCapabilitiesChanged(AudioCapabilityResolver.fromIntent(context, intent, (PlaybackAttributes) attributes, routedDevice, devices));
				}
			}
			case 3 -> {
				BroadcastConstraintTracker tracker = (BroadcastConstraintTracker) this.target;
				// The tracker's own type picks the action set: 0 for charging, 1 for battery
				// level, anything else for storage.
				switch (tracker.trackerType) {
					case 0 -> {
						String action = intent.getAction();
						if (action != null) {
							WorkLogger.get().debug(ChargingConstraint.LOG_TAG, "Received ".concat(action));
							switch (action) {
								// Power-connected and charging both set true, disconnected and
								// discharging both set false, and other actions are ignored.
								case "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true);
								case "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false);
								case "android.os.action.CHARGING" -> tracker.setState(true);
								case "android.os.action.DISCHARGING" -> tracker.setState(false);
								default -> {
								}
							}
						}
					}
					case 1 -> {
						if (intent.getAction() != null) {
							WorkLogger.get().debug(BatteryLevelConstraint.LOG_TAG, "Received " + intent.getAction());
							String action = intent.getAction();
							if (action != null) {
								switch (action) {
									case "android.intent.action.BATTERY_OKAY" -> tracker.setState(true);
									case "android.intent.action.BATTERY_LOW" -> tracker.setState(false);
									default -> {
									}
								}
							}
						}
					}
					default -> {
						if (intent.getAction() != null) {
							WorkLogger.get().debug(StorageConstraint.LOG_TAG, "Received " + intent.getAction());
							String action = intent.getAction();
							if (action != null) {
								switch (action) {
									case "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true);
									case "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false);
									default -> {
									}
								}
							}
						}
					}
				}
			}
			case 4 -> {
				DebugLog debugLog = DebugLog.INSTANCE;
				debugLog.log("onReceive " + intent);
				IntentStateHolder holder = (IntentStateHolder) this.target;
				holder.emitIntent((Object) null, intent);
			}
			// Closes the target activity on any broadcast this receiver gets.
			case 5 -> {
				((CustomTabActivity) target).finish();
			}
			case 6 -> {
				CustomTabMainActivity activity = (CustomTabMainActivity) target;
				Intent refreshIntent = new Intent(activity, CustomTabMainActivity.class);
				refreshIntent.setAction("CustomTabMainActivity.action_refresh");
				// Copies the URL extra from the received intent into a refresh intent aimed at the
				// same activity.
				refreshIntent.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
				refreshIntent.addFlags(603979776);
				activity.startActivity(refreshIntent);
			}
			// Hands the work to the target's executor instead of running it in onReceive.
			case 7 -> {
				((Executor) ((ExecutorHolder) target).executor)
						.execute(new ContextTask(17, this, context));
			}
			case 8 -> {
				NetworkStateMonitor monitor = (NetworkStateMonitor) target;
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
				// Starts at 1, which is also the result when no network is connected; becomes 0
				// when the connectivity service is missing or a SecurityException is thrown.
				int networkType = 1;
				if (connectivityManager != null) {
					try {
						NetworkInfo info = connectivityManager.getActiveNetworkInfo();
						if (info != null && info.isConnected()) {
							// Connection types 0, 4 and 5 share the subtype lookup; type 1 maps to
							// 2, 6 to 5, 9 to 7, and anything else to 8.
							switch (info.getType()) {
								case 0:
								case 4:
								case 5:
									// Subtypes 1 and 2 give 3, 13 gives 5, 18 gives 2, 20 gives 9
									// from SDK level 29 and 0 below it, unknown subtypes give 6,
									// and the other listed ones give 4. Example: type 0 with
									// subtype 13 yields 5.
									switch (info.getSubtype()) {
										case 1:
										case 2:
											networkType = 3;
											break;
										case 3:
										case 4:
										case 5:
										case 6:
										case 7:
										case 8:
										case 9:
										case 10:
										case 11:
										case 12:
										case 14:
										case 15:
										case 17:
											networkType = 4;
											break;
										case 13:
											networkType = 5;
											break;
										case 18:
											networkType = 2;
											break;
										case 20:
											if (RequestIds.sdkLevel >= 29) {
												networkType = 9;
												break;
											}
											networkType = 0;
											break;
										default:
											networkType = 6;
									}
									break;
								case 1:
									networkType = 2;
									break;
								case 6:
									networkType = 5;
									break;
								case 9:
									networkType = 7;
									break;
								default:
									networkType = 8;
							}
						} else {
							networkType = 1;
						}
					} catch (SecurityException securityException) {
						networkType = 0;
					}
				} else {
					networkType = 0;
				}

				int state = networkType;
				// A result of 5 on SDK level 29 or later is not reported here: a
				// TelephonyDisplayListener listens with a mask chosen by SDK level, listen is then
				// called with 0 on it, and the method returns. A RuntimeException falls through to
				// report 5 directly.
				if (RequestIds.sdkLevel >= 29 && state == 5) {
					try {
						TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
						TelephonyDisplayListener listener = new TelephonyDisplayListener(monitor);
						if (RequestIds.sdkLevel >= 31) {
							manager.listen(listener, 1048576);
						} else {
							manager.listen(listener, 1);
						}

						manager.listen(listener, 0);
						return;
					} catch (RuntimeException e) {
					}
				}

				monitor.updateNetworkType(state);
				return;
			}
			case 9 -> {
				MainThreadDispatcher dispatcher = (MainThreadDispatcher) this.target;
				Handler handler = (Handler) dispatcher.handler;
				// Posts the work to the dispatcher's handler, so it runs on that handler's thread
				// and not inside onReceive.
				handler.post(new PostedRunnable(16, dispatcher));
			}
			// The target's current value must be a Function1, and it is invoked with the raw
			// intent.
			case 10 -> ((Function1) ((AnchorSource) target).getValue()).invoke(intent);
			default -> {
				MeasurementService service = (MeasurementService) target;
				// Null intents and null actions are logged as warnings and otherwise ignored.
				if (intent == null) {
					MeasurementLog log = service.log;
					// checkInitialized is called on each service component before use, as on every
					// path below.
					MeasurementService.checkInitialized(log);
					log.warnings.log("App receiver called with null intent");
					return;
				}

				String action = intent.getAction();
				if (action == null) {
					MeasurementLog log = service.log;
					MeasurementService.checkInitialized(log);
					log.warnings.log("App receiver called with null action");
					return;
				}

				switch (action) {
					case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
						// Trigger notifications are acted on only when the TRIGGER_NOTIFICATIONS
						// flag is enabled; otherwise they are dropped without logging.
						TriggerFlags.load();
						if (!service.config.isFlagEnabled(null, MeasurementConfigKeys.TRIGGER_NOTIFICATIONS)) {
							return;
						}

						MeasurementLog log = service.log;
						MeasurementService.checkInitialized(log);
						log.verbose.log("App receiver notified triggers are available");
						MeasurementScheduler scheduler = service.scheduler;
						MeasurementService.checkInitialized(scheduler);
						scheduler.post(new MeasurementTask(21, service));
						return;
					}
					case "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
						MeasurementLog log = service.log;
						MeasurementService.checkInitialized(log);
						log.verbose.log("[sgtm] App Receiver notified batches are available");
						MeasurementScheduler scheduler = service.scheduler;
						MeasurementService.checkInitialized(scheduler);
						// Batch notifications are scheduled without any flag check.
						scheduler.post(new MeasurementTask(20, this));
						return;
					}
					default -> {
						MeasurementLog log = service.log;
						MeasurementService.checkInitialized(log);
						log.warnings.log("App receiver called with unknown action");
					}
				}
			}
		}
	}
}
