package unnamed

import com.pk.feature.splash.SplashActivity

/**
 * What the splash activity's ViewModelLazy asks for: kind 0 the view-model factory, 1 the store,
 * 2 the creation extras.
 */
class SplashViewModelProducer<T>(
    private val activity: SplashActivity,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}
