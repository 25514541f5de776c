package com.pk.feature.chat_group.red_envelope.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppColors
import unnamed.AppModalSheet
import unnamed.ArgumentDelegate
import unnamed.DialogCompanion
import unnamed.DialogController
import unnamed.EventTracker
import unnamed.InsetsUpdateCallback
import unnamed.RedEnvelopeSettingAction
import unnamed.RedEnvelopeSettingSheet
import unnamed.SheetDialogProperties
import unnamed.SheetPosition
import unnamed.SheetStateOptions
import unnamed.UiLocals
import unnamed.VoiceRoomComposableProvider
import unnamed.VoiceRoomContentPage
import unnamed.VoiceRoomSecondaryPage
import unnamed.WebNavigator

@AndroidEntryPoint
class RedEnvelopeSettingDialog : Hilt_RedEnvelopeSettingDialog() {
    companion object {
        @JvmField
        val factory = DialogCompanion()
    }

    @Inject
    lateinit var dialogController: DialogController

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var voiceRoomComposableProvider: VoiceRoomComposableProvider

    override val backgroundColor: Color = AppColors.dialogBackground

    /**
     * Both arguments must be present in the fragment arguments before Content runs, or the
     * delegate cannot supply them.
     */
    private val groupId: String by ArgumentDelegate()
    private val isRedirectVoiceRoomOptionEnabled: Boolean by ArgumentDelegate()

    @Composable
    override fun Content() {
        // Remembered without keys, so the sheet page survives recomposition but restarts at
        // Loading if the composition is recreated.
        val state = remember {
            mutableStateOf<RedEnvelopeSettingAction>(RedEnvelopeSettingAction.Loading)
        }
        val inputController = UiLocals.LocalInputController.current

        // The state starts at Loading, so the modal sheet is shown first; Content and Secondary
        // replace the whole sheet with a voice room page rather than nesting inside it.
        when (state.value) {
            is RedEnvelopeSettingAction.Loading ->
                AppModalSheet(
                    onDismissRequest = remember(this) {
                        WebNavigator(this, 0)
                    },
                    properties = SheetDialogProperties(
                        false,
                        null,
                        SheetStateOptions(SheetPosition.Expanded),
                    ),
                ) {
                    // The shared state is passed in so the sheet can move the dialog to the
                    // Content or Secondary page.
                    RedEnvelopeSettingSheet(this@RedEnvelopeSettingDialog, inputController, state)
                }

            is RedEnvelopeSettingAction.Content ->
                VoiceRoomContentPage(
                    voiceRoomComposableProvider,
                    remember { InsetsUpdateCallback(state, 18) },
                    remember { InsetsUpdateCallback(state, 19) },
                    null,
                    null,
                )

            is RedEnvelopeSettingAction.Secondary ->
                VoiceRoomSecondaryPage(
                    voiceRoomComposableProvider,
                    remember { InsetsUpdateCallback(state, 20) },
                    remember { InsetsUpdateCallback(state, 21) },
                    null,
                    null,
                )
        }
    }
}
