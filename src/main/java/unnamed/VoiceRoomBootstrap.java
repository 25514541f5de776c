/*
 * Holds an Android Context and uses it for several separate tasks. It runs one background task on
 * a one-thread pool, wires the providers of a ServiceComponent, and queries the package manager
 * for application and package info. It also checks whether the binder caller is an instant app and
 * stops VoiceRoomService. Only the two-argument constructor sets context. After the no-arg
 * constructor, buildComponent throws IllegalStateException, and the other context-based methods
 * throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.pk.feature.voice_room.service.VoiceRoomService;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import dagger.hilt.android.components.ServiceComponent;

public final class VoiceRoomBootstrap implements EventCallback {
    public Context context;

    /**
     * The boolean argument is not used. Only context is stored.
     */
    public VoiceRoomBootstrap(Context context, boolean ignored) { this.context = context; }

    public VoiceRoomBootstrap() {}

    @Override
    public void accept(UiHelpers dependencies) {
        NamedThreadFactory thread = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Zero core threads, at most one thread, a 15-second keep-alive and an unbounded deque.
        // Submitted tasks queue up and run one at a time, and the pool keeps no thread once it has
        // been idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), thread);
        executor.allowCoreThreadTimeOut(true);
        // The task receives this object, the dependencies and the same executor it runs on.
        executor.execute(new ActionModeRunnable(this, dependencies, executor, 10));
    }

    public ServiceComponent buildComponent() {
        Context context = this.context;
        // A null context throws IllegalStateException with the canonical name of Context followed
        // by " must be set".
        if (context != null) {
            ServiceComponent component = new ServiceComponent();
            component.executorProvider = Providers.cached(ChannelFactory.sharedProvider);
            // contextProvider is created first because the registry, config, store and runtime
            // providers are all built on top of it.
            ServiceFactory supplier1 = new ServiceFactory(1, context);
            component.contextProvider = supplier1;
            component.registryProvider = Providers.cached(new DependentProvider(supplier1, new ServiceFactory(0, supplier1), 0));
            ContextValueProvider config = new ContextValueProvider(supplier1, 1);
            component.configProvider = config;
            // storeProvider wraps a DependentProvider made from the config provider and a cached
            // ContextValueProvider, both derived from the context provider.
            ValueSupplier2 supplier2 = Providers.cached(new DependentProvider(config, Providers.cached(new ContextValueProvider(supplier1, 0)), 1));
            component.storeProvider = supplier2;
            // The executor and registry providers are read back from the component. The scheduler,
            // uploader and initializer therefore share those exact provider instances.
            ValueSupplier2 supplierA = component.executorProvider;
            ValueSupplier2 supplierC = component.registryProvider;
            CompositeProvider node1 = new CompositeProvider(supplier1, supplier2, new ClockSource(1), 0);
            SchedulerProvider supplier3 = new SchedulerProvider(supplierA, supplierC, node1, supplier2, supplier2);
            // runtimeProvider is built last from a scheduler, an uploader and an initializer. All
            // three share node1 and the store provider.
            component.runtimeProvider = Providers.cached(new CompositeProvider(supplier3, new UploaderProvider(supplier1, supplierC, supplier2, node1, supplierA, supplier2, supplier2), new InitializerProvider(supplierA, supplier2, node1, supplier2), 1));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    /**
     * The parameter order (flags, package name) is the reverse of PackageManager's. A package that
     * is not installed throws NameNotFoundException.
     */
    public ApplicationInfo queryApplicationInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo queryPackageInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        // Outside an incoming binder call, getCallingUid returns this process's own uid, so that
        // case takes the first branch.
        if (Binder.getCallingUid() == Process.myUid()) {
            return UiComponents.isInstantApp2(this.context);
        }
        // getNameForUid returns null for an unknown uid, and the method then reports false.
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        return nameForUid != null && this.context.getPackageManager().isInstantApp(nameForUid);
    }

    public void stopVoiceRoomService() {
        Context context = this.context;
        // Uses an explicit Intent for VoiceRoomService. Stopping a service that is not running has
        // no effect.
        context.stopService(new Intent(context, VoiceRoomService.class));
    }
}
