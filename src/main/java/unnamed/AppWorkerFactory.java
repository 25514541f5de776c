package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pk.work.NotificationSetupWorker;
import com.pk.work.PrefetchResourceWorker;
import com.pk.work.PushDecisionWorker;
import com.pk.work.PushRegistrationWorker;
import com.pk.work.RefreshTokenWorker;

/**
 * Builds workers by class name, using the providers in workerProviders.
 */
public final class AppWorkerFactory extends WorkerCreator {
   public final ProviderMap workerProviders;

   public AppWorkerFactory(ProviderMap workerProviders) {
      this.workerProviders = workerProviders;
   }

   @Override
   public final BaseWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
      // A class name with no provider returns null rather than throwing.
      ValueSupplier2 provider = (ValueSupplier2)this.workerProviders.get(workerClassName);
      if (provider != null) {
         SwitchingProvider switchingProvider = (SwitchingProvider)provider.get();
         SingletonComponent component;
         // Ids 0 to 3 select fixed worker types. Any other id builds a RefreshTokenWorker, so a
         // new worker type needs its own case before default.
         switch (switchingProvider.id) {
            case 0:
               // Dependencies are fetched from the singleton component each time a worker is
               // created.
               component = switchingProvider.component.singletonComponent;
               return new NotificationSetupWorker(context, parameters, (JsonFormat)component.jsonFormatProvider.get(), component.notificationDependency(), (NotificationSetupService)component.notificationSetupServiceProvider.get());
            case 1:
               component = switchingProvider.component.singletonComponent;
               return new PrefetchResourceWorker(context, parameters, (SkillSource)component.skillSourceProvider.get(), (DecorationSource)component.decorationSourceProvider.get(), (DecorationResolver)component.decorationResolverProvider.get(), component.prefetchDependency(), (PrefetchService)component.prefetchServiceProvider.get(), (PrefetchStore)component.prefetchStoreProvider.get(), (ContextServiceInterface)component.contextServiceProvider.get());
            case 2:
               component = switchingProvider.component.singletonComponent;
               return new PushDecisionWorker(context, parameters, (AuthStateHolder)component.authStateHolderProvider.get(), component.authInterceptor());
            case 3:
               component = switchingProvider.component.singletonComponent;
               return new PushRegistrationWorker(context, parameters, (AuthStateHolder)component.authStateHolderProvider.get(), component.authInterceptor());
            default:
               component = switchingProvider.component.singletonComponent;
               return new RefreshTokenWorker(context, parameters, (OtpApi)component.otpApiProvider.get(), (AuthStateHolder)component.authStateHolderProvider.get());
         }
      } else {
         return null;
      }
   }
}
