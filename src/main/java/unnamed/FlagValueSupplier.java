/*
 * Supplies measurement configuration flag values, chosen by kind, and also acts as a result
 * unwrapper and a startup logger. getValue switches on kind. Kinds 7, 8, 9 and 11 build string or
 * long flags through FlagFactory, while 6 and 12 read the static FlagsConfig.flag and
 * AttributionConfig.flag. Every other kind, including 13 and the 14 set by the receiver
 * constructor, reads the trigger-redaction boolean. apply returns the result held in a
 * ResultWrapper. logWebViewStartup logs UI-thread time and the blocking-location count from a
 * StartupMetrics value.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;

public final class FlagValueSupplier implements ValueSource, ResultConsumer, ObjectTransform {
   public static final FlagValueSupplier webViewFlag = new FlagValueSupplier(6);
   public static final FlagValueSupplier uploadUrl = new FlagValueSupplier(7);
   public static final FlagValueSupplier batchQueuingThreshold = new FlagValueSupplier(8);
   public static final FlagValueSupplier maxQueueTime = new FlagValueSupplier(9);
   public static final FlagValueSupplier attributionParams = new FlagValueSupplier(11);
   public static final FlagValueSupplier attributionEnabled = new FlagValueSupplier(12);
   public static final FlagValueSupplier triggerRedaction = new FlagValueSupplier(13);
   /**
    * Selects the getValue branch. No constructor checks its range, and any value without a case,
    * such as 10, falls to the default branch.
    */
   public final int kind;

   public FlagValueSupplier(int kind) {
      this.kind = kind;
   }

   /**
    * The receiver argument is not kept, and kind 14 is handled by getValue's default branch.
    */
   public FlagValueSupplier(AppMeasurementReceiver receiver) {
      this.kind = 14;
   }

   public void logWebViewStartup(Object value) {
      StartupMetrics metrics = (StartupMetrics)value;
      Long uiThreadMillis = metrics.getTotalTimeInUiThreadMillis();
      List locations = metrics.getBlockingLocations();
      int locationCount;
      // A null location list is logged as zero.
      if (locations != null) {
         locationCount = locations.size();
      } else {
         locationCount = 0;
      }

      Logger5.instance.log("WebView started up, UI thread " + uiThreadMillis + "ms, blocking locations=" + locationCount);
   }

   @Override
   public Object apply(Object value) {
      return ((ResultWrapper)value).getResult();
   }

   @Override
   public Object getValue() {
      switch (this.kind) {
         case 6: {
            FlagsConfig config = (FlagsConfig)ConfigProvider.instance.supplier.value;
            boolean enabled = (Boolean)FlagsConfig.flag.get();
            return new Boolean(enabled);
         }
         case 7: {
            List registry = FlagRegistry.entries;
            FlagStore.supplier.get();
            return FlagFactory.instance.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
         }
         case 8: {
            List registry = FlagRegistry.entries;
            FlagStore.supplier.get();
            return FlagFactory.instance.longFlag(240000L, 40, "measurement.sgtm.batch.long_queuing_threshold").get();
         }
         case 9: {
            List registry = FlagRegistry.entries;
            FlagStore.supplier.get();
            return FlagFactory.instance.longFlag(518400000L, 73, "measurement.upload.max_queue_time").get();
         }
         case 11: {
            List registry = FlagRegistry.entries;
            FlagStore.supplier.get();
            return FlagFactory.instance.stringFlag(13, "measurement.rb.attribution.event_params", "value|currency").get();
         }
         case 12: {
            List registry = FlagRegistry.entries;
            AttributionConfig config = (AttributionConfig)AttributionConfigProvider.instance.supplier.value;
            return AttributionConfig.flag.get();
         }
         default: {
            List registry = FlagRegistry.entries;
            RedactionFlagStore.supplier.get();
            return RedactionFlagFactory.instance.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", 7, true).get();
         }
      }
   }
}
