package di

import android.content.Context
import com.pk.playone.initializer.FrescoInitializer
import com.pk.playone.initializer.PushTopicInitializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

/**
 * The application component as the app's androidx.startup initializers reach it through
 * EntryPoints (the startup library creates them outside Hilt); AppComponent implements it.
 */
interface InitializerEntryPoint {
    /** Sets the initializer's injected fields. */
    fun inject(initializer: PushTopicInitializer)

    /** Sets the initializer's injected fields. */
    fun inject(initializer: FrescoInitializer)

    companion object {
        /** The application's component, as an initializer's context reaches it. */
        fun resolve(context: Context): InitializerEntryPoint =
            EntryPoints.get(Contexts.getApplication(context), InitializerEntryPoint::class.java)
    }
}
