// The rest of StreamerActivity (StreamerActivity.kt), not built yet: the photo clipper and the
// `when` branches whose classes have no file (the subscribers sheet, the panel, the streamer info,
// the guardian dialog and the page fragment; the member management's `prepare`, whose fragment
// reads the video live room's view model, which this activity has not). Each group below is marked
// with the line of StreamerActivity.kt's first commit it comes from. Out of the build (left-out.txt).
package com.pk.playone.ui.streamer_vtuber.presentation
// from line 20
import androidx.core.os.bundleOf
// from line 45
import extensions.showBottomSheet
import extensions.showDialog
import extensions.showInContainer
// from line 50
import guardian.GuardianDialog
// from line 53
import member.MemberManagementFragment
// from line 56
import page.PageFragment
import panel.PanelFragment
import photo.PhotoClipper
// from line 66
import streamer.StreamerInfoFragment
import subscription.SubscriptionUserBottomSheetFragment

class StreamerActivity {
    // from line 87
    @Inject
    lateinit var photoClipper: PhotoClipper

    // from line 177
    fun onCreate() {
        photoClipper.register(this)
    }

    private fun handleUiEvent(
        streamerEvent: StreamerEvent,
    ) {
        when (streamerEvent) {
            // from line 201
            StreamerEvent.ShowSubscriptionUsers -> SubscriptionUserBottomSheetFragment()
                .showBottomSheet(supportFragmentManager, "SubscriptionUserBottomSheetFragment")
            // from line 213
            StreamerEvent.ShowMemberManagement -> {
                val fragment = MemberManagementFragment()
                MemberManagementFragment.prepare(fragment)
                fragment.showDialog(supportFragmentManager, "MemberManagementFragment")
            }
            StreamerEvent.ShowPanel -> supportFragmentManager.showInContainer(
                PanelFragment(),
                R.id.overlayFragmentContainer
            )
            // The streamer id is read from the view model's current state at the moment of the
            // event, not captured earlier.
            StreamerEvent.ShowStreamerInfo -> StreamerInfoFragment.show(
                supportFragmentManager,
                viewModel.uiState.value.streamerId
            )
            is StreamerEvent.ShowGuardian -> GuardianDialog().apply {
                // GuardianDialog reads the player id from its arguments under "KEY_PLAYER_ID";
                // arguments survive fragment recreation.
                arguments = bundleOf(
                    "KEY_PLAYER_ID" to streamerEvent.playerId
                )
            }.showDialog(supportFragmentManager, "GuardianDialog")


            is StreamerEvent.ShowPage -> {
                PageFragment.show(supportFragmentManager, R.id.overlayFragmentContainer, streamerEvent.page)
            }
        }
    }
}
