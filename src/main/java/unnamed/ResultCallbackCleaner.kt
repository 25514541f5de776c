/*
 * Lifecycle observer that, once destroyed, drops the result-callback references held for one host
 * screen, choosing what to drop by an integer tag. start and stop register and unregister it on
 * instance treated as a Lifecycle, and awaitActive suspends until that lifecycle is active.
 * onDestroy casts instance to the host type the tag expects, unregisters itself from that host's
 * lifecycle, logs, and then nulls the holder's callback, source or store and resets its launcher.
 * Each cast must match the tag, or a ClassCastException is thrown.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pk.feature.web.WebActivity
import kotlinx.coroutines.Job

/**
 * owner is the branch tag (0 to 8, anything else taking the fallback branch), not a
 * LifecycleOwner; instance is the host, and holder is the object whose references are released.
 */
class ResultCallbackCleaner(
    val owner: Int, val instance: Any, val holder: Any
) : DefaultLifecycleObserver, LifecycleDelegate {

    /**
     * Casts instance to Lifecycle before suspending, so a host that is not a Lifecycle fails here
     * with a ClassCastException.
     */
    override suspend fun awaitActive() = awaitLifecycleActive(instance as Lifecycle)

    override fun stop() {
        (instance as Lifecycle).removeObserver(this)
    }

    /**
     * The LifecycleOwner parameter shadows the owner property, so the tag is read as this.owner
     * and the parameter itself is never used.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // the int tag selects which kind of registration this observer releases
        when (this.owner) {
            // Tags 0 and 1 clear a MultiRoleHolder2 in the same way and differ only in the host:
            // an activity here, a fragment-like owner in tag 1.
            0 -> {
                (this.instance as BaseEdgeToEdgeActivity).lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as MultiRoleHolder2).apply {
                    this.callback?.clear()
                    this.source = null; launcher.reset()
                }
            }

            // ensureViewModelStore is called on the host through apply before its lifecycle is
            // read from that same object.
            1 -> {
                (this.instance as FragmentSavedStateOwner).apply { ensureViewModelStore() }
                    .lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as MultiRoleHolder2).apply {
                    this.callback?.clear()
                    this.source = null; launcher.reset()
                }
            }

            // Tag 2 nulls store and resets source, throwing UninitializedPropertyAccessException
            // when source is null; tags 3 to 5 swap the roles, nulling source and resetting store.
            2 -> {
                (this.instance as WebActivity).lifecycle.removeObserver(this)
                AppLogger.debug("clear file result callback"); (this.holder as MediaResultHolder).apply {
                    this.store = null
                    (source ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")).reset()
                }
            }

            // Tags 3, 4 and 5 do identical holder work on an activity, a fragment-like owner and a
            // WebActivity host respectively.
            3 -> {
                (this.instance as BaseEdgeToEdgeActivity).lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as MediaResultHolder).apply {
                    this.source = null
                    (store ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")).reset()
                }
            }

            4 -> {
                (this.instance as FragmentSavedStateOwner).apply { ensureViewModelStore() }
                    .lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as MediaResultHolder).apply {
                    this.source = null
                    (store ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")).reset()
                }
            }

            5 -> {
                (this.instance as WebActivity).lifecycle.removeObserver(this)
                AppLogger.debug("clear video result callback"); (this.holder as MediaResultHolder).apply {
                    this.source = null
                    (store ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")).reset()
                }
            }

            // Only cancels the holder Job; unlike every other branch, it removes this observer
            // from no lifecycle.
            6 -> {
                (this.holder as Job).cancel(null)
            }

            // Tags 7 and 8 null the CodecConfig callback and reset its launcher, with a
            // WebActivity or a fragment-like host.
            7 -> {
                (this.instance as WebActivity).lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as CodecConfig).apply {
                    this.callback = null; launcher.reset()
                }
            }

            8 -> {
                (this.instance as FragmentSavedStateOwner).apply { ensureViewModelStore() }
                    .lifecycle.removeObserver(this)
                AppLogger.debug("clear image result callback"); (this.holder as CodecConfig).apply {
                    this.callback = null; launcher.reset()
                }
            }

            else -> {
                (this.instance as ActivityHost).lifecycle.removeObserver(this)
                (this.holder as ActivityScopeBinder).run {
                    (activity as? ActivityHost)
                        ?.supportFragmentManager
                        ?.o
                        ?.remove(callback)
                }
            }
        }
    }

    /**
     * Registers on the same Lifecycle that stop later removes from, so both calls need instance to
     * be a Lifecycle.
     */
    override fun start() {
        (instance as Lifecycle).addObserver(this)
    }
}
