/*
 * Hosts the streamer/VTuber screen: a Compose tree reads the view model's UI state, animates
 * between screens and routes UI events to handleUiEvent, which opens the web page, profile sheet
 * or charge screen, or finishes. The status bar style is recomputed from the background whenever
 * it changes, whenever resumeOrNoActiveFragments emits, and on every navigation destination
 * change. A back-stack listener, added in onCreate and removed in onDestroy, reports the fragment
 * on top of the overlay container to the view model and to the top-fragment observer. The
 * companion launch checks the OS version and permissions and loads resources before it starts the
 * activity.
 */
package com.pk.playone.ui.streamer_vtuber.presentation

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import unnamed.AnnouncementOverlayManager as AnnouncementOverlayController
import unnamed.PhotoTaker
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.pk.data.serialize.VTuberBackground
import com.pk.playone.R
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.web.WebActivity
import common.openAppSystemSettings
import common.overrideOpenTransition
import common.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import effects.CollectFlow as CollectFlowEffect
import events.StreamerEvent
import extensions.launchTask
import extensions.resumeOrNoActiveFragments
import ext.toast as showToast
import fragments.FragmentCallbacksListener
import javax.inject.Inject
import unnamed.AppLogger
import observer.TopFragmentChangeObserver
import overlay.isOverlayAllowed
import unnamed.PhotoPicker
import profile.ProfileSheet
import routes.LightDialogRoute
import routes.LightRoute
import shared.KeepScreenOn as ScreenEffects
import statusbar.StatusBarChanger
import statusbar.StatusBarStyleListener
import androidx.lifecycle.ViewModelProvider
import vtuber.VTuberResources
import vtuber.VTuberTracker
import vtuber.VTuberTrackerImpl

@AndroidEntryPoint
class StreamerActivity : StreamerBaseActivity(), StatusBarStyleListener, FragmentCallbacksListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StreamerViewModel by viewModels()

    @Inject
    lateinit var photoPicker: PhotoPicker

    @Inject
    lateinit var photoTaker: PhotoTaker

    @Inject
    lateinit var permissionHelper: AnnouncementOverlayController

    @Inject
    lateinit var topFragmentChangeObserver: TopFragmentChangeObserver

    @Inject
    lateinit var statusBarChanger: StatusBarChanger

    /**
     * Kept in a field so that onDestroy can remove the same listener instance it added.
     */
    private val fragmentCallbacks = FragmentManager.OnBackStackChangedListener { onTopFragmentChanged() }

    /**
     * The lambda is the dark-mode test for SystemBarStyle.auto, so true makes the bar use the dark
     * scrim with light icons, and false the white scrim with dark icons.
     */
    private fun applyStatusBarStyle(isDark: Boolean) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.WHITE, Color.BLACK) { isDark }
        )
    }

    @Composable
    override fun Content() {
        ScreenEffects()
        Box(modifier = Modifier.fillMaxSize()) {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // remember keeps one tracker across recompositions, and a new one is made only if this
            // part of the tree leaves composition and comes back.
            val tracker: VTuberTracker = remember { VTuberTrackerImpl() }
            val navController: NavHostController = rememberNavController()
            // Each error the tracker emits is passed to the view model's stats handler.
            CollectFlowEffect({ tracker.errors }, null, viewModel::handleStreamerVtuberErrorStats)
            StatusBarChanger(uiState, navController)
            // The transition is keyed on uiState.screen alone, so other state changes recompose
            // the current screen without animating.
            AnimatedContent(targetState = uiState.screen, label = "wrapper") { screen ->
                StreamerContent(screen, tracker, uiState, navController, viewModel, ::handleUiEvent)
            }
        }
    }

    // Keeps the status bar icons in line with the background and the current destination
    @Composable
    private fun StatusBarChanger(
        uiState: StreamerUiState,
        navController: NavHostController
    ) {
        LaunchedEffect(uiState.background) {
            // Runs again each time the background value changes.
            applyStatusBarStyle(uiState.background == VTuberBackground.Dark)
        }
        // Re-applies the background-based style on every emission, so the bar is restored at those
        // points whatever changed it in between.
        CollectFlowEffect(this::resumeOrNoActiveFragments, null) {
            applyStatusBarStyle(uiState.background == VTuberBackground.Dark)
        }
        // The background is a key because the listener captures it; without it, the listener would
        // keep using the value it first saw.
        DisposableEffect(navController, uiState.background) {
            // Light status bar on the excluded routes, otherwise follow the background
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                val route = destination.route
                // Example: on LightRoute with a Dark background the argument is false, so the
                // icons are dark; on any other route with Dark it is true.
                applyStatusBarStyle(
                    route != LightRoute.route && route != LightDialogRoute.route &&
                        uiState.background == VTuberBackground.Dark
                )
            }
            // NavController also calls a newly added listener at once with the current
            // destination, if there is one, so the style is set without waiting for a navigation.
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(fragmentCallbacks)
        // The injected status bar observer follows this activity's lifecycle from creation on.
        lifecycle.addObserver(statusBarChanger)
        photoPicker.register(this)
        photoTaker.register(this)
    }

    protected override fun onDestroy() {
        // Removed before super.onDestroy so that no back-stack change reaches the listener during
        // teardown.
        supportFragmentManager.removeOnBackStackChangedListener(fragmentCallbacks)
        super.onDestroy()
    }

    private fun handleUiEvent(
        streamerEvent: StreamerEvent,
    ) {
        when (streamerEvent) {
            is StreamerEvent.OpenWeb -> WebActivity.launch(this, url = streamerEvent.url)
            is StreamerEvent.ShowProfile -> {
                ProfileSheet.show(
                    supportFragmentManager,
                    streamerEvent.id,
                    streamerEvent.name,
                    true,
                    true,
                )
            }
            StreamerEvent.Close -> finish()
            StreamerEvent.OpenCharge -> {
                val intent = Intent(this, ChargeActivity::class.java)
                // If ChargeActivity is already in the task, the activities above it are cleared
                // and the existing instance gets the intent instead of a new one being created.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                overrideOpenTransition(this)
            }

        }
    }

    private fun onTopFragmentChanged() {
        // Null when the overlay container holds no fragment, which both flags below take as no
        // fragments and passes on as a null class name.
        val topFragment = supportFragmentManager.findFragmentById(R.id.overlayFragmentContainer)
        val allowOverlay = isOverlayAllowed(topFragment)
        AppLogger.info("top fragment $topFragment, allowOverlay $allowOverlay")

        viewModel.setAllowOverlay(allowOverlay)
        viewModel.setNoFragments(topFragment == null)
        if (topFragment != null) {
            topFragmentChangeObserver.onTopFragmentChanged(topFragment::class.java.canonicalName)
        } else {
            topFragmentChangeObserver.onTopFragmentChanged(null)
        }
    }

    companion object {

        // Checks OS support and camera/microphone permissions, loads the VTuber resources, then opens the screen
        fun launch(activity: FragmentActivity, checkPermission: Boolean) {
            // checkPermission only controls this OS check. Below Android 12 (S) the user is
            // warned, and Continue calls launch again with false, which skips the check but still
            // runs the permission request below.
            if (checkPermission && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) {
                showAlertDialog(
                    activity = activity,
                    title = "",
                    message = activity.getString(R.string.vtuber_feature_not_supported),
                    positiveBtnTxt = activity.getString(R.string.continue_use),
                    isCancelable = true,
                    onPositiveBtnClick = {
                        launch(activity, false)
                    }
                )
            } else {
                activity.lifecycleScope.launchTask {
                    val statuses = activity
                        .permissionsBuilder(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .build()
                        .sendSuspend()
                    // If either camera or microphone is denied, the dialog offers the app's system
                    // settings and the launch stops here.
                    if (statuses.anyDenied()) {
                        showAlertDialog(
                            activity = activity,
                            title = "",
                            message = activity.getString(R.string.please_check_camera_and_microphone_permission),
                            positiveBtnTxt = activity.getString(R.string.goto_setting),
                            isCancelable = true,
                            onPositiveBtnClick = activity::openAppSystemSettings
                        )
                        return@launchTask
                    }
                    // The activity starts only after the resources load. On failure the error is
                    // logged and a toast is shown, and the screen does not open.
                    VTuberResources.load()
                        .onSuccess {
                            activity.startActivity(Intent(activity, StreamerActivity::class.java))
                        }
                        .onFailure {
                            AppLogger.error(it)
                            showToast(R.string.vtuber_resource_loading_error, activity)
                        }
                }
            }
        }

    }
}
