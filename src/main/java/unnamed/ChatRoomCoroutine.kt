package unnamed

import com.pk.feature.chat.room.ChatRoomFragment

suspend fun pickChatRoomImage(fragment: ChatRoomFragment) {
    val taker = fragment.photoTaker
    taker.pick(fragment.viewModel::onImageResult)
}

suspend fun chatRoomEnterBlock(fragment: ChatRoomFragment) {
    FragmentUtils.ensureAttached(fragment)
    FragmentUtils.awaitReady(fragment)
    val navigator = fragment.chargeNavigator
    // The prompt shows the chat partner: a partner not yet loaded is passed as empty avatar and
    // nickname strings rather than failing.
    navigator.openCharge(fragment.requireActivity(), ChargePromptType.ChatRoomMsgLimit, fragment.viewModel.uiState.value.chatPartnerAvatar, fragment.viewModel.uiState.value.chatPartner)
}
