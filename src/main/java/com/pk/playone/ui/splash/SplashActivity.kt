/*
 * Runs the splash screen. It draws a centred splash image, and when the view model's state has an
 * ad, it covers the screen with the clickable ad and a skip button that shows a countdown. One-off
 * events from SplashViewModel go through CollectEvents into handleEvent, which shows the update
 * dialog, navigates to MainActivity or shows a network error dialog. When the default preferences
 * have the debuggable flag set, debug tools are attached and matching test links from the launch
 * intent are forwarded to the view model.
 */
package com.pk.playone.ui.splash

import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.preference.PreferenceManager

import com.pk.designsystem.extensions.safeClickable
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity

import components.NetworkImage
import components.ResourceImage

import config.AppConfig

import dagger.hilt.android.AndroidEntryPoint

import debugtools.attachDebugTools

import dialog.showAlertDialog

import events.CollectEvents

import extensions.appendSpace

import javax.inject.Inject

import logging.AppLogger

import theme.HighlightColor
import theme.LifecycleAction
import theme.OnOverlayColor
import theme.OverlayColor

import update.UpdateDialog

@AndroidEntryPoint
class SplashActivity : SplashBaseActivity() {
    private val viewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Each SplashEvent is handled in exactly one branch, and every follow-up action is delegated
     * back to the view model or the activity.
     */
    private fun handleEvent(event: SplashEvent) {
        AppLogger.d("event $event")
        when (event) {
            is SplashEvent.ShowUpdate -> {
                // Cancelling the update dialog is reported back through
                // viewModel.onUpdateCancelled.
                UpdateDialog.show(
                    supportFragmentManager,
                    event.updateType,
                    viewModel::onUpdateCancelled
                )
            }

            is SplashEvent.Landing -> {
                // The name string is what travels in the intent extra, and null means no redirect
                // was requested.
                val redirectType = event.redirectType?.name
                if (redirectType == null) {
                    // If no redirect type is specified, navigate to home (MainActivity)
                    val intent = Intent(this, MainActivity::class.java)
                    // Reuse a running MainActivity and clear the activities above it
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } else {
                    // For specific redirects, start MainActivity with redirect data
                    val intent = Intent(this, MainActivity::class.java).apply {
                        // This branch passes the redirect name to MainActivity under this key and
                        // does not add CLEAR_TOP.
                        putExtra("LANDING_REDIRECT_DATA", redirectType)
                    }
                    startActivity(intent)
                }
                // Both landing branches finish the splash, so Back from MainActivity does not
                // return to it.
                finish()
            }

            is SplashEvent.NetworkError -> {
                // When isOutOfRange is true, the dialog offers a retry through
                // viewModel.retryService. Otherwise it shows the out-of-service message, and its
                // only button closes the activity. Neither dialog can be dismissed without
                // pressing its button.
                if (event.isOutOfRange) {
                    showAlertDialog(
                        this,
                        title = getString(R.string.error),
                        message = getString(R.string.network_error_content),
                        confirmText = getString(R.string.retry),
                        cancellable = false,
                        onConfirm = viewModel::retryService
                    )
                } else {
                    showAlertDialog(
                        this,
                        title = getString(R.string.error),
                        message = getString(R.string.network_error_out_of_service),
                        cancellable = false,
                        onConfirm = ::finish
                    )
                }
            }
        }
    }

    @Composable
    override fun Content() {
        // A status bar colour of 0 is fully transparent, so the splash art shows beneath the
        // status bar.
        window.statusBarColor = 0
        LifecycleAction({
            // Debug builds may open test links passed to the splash screen
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (preferences.getBoolean("app.debuggable", false)) {
                attachDebugTools(this, null)
                // When the intent has no data, Kotlin's toString on null gives "null", so the
                // prefix check fails and no link is opened.
                val link = intent.data.toString()
                if (link.startsWith("exampleapp://test")) {
                    viewModel.openTestLink(link)
                }
            }
        })
        // Routes every emitted event into handleEvent.
        CollectEvents(viewModel::events, null, ::handleEvent)

        // Collect the UI state
        val carouselState by viewModel.uiState.collectAsStateWithLifecycle()

        // Splash screen UI with ad controls
        Box(modifier = Modifier.fillMaxSize()) {
            ResourceImage(
                R.drawable.splash,
                Modifier.align(Alignment.Center)
            )

            // The ad is copied into a local so that the click handler gets a non-null value. It is
            // drawn after the splash image in the Box, so it covers it.
            val adData = carouselState.ad
            if (adData != null) {
                NetworkImage(
                    carouselState.ad?.imageUrl,
                    Modifier
                        .fillMaxSize()
                        .safeClickable {
                            viewModel.onAdClick(adData)
                        }
                )

                // Skip button
                val skipText = buildAnnotatedString {
                    append(stringResource(R.string.skip))
                    appendSpace()
                    withStyle(SpanStyle(color = HighlightColor)) {
                        append(carouselState.countdown.toString())
                    }
                }
                // Modifier order matters here. The outer padding offsets the pill from the top-end
                // corner below the status bar, the border and background draw the rounded pill,
                // and the inner padding spaces the text inside it. A tap calls
                // viewModel.navigateToMain.
                Text(
                    text = skipText,
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd)
                        .padding(
                            top = 46.dp,
                            end = 16.dp
                        )
                        .border(1.dp, OnOverlayColor, RoundedCornerShape(16.dp))
                        .background(color = OverlayColor, shape = RoundedCornerShape(16.dp))
                        .padding(
                            horizontal = 14.dp,
                            vertical = 6.dp
                        )
                        .safeClickable(onClick = viewModel::navigateToMain),
                    color = OnOverlayColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}
