package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit

/**
 * The provides methods of the app's coroutine and network modules, as AppComponent and
 * ServiceFactory4 call them with the module instance. Nothing is cached here: each call makes a new
 * scope or service.
 */
object ComponentScopes {
    /**
     * A scope of its own for a long-lived binding whose work may run on any thread; one failing
     * child does not cancel the others.
     */
    @JvmStatic
    fun scopeOf(module: CoroutineModule): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The same on the main thread, for a binding that launches with no dispatcher of its own what
     * must run there: the voice player's release and progress (ExoPlayer is used on the thread
     * that made it), the gift overlay's views.
     */
    @JvmStatic
    fun mainScopeOf(module: CoroutineModule): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The dispatcher the repositories run their network and database work on. */
    @JvmStatic
    fun dispatcherOf(module: CoroutineModule): CoroutineDispatcher = Dispatchers.IO

    /**
     * The sign-in API on the main Retrofit: the one service that the component's readers take
     * (otpApiProvider) and no other binding creates.
     */
    @JvmStatic
    fun providerOf(module: NetworkModule, retrofit: Retrofit): OtpApi = retrofit.create(OtpApi::class.java)
}
