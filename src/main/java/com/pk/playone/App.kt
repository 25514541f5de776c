package com.pk.playone

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import unnamed.AppComponent
import unnamed.ComponentBase
import unnamed.CompositeEncoder
import unnamed.Dispatcher
import unnamed.FragmentComponentManager
import unnamed.FrameSource
import unnamed.ImageLoader
import unnamed.ImageLoaderFactory
import unnamed.IndexedElementIterator
import unnamed.ServiceProvider
import unnamed.SessionRegistry
import unnamed.SessionRegistryImpl

/**
 * Application entry point that builds the dependency component lazily and also serves as the image
 * loader factory and component source.
 */
class App : Application(), ImageLoaderFactory, FrameSource {
    //@formatter:off
lateinit var appDeps: ServiceProvider<*>
lateinit var imageLoader: ServiceProvider<*>
//@formatter:on

    var initialized = false

    val componentManager =
        FragmentComponentManager(Dispatcher(20, this))

    //@formatter:off
fun initComponents() {
        // Guard so repeated calls build the component and providers only once; super.onCreate
        // still runs on every call.
        if (!initialized) {
initialized = true
val yc = componentManager.generatedComponent() as ComponentBase as AppComponent
appDeps = ServiceProvider.of(yc.appDepsProvider)
imageLoader = ServiceProvider.of(yc.imageLoaderProvider)
}
super.onCreate()
}
//@formatter:on

    override fun newImageLoader(context: Context) = imageLoader.get() as ImageLoader

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        initComponents()
        // Mode changes only when it differs from 1, so observers are re-applied at most once per
        // process start.
        CompositeEncoder.enabled = false
        if (SessionRegistry.mode != 1) {
            SessionRegistry.mode = 1
            // Re-apply the new mode on every registered instance that is still alive
            synchronized(SessionRegistry.lock) {
                val iterator = IndexedElementIterator(SessionRegistry.observers)
                while (iterator.hasNext()) {
                    // Observers are held weakly; entries whose target was collected yield null and
                    // are skipped.
                    val registry = (iterator.next() as WeakReference<*>).get() as SessionRegistry?
                    if (registry != null) {
                        (registry as SessionRegistryImpl).applyState(true, true)
                    }
                }
            }
        }
    }
}
