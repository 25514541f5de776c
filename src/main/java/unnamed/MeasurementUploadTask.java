/*
 * Checks network connectivity and hands MeasurementBatch uploads to the host's scheduler.
 * uploadBatch turns the destination URL into a URL object, serializes the batch and submits an
 * UploadRequestRunnable carrying the appId, URL, bytes, headers and callback. If the URL cannot be
 * parsed, an error is logged and the batch is not uploaded. Both public methods call
 * assertInitialized before doing any work.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploadTask extends MeasurementComponent {
   public final int uploadMode;

   public MeasurementUploadTask(ComponentOwner owner, int uploadMode) {
      super(owner);
      this.uploadMode = uploadMode;
   }

   private final void prepareUpload() {
   }

   private final void finishUpload() {

   }

   @Override
   public final void onInitialize() {
      int uploadMode = this.uploadMode;
   }

   /**
    * Returns false when the connectivity service is missing, when reading the active network
    * throws SecurityException, or when there is no active network. Otherwise it returns
    * NetworkInfo.isConnected.
    */
   public boolean isNetworkConnected() {
      this.assertInitialized();
      Object service = ((MeasurementHost)this.host).context.getSystemService("connectivity");
      Object networkInfo;
      if(service != null) {
         networkInfo = (ConnectivityManager)service;

         try {
            networkInfo = ((ConnectivityManager)networkInfo).getActiveNetworkInfo();
         } catch (SecurityException e) {
            // A SecurityException from the connectivity lookup counts as no connection instead of
            // propagating to the caller.
            networkInfo = null;
         }
      } else {
         networkInfo = null;
      }

      return networkInfo != null && ((NetworkInfo)networkInfo).isConnected();
   }

   public void uploadBatch(String appId, UploadDestination destination, MeasurementBatch batch, UploadCallback callback) {
      String urlString = destination.url;
      MeasurementHost host = (MeasurementHost)this.host;
      this.assertReady();
      this.assertInitialized();

      try {
         // Parsing through URI first means a malformed string raises URISyntaxException, and toURL
         // raises IllegalArgumentException for a URI that is not absolute. Both are caught below.
         URL url = (new URI(urlString)).toURL();
         this.runtime.checkState();
         byte[] bytes = batch.toByteArray();
         MeasurementScheduler scheduler = host.scheduler;
         MeasurementHost.checkInitialized(scheduler);
         Map headers = destination.headers;
         // A destination without headers gets an empty map, so the runnable never receives null
         // headers.
         if(headers == null) {
            headers = Collections.EMPTY_MAP;
         }

         // The upload itself runs later on the scheduler; this method returns right after
         // submitting.
         scheduler.submit(new UploadRequestRunnable(this, appId, url, bytes, headers, callback));
      } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
         MeasurementLogger logger = host.logger;
         MeasurementHost.checkInitialized(logger);
         // appId is passed through safeAppId before logging, while the unparsed URL string is
         // logged as given.
         logger.errorLog.log("Failed to parse URL. Not uploading MeasurementBatch. appId", MeasurementLogger.safeAppId(appId), urlString);
      }
   }
}
