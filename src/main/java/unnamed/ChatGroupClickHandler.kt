/*
 * Dispatches one of nine UI reactions for the chat group fragment, chosen by the fixed caseId.
 * Case 0 builds the chat group view model from a creation context and returns it. Every other case
 * treats p1 as a click or toggle payload, acts through the fragment's navigators, view model or
 * dialogs, and returns Unit. Each branch casts p1 to a fixed type, so passing the wrong type for a
 * case throws ClassCastException.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog
import com.pk.model.AdData
import androidx.lifecycle.viewModelScope

/**
 * caseId is set once at construction and picks the branch for every call; any value outside 0 to 7
 * falls through to the owner-menu branch.
 */
private class ChatGroupClickHandler(
    private val caseId: Int,
    private val fragment: ChatGroupFragment,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // The group id comes from the fragment, and both repositories come from the parent
                // component's providers, each cast to its concrete type.
                val creationContext = p1 as ViewModelCreationContext
                val s = fragment.groupId
                val component = creationContext.parent.component
                return ChatGroupViewModel(
                    s,
                    component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
                    component.chatRepositoryProvider.get() as ChatRepository
                )
            }
            1 -> {
                val booleanValue = p1 as Boolean
                val viewModel = fragment.viewModel
                // With no view model yet, the toggle is dropped; otherwise the toggle action is
                // launched in the view model's scope on its dispatcher, carrying the new boolean.
                if (viewModel != null) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        viewModel.dispatcher,
                        null,
                        ChatGroupToggleAction(viewModel, booleanValue, null, 3),
                        2
                    )
                }
                return Unit
            }
            2 -> {
                val s = p1 as String
                AppLogger.debug("onPreviewImageClick")
                val photoPreviewNavigator = fragment.photoPreviewNavigator
                // The clicked string is passed unchanged to the preview navigator.
                photoPreviewNavigator.openPreview(fragment.K(), fragment.B0(), s, null)
                return Unit
            }
            3 -> {
                val s = p1 as String
                AppLogger.debug("onGuardianClick ".plus(s))
                // Fails the same way as the navigator call when it is not initialized yet
                fragment.playerProfileNavigator
                val manager = fragment.H()
                GuardianDialogLauncher.show(manager, s)
                return Unit
            }
            4 -> {
                val s = p1 as String
                val playerProfileNavigator = fragment.playerProfileNavigator
                playerProfileNavigator.openPlayerProfile(fragment.K(), fragment.B0(), s)
                return Unit
            }
            5 -> {
                val data = p1 as AdData
                val analyticsChannel = fragment.analyticsChannel
                // The click is tracked with the ad id under the key "id" before the link is
                // checked, so a banner without a link is still counted.
                val map = EventParams.single(data.id, "id")
                ObjectUtils.trackEvent("social_member_banner_click", map, analyticsChannel.events, "social_member_banner_click", map)
                val link = data.link
                // A banner with no link only records the event.
                if (link == null) { return Unit }
                val host = fragment.G()
                // The redirect runs only when fragment.G() returns non-null.
                if (host != null) {
                    fragment.appNavigator
                    RedirectLauncher.launch(host, "ad_link_redirect_data", link)
                }
                return Unit
            }
            6 -> {
                val s = p1 as String
                val host = fragment.G()
                if (host != null) {
                    val webNavigator = fragment.webNavigator
                    val h5UrlProvider = fragment.h5UrlProvider
                    val config = h5UrlProvider.config()
                    // h5UrlBase stays null when there is no config or no h5Base, and buildUrl then
                    // receives null. For example, a base of "B" and s of "/x" give "B/x".
                    var h5UrlBase: String? = null
                    if (config != null) {
                        val base = config.urls.h5Base
                        if (base != null) {
                            h5UrlBase = base.plus(s)
                        }
                    }
                    webNavigator.openWebPage(host, h5UrlProvider.buildUrl(h5UrlBase))
                }
                return Unit
            }
            7 -> {
                val s = p1 as String
                // Nothing happens unless fragment.R() returns true and fragment.G() returns
                // non-null.
                if (fragment.R()) {
                    val host = fragment.G()
                    if (host != null) {
                        fragment.appNavigator
                        RedirectLauncher.launch(host, "ad_link_redirect_data", s)
                    }
                }
                return Unit
            }
            else -> {
                // Opens the owner menu for the given group data, shown under the tag "owner-menu".
                val data = p1 as ChatGroupData
                val manager = fragment.H()
                val dialog = OwnerMenuDialog()
                dialog.chatGroupData = data
                DialogHelper.show(dialog, manager, "owner-menu")
                return Unit
            }
        }
    }
}
