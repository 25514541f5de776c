/*
 * Turns each profile event into a UI action on the owning fragment: a confirm or alert dialog, a
 * short toast, opening another screen, or popping back. Branches that need a window go through
 * fragment.activity and do nothing when it is null, such as after the fragment detaches. onEvent
 * is a suspend function, so callers must run it in a coroutine. Events not matched fall to the
 * else branch and are ignored.
 */
package unnamed

import android.widget.Toast
import com.pk.data.serialize.OnlineStatus
import com.pk.feature.gift_transaction.GiftTransactionFragment
import com.pk.feature.gift_transfer.GiftTransferFragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.model.MainNavDest
import com.pk.playone.R

/**
 * Handles the profile events shown by [MyProfileFragment].
 */
class MyProfileEventHandler(private val fragment: MyProfileFragment) {

    suspend fun onEvent(event: ProfileEvent) {
        AppLogger.debug("onEvent $event")
        when (event) {
            is ShowOfflineEvent -> fragment.activity?.let {
                // Think about it leaves the status as it is; confirming goes offline.
                awaitConfirmDialog(it,
                    title = fragment.getString(R.string.offline_confirm),
                    message = fragment.getString(R.string.offline_cause_fast_reply_off_hint),
                    confirmText = fragment.getString(R.string.confirm),
                    cancelText = fragment.getString(R.string.think_about_it),
                    onConfirm = { fragment.viewModel.setStatus(OnlineStatus.OFFLINE) }
                )
            }

            is OpenVoiceRoomEvent -> fragment.activity?.let {
                // The room is opened by starting the main screen at a VoiceRoom destination for
                // the event's room id, tagged with the create-room type.
                val destination = MainNavDest.VoiceRoom(event.roomId, CreateVoiceRoomType.CreateVoiceRoom)
                fragment.gachaDependency.startMainAtDestination(it, destination)
            }

            // Pops the host's back stack; if FragmentUtils.findHost returns null the event is
            // dropped.
            CloseEvent -> FragmentUtils.findHost(fragment)?.popBackStack()

            is ProfileServerResponseError -> fragment.activity?.let {
                // Shows the server's message text with an empty title.
                showAlertDialog(it, title = "", message = event.message)
            }

            // Shows the voice room screen through the parent fragment manager, in the same
            // container this fragment uses.
            OpenVoiceRoomNavEvent -> fragment.voiceRoomNavigator.navigate(
                fragment.parentFragmentManager, fragment.containerId, NormalRoomType.NormalRoom
            )

            OpenGiftTransactionEvent -> {
                // At the gifts on sale (`openGiftList(..., GiftListType.ListedGifts)`, another form of `show`).
                GiftTransactionFragment.show(
                    fragment.parentFragmentManager, fragment.containerId, GiftTransactionTab.ListedGifts
                )
            }

            // Both maintenance events share one short toast.
            ProfileMaintenanceEvent, ProfileMaintenanceEventAlt -> fragment.activity?.let {
                Toast.makeText(it, R.string.system_maintenance_warning, Toast.LENGTH_SHORT).show()
            }

            BagGiftLockedEvent -> fragment.activity?.let {
                showAlertDialog(it, title = "", message = fragment.getString(R.string.bag_gift_locked_hint))
            }

            OpenGiftTransferEvent -> {
                // Adds the transfer screen to this fragment's container, tagged with its class
                // name as a string.
                addFragment(fragment.parentFragmentManager, GiftTransferFragment(), fragment.containerId, "GiftTransferFragment")
            }

            // Confirming sends the user to bind a phone number (the account security screen), and dismissing does nothing.
            PermissionRequiredEvent -> fragment.activity?.let {
                awaitConfirmDialog(it, title = fragment.getString(R.string.insufficient_permissions),
                    message = fragment.getString(R.string.bind_phone_number),
                    confirmText = fragment.getString(R.string.goto_setting),
                    cancelText = fragment.getString(R.string.think_about_it),
                    onConfirm = { LoginNavigator().openAccountSecurity(fragment.parentFragmentManager, fragment.containerId) }
                )
            }
            else -> Unit
        }
    }
}
