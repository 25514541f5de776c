package unnamed

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.pk.model.CaptchaInfo
import com.pk.playone.R
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor

/**
 * Google sign-in through two flows: the one-tap client first, then the older sign-in intent as a
 * fallback. Both activity-result launchers are registered in initialize.
 */
class GoogleSignInManager(
    val context: ActivityHost,
    val callback: AuthStateHolder
) : AuthProvider {

    lateinit var oneTapClient: OneTapClient
    lateinit var signInRequest: BeginSignInRequest
    lateinit var signInLauncher: ActivityResultLauncherImpl
    lateinit var oldSignInClient: SignInClientLegacy
    lateinit var oldSignInLauncher: ActivityResultLauncherImpl
    val provider: LoginProvider = LoginProvider.GOOGLE

    /**
     * Must run before signIn or launchOldSignIn, because it assigns every lateinit field.
     * Registering result launchers generally has to happen before the activity starts.
     */
    override fun initialize(
    ) {
        val oneTapApi = OneTapClient.api
        val activity = context
        Checks.checkNotNull(activity)
        val client = OneTapClient(activity, SignInClientOptions())
        oneTapClient = client
        val builder = BeginSignInRequest.X()
        // Password credentials are requested alongside the Google id token.
        builder.a = BeginSignInRequest.PasswordRequestOptions(true)
        // The same client id is used for the one-tap id token and for the legacy server client id.
        // It must not be empty.
        val string = activity.getString(R.string.google_client_id)
        Checks.checkNotEmpty(string)
        val idTokenOptions = BeginSignInRequest.GoogleIdTokenRequestOptions(
            true,
            string,
            null,
            false,
            null,
            null,
            false,
            null,
            null
        )
        builder.b = idTokenOptions
        val request = BeginSignInRequest(
            builder.a,
            idTokenOptions,
            builder.e,
            true,
            builder.f,
            builder.c,
            builder.d,
            builder.g
        )
        signInRequest = request
        var contract = ResultContract(3)
        var handler = GoogleSignInResultHandler(this, 0)
        signInLauncher = activity.registerResultLauncher(handler, contract) as ActivityResultLauncherImpl
        val options: GoogleSignInOptions =
            GoogleSignInOptions.k
        val hashSet = HashSet<Any>()
        HashMap<Any, Any>()
        Checks.checkNotNull(options)
        val scopes = HashSet(options.b)
        val options1 = options.e
        val options2 = options.f
        val options3 = options.g
        val account: Account? = options.c
        val options4 = options.h
        val options5 = GoogleSignInOptions.r0(options.i)
        val options6 = options.j
        val string2 = activity.getString(R.string.google_client_id)
        Checks.checkNotEmpty(string2)
        // Options that already carry a server client id must match the configured one; otherwise
        // an argument error is thrown.
        Checks.checkArgument(
            "two different server client ids provided",
            options3 == null || options3 == string2
        )
        scopes.add(GoogleSignInOptions.l)
        // When the scope held in GoogleSignInOptions.o is present, the scope in n is dropped, so
        // only one of the two is requested.
        if (scopes.contains(GoogleSignInOptions.o)) {
            val options7: Scope = GoogleSignInOptions.n
            if (scopes.contains(options7)) {
                scopes.remove(options7)
            }
        }
        // The scope in m is added whenever there is no account or the scope set is non-empty.
        // Since a scope was just added, the set is never empty here.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.m)
        }
        var arrayList = ArrayList(scopes)
        var signInOptions = GoogleSignInOptions(
            3,
            arrayList,
            account,
            true,
            options1,
            options2,
            string2,
            options4,
            options5,
            options6
        )
        val clientMode = SignInClientLegacy.q
        val mapper = ProfileTag(11)
        val mainLooper = activity.mainLooper
        Checks.checkNotNullMessage(mainLooper, "Looper must not be null.")
        val settings = ApiSettings(mapper, mainLooper)
        val signInApi = AuthApis.googleSignIn
        oldSignInClient =
            SignInClientLegacy(activity, activity, signInApi, signInOptions, settings)
        var oldContract = ResultContract(2)
        var oldHandler = GoogleSignInResultHandler(this, 1)
        oldSignInLauncher =
            activity.registerResultLauncher(oldHandler, oldContract) as ActivityResultLauncherImpl
    }

    /**
     * Publishes the login state before the one-tap request starts, so observers see the attempt
     * even if it fails.
     */
    override fun signIn(
        info: CaptchaInfo
    ) {
        Logs.main.info("login with $provider")
        callback.state.updateState(null, LoginState(provider, info))
        val client = oneTapClient
        val request = signInRequest
        // Rebuilds the stored request but swaps in the one-tap client's session id. That
        // assignment replaces any id copied from the stored request.
        val builder = BeginSignInRequest.X()
        val options = request.b
        Checks.checkNotNull(options)
        builder.b = options
        val options1 = request.a
        Checks.checkNotNull(options1)
        builder.a = options1
        builder.c = request.f
        builder.d = request.g
        val autoSelect = request.d
        builder.f = request.e
        builder.g = request.h
        val str = request.c
        if (str != null) {
            builder.e = str
        }
        builder.e = client.sessionId
        val newRequest = BeginSignInRequest(
            options1,
            builder.b,
            builder.e,
            autoSelect,
            builder.f,
            builder.c,
            builder.d,
            builder.g
        )
        // Feature version 8 of begin_sign_in is required; missing features are resolved
        // automatically and the call is not retried.
        val task = client.execute(0, ApiCalls.builder().apply {
            features = arrayOf(Feature(8L, "auth_api_credentials_begin_sign_in"))
            call = SignInAction(
                11,
                client,
                newRequest
            )
            autoResolveMissingFeatures = true
            shouldRetry = false
            methodKey = 1553
        }.build())
        val dispatcher = ActionDispatcher(9, this)
        val successListener = CollectorState(21, dispatcher)
        val listenerQueue = task.listenerQueue
        val executor = MainExecutors.mainThread
        val successEntry = TaskListenerEntry(executor as Executor, successListener as TaskSuccessListener)
        // Each listener is tied to the activity lifecycle. After each enqueue, flushIfComplete
        // fires the listener at once if the task has already finished.
        listenerQueue.enqueue(successEntry)
        val activity = context
        LifecycleListenerTracker.forActivity(activity).track(successEntry)
        task.flushIfComplete()
        val failureListener = CollectorState(22, this)
        val failureEntry = TaskListenerEntry(executor as Executor, failureListener as TaskFailureListener)
        listenerQueue.enqueue(failureEntry)
        LifecycleListenerTracker.forActivity(activity).track(failureEntry)
        task.flushIfComplete()
    }

    /**
     * Fallback path: picks the legacy sign-in intent by the client's sign-in mode.
     */
    fun launchOldSignIn(
    ) {
        Logs.main.debug("try to sign in with a old way")
        val launcher = oldSignInLauncher
        val client = oldSignInClient
        val options = client.apiOptions
        val appContext: Context = client.context
        val signInType = client.signInMode()
        // A mode of 0 is treated as an error and throws.
        if (signInType == 0) {
            throw NullPointerException()
        }
        // Modes 3 and 4 map to cases 2 and 3 here: case 2 builds the fallback app-auth intent,
        // case 3 the plain intent, and every other mode the no-implementation intent.
        val intent: Intent = when (signInType - 1) {
            2 -> {
                IntentUtils.logger.info("getFallbackSignInIntent()")
                val fallbackIntent = IntentUtils.createSignInIntent(appContext, options as GoogleSignInOptions)
                fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
                fallbackIntent
            }

            3 -> IntentUtils.createSignInIntent(appContext, options as GoogleSignInOptions)
            else -> {
                IntentUtils.logger.info("getNoImplementationSignInIntent()")
                val noImplIntent = IntentUtils.createSignInIntent(appContext, options as GoogleSignInOptions)
                noImplIntent.setAction("com.google.android.gms.auth.NO_IMPL")
                noImplIntent
            }
        }
        launcher.launch(intent, null)
    }
}
