package unnamed

import com.pk.feature.gift_transaction.GiftTransactionFragment
import com.pk.feature.gift_transfer.GiftTransferFragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity

/**
 * Handles the profile events shown by [MyProfileFragment].
 */
class MyProfileEventHandler(private val fragment: MyProfileFragment) {

    suspend fun onEvent(event: ProfileEvent) {
        AppLogger.debug("onEvent $event")
        when (event) {
            is ShowOfflineEvent -> fragment.activity?.let {
                showConfirmDialogDefaults(context = it,
                    title = fragment.getString(R.string.offline_confirm),
                    content = fragment.getString(R.string.offline_cause_fast_reply_off_hint),
                    positiveText = fragment.getString(R.string.confirm),
                    isAggressive = true,
                    negativeText = fragment.getString(R.string.think_about_it),
                    onNegative = fragment.asFun(event) { profileIdleAction() },
                    onConfirmed = fragment.asFun { profileOfflineAction() }
                )
            }

            is OpenVoiceRoomEvent -> fragment.activity?.let {
                // throws if the navigator has not been injected yet
                fragment.appNavigator
                val destination = MainNavDest.VoiceRoom(event.roomId, CreateVoiceRoomType.CreateVoiceRoom)
                MainActivity.startMainAtDestination(it, destination)
            }

            // When there is no host fragment manager, the close is silently dropped.
            CloseEvent -> fragment.findHostFragmentManager()?.popBackStack()

            is ServerResponseError -> fragment.activity?.let {
                showNoticeMessageDialog(context = it, contentString = event.message, null)
            }

            // Unlike the other branches, this does not require an attached activity.
            OpenVoiceRoomNavEvent -> fragment.voiceRoomNavigator.navigate(
                fragment.fragmentHost, fragment.containerId, NormalRoomType.NormalRoom
            )

            OpenGiftTransactionEvent -> {
                // throws if the navigator has not been injected yet
                fragment.giftTransactionNavigator
                GiftTransactionFragment.openGiftList(
                    fragment.fragmentHost, fragment.containerId, GiftListType.ListedGifts
                )
            }

            // Both maintenance events share the same toast.
            ProfileMaintenanceEvent, ProfileMaintenanceEventAlt -> fragment.activity?.let {
                ToastUtils.showToast(it, R.string.system_maintenance_warning)
            }

            BagGiftLockedEvent -> fragment.activity?.let {
                // The empty title gives a dialog that shows only the content text.
                showConfirmDialogDefaults(it, title = "", content = fragment.getString(R.string.bag_gift_locked_hint))
            }

            OpenGiftTransferEvent -> {
                // throws if the navigator has not been injected yet
                fragment.giftTransferNavigator
                fragment.fragmentHost.addFragmentByType(
                    GiftTransferFragment(), fragment.containerId, "GiftTransferFragment"
                )
            }

            // Confirming sends the user to bind a phone number, and dismissing does nothing.
            PermissionRequiredEvent -> fragment.activity?.let {
                showConfirmDialogDefaults(it, title = fragment.getString(R.string.insufficient_permissions),
                    content = fragment.getString(R.string.bind_phone_number),
                    positiveText = fragment.getString(R.string.goto_setting),
                    isAggressive = true,
                    onConfirmed = fragment.asFun { profileGoBindNumber() }
                )
            }
        }
    }

}
