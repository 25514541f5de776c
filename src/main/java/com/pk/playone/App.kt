/*
 * Builds the app-wide dependency component and hands the platform the objects it asks for from it.
 * The component manager creates AppComponent from its ten modules. onCreate runs initComponents,
 * which wraps two of the component's providers in double-checked lazies. That way the image loader
 * and the worker factory are built only when Coil or WorkManager first asks for them.
 * newImageLoader and workManagerConfiguration both read those lateinit fields, so either one
 * throws if reached before onCreate has run.
 */
package com.pk.playone

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkerFactory
import coil3.ImageLoader
import coil3.SingletonImageLoader
import dagger.Lazy
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import unnamed.AppComponent
import unnamed.CompositeEncoder
import unnamed.ConfigModule
import unnamed.ConnectivityModule
import unnamed.CoroutineModule
import unnamed.DispatcherModule
import unnamed.InterceptorModule
import unnamed.NetworkModule
import unnamed.ScopeModule
import unnamed.SessionModule
import unnamed.TokenModule

class App : Application(), SingletonImageLoader.Factory, GeneratedComponentManager<Any>, Configuration.Provider {
    //@formatter:off
lateinit var appDeps: Lazy<*>
lateinit var imageLoader: Lazy<*>
//@formatter:on

    var initialized = false

    /**
     * Hilt's manager creates the component on the first generatedComponent call and returns that
     * same instance afterwards.
     */
    val componentManager =
        ApplicationComponentManager {
            AppComponent(
                NetworkModule(), CoroutineModule(), ApplicationContextModule(this), ConfigModule(),
                InterceptorModule(), DispatcherModule(), ConnectivityModule(), TokenModule(),
                SessionModule(), ScopeModule(),
            )
        }

    //@formatter:off
fun initComponents() {
        // The flag keeps field setup to one pass per instance, but the super.onCreate() call below
        // is outside it and runs on every call.
        if (!initialized) {
initialized = true
val yc = componentManager.generatedComponent() as AppComponent
appDeps = DoubleCheck.lazy(yc.bindingC0)
imageLoader = DoubleCheck.lazy(yc.imageLoaderProvider)
}
// The base Application.onCreate call is made here, after the lazies are set, rather than in the
// overriding onCreate itself.
super.onCreate()
}
//@formatter:on

    override fun newImageLoader(context: Context) = imageLoader.get() as ImageLoader

    // WorkManager builds the app's workers through AppWorkerFactory (binding 31), which gives
    // each its dependencies.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(appDeps.get() as WorkerFactory).build()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The fields have to be set before anything reads the image loader or the worker factory;
     * after that the whole app is fixed to the light theme.
     */
    override fun onCreate() {
        initComponents()
        CompositeEncoder.enabled = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
