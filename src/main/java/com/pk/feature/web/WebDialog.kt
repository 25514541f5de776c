/*
 * Shows the page named by webUrl in a rounded white box inside a dialog. The Hilt view model is
 * attached to the injected JS bridge, so the page's calls reach it. The dialog closes on
 * CloseWebViewEvent or a click around the box, and back presses step through the page's history
 * first.
 */
package com.pk.feature.web

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.pk.feature.web.js.DefaultJsInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.CloseWebViewEvent
import unnamed.CollectEvents
import unnamed.ComposeDialogSettings as SheetOptions
import unnamed.WebViewModel
import unnamed.WebViews

@AndroidEntryPoint
internal class WebDialog : Hilt_WebDialog() {

    @Inject
    public lateinit var jsInterface: DefaultJsInterface

    override val options = SheetOptions(13, false)

    var webUrl: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // WebViewModel (binding 88) takes no arguments, so it is created without a creation
        // callback.
        val viewModel = hiltViewModel<WebViewModel>()

        val webViewState = WebViews.rememberWebViewState(webUrl)
        val scope = rememberCoroutineScope()

        // Back is only intercepted while the web view can go back; otherwise it falls through to
        // the dialog's default back handling.
        BackHandler(webViewState.canGoBack.value) {
            scope.launch { webViewState.goBack() }
        }
        // The bridge writes to this dialog's view model from the page's calls.
        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { jsInterface.attachViewModel(viewModel) }
        // Only CloseWebViewEvent is acted on; any other event is ignored here.
        CollectEvents({ viewModel.uiEvent.receiveAsFlow() }) { event ->
            if (event is CloseWebViewEvent) dismiss()
        }

        val onClose = remember(this) { ::dismiss }
        // The 40dp and 78dp padding leaves a margin inside this clickable box, so a click in that
        // margin dismisses the dialog.
        Box(modifier = Modifier.clickable(onClick = onClose)) {
            // Clip and background use the same 15dp shape, so the page and its white backing share
            // corners.
            val containerModifier = Modifier
                .padding(horizontal = 40.0f.dp, vertical = 78.0f.dp)
                .clip(RoundedCornerShape(15.0f.dp))
                .background(Color.White, RoundedCornerShape(15.0f.dp))
            WebViews.WebContainer(webViewState, containerModifier, jsInterface)
        }
    }

    companion object
}
