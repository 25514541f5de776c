package com.pk.feature.web

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.pk.feature.web.js.DefaultJsInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.Backgrounds
import unnamed.Clicks
import unnamed.Clips
import unnamed.ComposeEffects
import unnamed.CreationCallbacks
import unnamed.DialogBackAction
import unnamed.DialogEventHandler
import unnamed.DialogLifecycleAction
import unnamed.DialogShapes
import unnamed.Errors
import unnamed.HiltFactories
import unnamed.LifecycleEffects
import unnamed.OwnerExtras
import unnamed.Paddings
import unnamed.Palette
import unnamed.RoundedShapes
import unnamed.SheetOptions
import unnamed.ViewModelOwners
import unnamed.ViewModels
import unnamed.WebDialogCreationCallback
import unnamed.WebViewModel
import unnamed.WebViews

@AndroidEntryPoint
internal class WebDialog : Hilt_WebDialog() {

    @Inject
    public lateinit var jsInterface: DefaultJsInterface

    override val options = SheetOptions(13, false)

    val webUrl: String by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // Remembered so the same creation callback is passed to the view model extras on every
        // recomposition.
        val creationCallback = remember(this) { WebDialogCreationCallback(29, this) }
        val owner = ViewModelOwners.current()
        // The view model cannot be created without a store owner, so composition stops here after
        // reporting the failure.
        if (owner == null) {
            Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val factory = HiltFactories.create(OwnerExtras.factoryOwner(owner))
        val extras = CreationCallbacks.withCallback(OwnerExtras.creationExtras(owner), creationCallback)
        val viewModel = ViewModels.get(WebViewModel::class, owner, null, factory, extras)

        val webViewState = WebViews.rememberWebViewState()
        val scope = rememberCoroutineScope()

        // The back handler is enabled only while the web view has history, so otherwise back
        // dismisses the dialog as usual.
        ComposeEffects.backHandler(
            webViewState.canGoBack.value,
            remember(scope, webViewState, this) { DialogBackAction(scope, webViewState, this) },
        )
        LifecycleEffects.onLifecycleEvent(
            action = remember(this, viewModel) { DialogLifecycleAction(4, this, viewModel) },
        )
        ComposeEffects.collectEvents(
            viewModel::uiEvent,
            onEvent = remember(this, scope, webViewState) { DialogEventHandler(this, scope, webViewState, null, 21) },
        )

        val onClose = remember(this) { ::dismiss }
        // A tap anywhere on the surrounding box dismisses the dialog; the web view is inset from
        // the edges by the padding below, leaving that margin as the tap area.
        Box(modifier = Clicks.onClick(Modifier, onClose)) {
            // The padding is applied before the clip and background, so the rounded container sits
            // 40 units in from the sides and 78 from the top and bottom.
            val containerModifier = Backgrounds.of(
                Clips.clip(Paddings.symmetric(Modifier, 40.0f, 78.0f), RoundedShapes.of(15.0f)),
                Palette.dialogBackground,
                DialogShapes.background,
            )
            WebViews.WebContainer(webViewState, containerModifier, jsInterface)
        }
    }

    companion object
}
