package com.pk.feature.cabin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.ArgumentDelegate
import unnamed.CabinScreen
import unnamed.CabinViewModel
import unnamed.ChargeNavigator
import unnamed.ChatNavigator
import unnamed.ChatRoomNavigator
import unnamed.FragmentUtils
import unnamed.UrlBuilder
import unnamed.WebNavigator

/**
 * The intimate cabin screen. Its hand-lowered content called `CabinScreen` with four actions
 * (`CabinAction` 0–3) and a chat callback (`CallbackLambda` 24, `FunctionLambda2` case 24), none
 * of which had a file: it is source-level Compose here. Back leaves, Help opens the config's cabin
 * instruction page, a partner opens the chat with them; the injected fields take the Hilt base's
 * names and types, and the charge, chat-room and account-security navigators are held for the
 * actions whose screens have no file.
 */
@AndroidEntryPoint
class CabinFragment : Hilt_CabinFragment() {
    var containerId: Int by ArgumentDelegate()

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var gachaViewModelProvider: ChargeNavigator

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    /** Opens a partner's chat by user id, as `FunctionLambda2` case 24 does (`ChatNavigator` is built in place). */
    private val chatNavigator = ChatNavigator()

    @Inject
    lateinit var accountSecurityNavigator: AccountSecurityNavigator

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<CabinViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CabinScreen(
            uiState = uiState,
            onBack = { FragmentUtils.findHost(this)?.popBackStack() },
            onHelp = {
                webNavigator.openWebPage(requireActivity(), urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.cabinInstruction))
            },
            onChat = { userId -> chatNavigator.openChat(parentFragmentManager, containerId, userId) },
        )
    }

    companion object
}
