// The rest of StreamerActivity (StreamerActivity.kt), left out of the build: the photo clipper and
// the `when` branches whose classes have no file (the subscribers sheet, the panel, the streamer
// info, the guardian dialog and the page fragment; the member management's `prepare`, whose
// fragment reads the video live room's view model, which this activity has not). Listed in
// left-out.txt.
package com.pk.playone.ui.streamer_vtuber.presentation
import androidx.core.os.bundleOf
import extensions.showBottomSheet
import extensions.showDialog
import extensions.showInContainer
import guardian.GuardianDialog
import member.MemberManagementFragment
import page.PageFragment
import panel.PanelFragment
import photo.PhotoClipper
import streamer.StreamerInfoFragment
import subscription.SubscriptionUserBottomSheetFragment

class StreamerActivity {
    @Inject
    lateinit var photoClipper: PhotoClipper

    fun onCreate() {
        photoClipper.register(this)
    }

    private fun handleUiEvent(
        streamerEvent: StreamerEvent,
    ) {
        when (streamerEvent) {
            StreamerEvent.ShowSubscriptionUsers -> SubscriptionUserBottomSheetFragment()
                .showBottomSheet(supportFragmentManager, "SubscriptionUserBottomSheetFragment")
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
