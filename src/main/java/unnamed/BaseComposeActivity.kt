/*
 * Gives the two charge activities dependency injection, Hilt-built view models and Compose content
 * from one base. A listener added in init injects the activity once its context is available.
 * onCreate then creates the component manager if needed, hands an invalid saved-state holder the
 * default creation extras and sets Content as the screen. onDestroy clears that holder if a
 * manager was ever made.
 */
package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.charge.ChargeActivity_GeneratedInjector
import com.pk.feature.charge.charge_prompt.ChargePromptActivity
import com.pk.feature.charge.charge_prompt.ChargePromptActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Hilt base that the charge activities share (in the form of Hilt_LoginActivity;
 * [kind] 0 is ChargeActivity, 1 ChargePromptActivity): injects the
 * activity once its context is available, hands its view models Hilt's factory, and shows
 * [Content] as the activity's Compose content.
 */
abstract class BaseComposeActivity(private val kind: Int) : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager(), so it is volatile and the synchronized second
     * check builds at most one manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    /**
     * Keeps inject() to a single run per instance, whatever number of context-available callbacks
     * arrive.
     */
    private var injected = false

    init {
        // Runs during super.onCreate, so injected members are set before the rest of onCreate uses
        // them.
        addOnContextAvailableListener { inject() }
    }

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        // Only an invalid holder is given extras, so a holder that is already set up is left as it
        // is.
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
        setContent { Content() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A safe call, since no manager exists if nothing ever asked for one.
        componentManager?.savedStateHandleHolder?.clear()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(this) { componentManager ?: ActivityComponentManager(this).also { componentManager = it } }

    private fun inject() {
        if (injected) return
        injected = true
        // The cast assumes kind matches the subclass: 0 must be ChargeActivity, 1
        // ChargePromptActivity. Any other kind injects nothing.
        when (kind) {
            0 -> (generatedComponent() as ChargeActivity_GeneratedInjector).injectChargeActivity(this as ChargeActivity)
            1 -> (generatedComponent() as ChargePromptActivity_GeneratedInjector).injectChargePromptActivity(this as ChargePromptActivity)
        }
    }

    /**
     * Wraps the default factory, so Hilt builds the view models it knows and the rest fall back to
     * the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
