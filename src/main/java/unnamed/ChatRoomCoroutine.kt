package unnamed

import com.pk.feature.chat.room.ChatRoomFragment

suspend fun pickChatRoomImage(fragment: ChatRoomFragment) {
    fragment.photoTaker.pick(fragment.viewModel::onImageResult)
}

suspend fun chatRoomEnterBlock(fragment: ChatRoomFragment) {
    FragmentUtils.ensureAttached(fragment)
    FragmentUtils.awaitReady(fragment)
    // The prompt shows the chat partner: a partner not yet loaded is passed as empty avatar and
    // nickname strings rather than failing.
    fragment.chargeNavigator.openCharge(fragment.requireActivity(), ChargePromptType.ChatRoomMsgLimit, fragment.viewModel.uiState.value.chatPartnerAvatar, fragment.viewModel.uiState.value.chatPartner)
}
