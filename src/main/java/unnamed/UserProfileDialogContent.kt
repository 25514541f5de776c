/*
 * Draws one of two composable parts of the voice room user profile dialog; which part is fixed by
 * the constructor that ran. The host calls it as a three-argument function, with a Composer as the
 * second argument and the changed flags as the third; the first argument is never read. Both modes
 * skip their work when the flags and the composer allow it. Each mode also stores a dismiss or
 * click callback in the composer's remembered slot and reuses it until the inputs it depends on
 * change.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog

/** Composable content of the user profile dialog; [mode] 0 renders the cabin list, 1 the request-song entry. */
class UserProfileDialogContent : TripleFunction {
    val mode: Int
    val dialog: VoiceRoomUserProfileDialog
    val profileState: ValueState<UserProfileUiState>

    /**
     * Only the parameter order tells the two constructors apart. State first gives mode 1 and
     * dialog first gives mode 0, so swapping the arguments changes what is drawn.
     */
    constructor(profileState: ValueState<UserProfileUiState>, dialog: VoiceRoomUserProfileDialog) {
        mode = 1
        this.profileState = profileState
        this.dialog = dialog
    }

    constructor(dialog: VoiceRoomUserProfileDialog, profileState: ValueState<UserProfileUiState>) {
        mode = 0
        this.dialog = dialog
        this.profileState = profileState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        host: Any?,
        flags: Any?,
    ): Any? {
        val emptyMarker = ComposeHostMarkers.empty
        val state = profileState
        when (mode) {
            0 -> {
                val changedFlags = flags as Int
                // Flags of 16 mask to 16, so shouldRun is false and the composer may skip. Flags
                // of 17 or 0 mask to 17 or 0, so shouldRun is true.
                val shouldRun = (changedFlags and 0x11) != 16
                val forceFlag = changedFlags and 1
                val composer = host as Composer
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    val detail = state.value.detail
                    val items = detail?.cabinItems
                    // A null detail or a null cabin list is treated as an empty list.
                    val cabins = items ?: emptyList()
                    if (cabins.isNotEmpty()) {
                        composer.startReplaceGroup(-586718732)
                        val dialog = this.dialog
                        val changed = composer.changedInstance(dialog)
                        var remembered = composer.rememberedValue()
                        // The dismiss reference is rebuilt only when the dialog instance changed
                        // or the slot still holds the empty marker. Otherwise the stored reference
                        // is reused.
                        if (changed || remembered === emptyMarker) {
                            val reference = dialog::dismissAllowingStateLoss
                            composer.updateRememberedValue(reference)
                            remembered = reference
                        }
                        val onDismiss = remembered as () -> Unit
                        val provider = dialog.cabinComposableProvider
                        CabinViews.cabinList(cabins, onDismiss, null, provider, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // The empty case still opens and closes its own group, so switching
                        // between an empty and a non-empty list keeps the group structure
                        // consistent.
                        composer.startReplaceGroup(-586513078)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val forceFlag = changedFlags and 1
                val composer = host as Composer
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    val stateChanged = composer.changed(state)
                    val dialog = this.dialog
                    // The infix or evaluates both checks, so the composer records both the state
                    // and the dialog on every run.
                    val changed = stateChanged or composer.changedInstance(dialog)
                    var remembered = composer.rememberedValue()
                    // The click action is rebuilt when the state or the dialog changed, or when
                    // the slot is empty.
                    if (changed || remembered === emptyMarker) {
                        remembered = ProfileClickAction(dialog, state, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    val modifier = ClickModifiers.clickable(Modifier, onClick, false, 7)
                    val provider = dialog.requestSongComposableProvider
                    RequestSongViews.requestSongEntry(modifier, provider, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Always returns Unit; the result of this call is what it emits into the composition.
        return Unit
    }
}
