/*
 * Builds WorkManager workers by looking up a provider for the requested worker class name, then
 * constructing the matching worker with dependencies taken from the app component. The map is
 * injected once and afterwards only read. Each provider yields an AssistedFactories whose id picks
 * the worker type, so map keys and ids must stay in step. An unknown class name produces null,
 * which WorkManager treats as a signal to fall back to its default factory.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.pk.work.NotificationSetupWorker;
import com.pk.work.PrefetchResourceWorker;
import com.pk.work.PushDecisionWorker;
import com.pk.work.PushRegistrationWorker;
import com.pk.work.RefreshTokenWorker;

import dagger.internal.Provider;

import java.util.Map;

import kotlinx.serialization.json.Json;

public final class AppWorkerFactory extends WorkerFactory {
   /**
    * Keyed by the worker class name WorkManager passes in; every value must produce an
    * AssistedFactories or the cast below throws ClassCastException.
    */
   public final Map<String, Provider> workerProviders;

   public AppWorkerFactory(Map<String, Provider> workerProviders) {
      this.workerProviders = workerProviders;
   }

   @Override
   public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
      Provider provider = this.workerProviders.get(workerClassName);
      if (provider != null) {
         AssistedFactories switchingProvider = (AssistedFactories)provider.get();
         AppComponent component;
         // Ids 0 to 3 select notification setup, resource prefetch, push decision and push
         // registration; any other id falls through to RefreshTokenWorker, so a new worker type
         // needs its own case here.
         switch (switchingProvider.id) {
            case 0:
               component = switchingProvider.component.container;
               return new NotificationSetupWorker(context, parameters, (Json)component.jsonProvider.get(), component.createNotificationManager(), (ImagePrefetcher)component.notificationSetupServiceProvider.get());
            case 1:
               component = switchingProvider.component.container;
               return new PrefetchResourceWorker(context, parameters, (ApiRepository)component.bindingu0.get(), (DecorationRepository)component.decorationSourceProvider.get(), (DecorationResolver)component.decorationResolverProvider.get(), component.createMessageDao(), (PromoRepository)component.countdownSourceProvider.get(), (FileCacheLoader)component.bindingK.get(), (ContextDependency)component.contextServiceProvider.get());
            case 2:
               component = switchingProvider.component.container;
               return new PushDecisionWorker(context, parameters, (AuthStateHolder)component.authStateHolderProvider.get(), component.createAuthInterceptor());
            case 3:
               component = switchingProvider.component.container;
               return new PushRegistrationWorker(context, parameters, (AuthStateHolder)component.authStateHolderProvider.get(), component.createAuthInterceptor());
            default:
               component = switchingProvider.component.container;
               return new RefreshTokenWorker(context, parameters, (OtpApi)component.bindingO3.get(), (AuthStateHolder)component.authStateHolderProvider.get());
         }
      } else {
         return null;
      }
   }
}
