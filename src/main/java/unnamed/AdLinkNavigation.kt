package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.FragmentManager
import com.pk.feature.free_trial.FreeTrialFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.delay

/**
 * The app's own links ("exampleapp://<kind>?..."): their kind is the link's host. The hosts are
 * this build's names (no file holds the real ones).
 */
enum class AdLinkType(val value: String) {
    TYPE_WEB("web"),
    TYPE_SKILL_CATEGORY("skill_category"),
    TYPE_FREE_TRIAL("free_trial"),
    TYPE_INVITATION("invitation"),
    TYPE_QUICK_ORDER("quick_order"),
    TYPE_USER_PROFILE("user_profile"),
    TYPE_USER_INVITATION("user_invitation"),
    TYPE_CAMPAIGN("campaign"),
    TYPE_CAMPAIGN_LIST("campaign_list"),
    TYPE_CHARGE_AUTH("charge_auth"),
    TYPE_VOICE_ROOM_LIST("voice_room_list"),
    TYPE_RECOMMEND_GAME("recommend_game"),
    TYPE_UNDEFINED(""),
}

/** How long an ad link waits after the auth state is known before it opens a signed-in page (this build's value). */
private const val AUTH_SETTLE_DELAY_MS = 500L

/**
 * Opens a link MainActivity is handed (an ad, a banner, a notification's campaign, AppsFlyer): a
 * web link in the web page, an app link with the screen of its kind; the saved ad link is cleared
 * first. False when the link names nothing the app opens.
 */
suspend fun MainActivity.handleAdLinkNavigation(link: String): Boolean {
    val activity = this
    putPreference(activity, "ad_link_redirect_data", "")
    val parsed = runCatching {
        val uri: Uri = Uri.parse(link)
        uri
    }
    val error = parsed.exceptionOrNull()
    val linkType = if (error == null) {
        val uri = parsed.getOrThrow()
        val scheme = uri.scheme
        val authority = uri.authority
        AppLogger.debug("getAdLinkType adLink: $link, scheme: $scheme, authority: $authority")
        if (URLUtil.isNetworkUrl(link)) {
            AdLinkType.TYPE_WEB
        } else if (uri.scheme == "exampleapp") {
            val host = uri.authority
            AdLinkType.entries.firstOrNull { it.value == host } ?: AdLinkType.TYPE_UNDEFINED
        } else {
            AdLinkType.TYPE_UNDEFINED
        }
    } else {
        AppLogger.error("getAdLinkType parse error: $error")
        AdLinkType.TYPE_UNDEFINED
    }
    AppLogger.debug("handleAdLinkNavigation raw deep link: $link, linkType: $linkType")
    when (linkType) {
        AdLinkType.TYPE_WEB -> openWebPage(activity, link, false)
        AdLinkType.TYPE_SKILL_CATEGORY -> {
            val skillId = LinkParser.getQueryParameter(link, "skill_id")
            val categoryId = skillId?.toIntOrNull() ?: 0
            activity.mainViewModel.openSkillPlayers(categoryId)
        }

        AdLinkType.TYPE_FREE_TRIAL ->
            FreeTrialFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer)

        AdLinkType.TYPE_INVITATION -> {
            val authState = activity.mainViewModel.awaitAuthStateDefined()
            AppLogger.debug("awaitAuthStateDefined authState $authState")
            if (activity.mainViewModel.isGuest()) {
                activity.mainViewModel.promptLogin()
                return true
            }
            delay(AUTH_SETTLE_DELAY_MS)
            InvitationCenterFragment.show(activity.supportFragmentManager, R.id.overlayFragmentContainer)
        }

        AdLinkType.TYPE_QUICK_ORDER -> activity.handleMainEvent(OpenQuickOrderEvent)
        AdLinkType.TYPE_USER_PROFILE -> {
            val userId = LinkParser.getQueryParameter(link, "user_id") ?: return false
            activity.handleMainEvent(OpenPlayerProfileEvent(userId))
        }

        AdLinkType.TYPE_USER_INVITATION -> if (activity.mainViewModel.isGuest()) {
            activity.mainViewModel.promptLogin()
            return true
        }

        AdLinkType.TYPE_CAMPAIGN -> {
            val campaignUrl = LinkParser.getQueryParameter(link, "campaign_url") ?: return false
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            openWebPage(activity, campaignUrl, false)
        }

        // The campaign list page itself has no built screen (its Compose list is out): the link
        // returns to the home tab.
        AdLinkType.TYPE_CAMPAIGN_LIST -> {
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity.mainViewModel.selectTab(MainTab.Home)
        }

        // The charge authorisation (its dialog's texts and the view model's chargeAuth) has no
        // file: a guest is asked to sign in, a signed-in user is only logged.
        AdLinkType.TYPE_CHARGE_AUTH -> {
            val authState = activity.mainViewModel.awaitAuthStateDefined()
            AppLogger.debug("awaitAuthStateDefined authState $authState")
            if (activity.mainViewModel.isGuest()) {
                activity.mainViewModel.promptLogin()
                return true
            }
            AppLogger.warn("charge auth link not handled: $link")
        }

        AdLinkType.TYPE_VOICE_ROOM_LIST -> activity.mainViewModel.selectTab(MainTab.Voice)
        AdLinkType.TYPE_RECOMMEND_GAME -> {
            val viewModel = activity.mainViewModel
            if (viewModel.isGuest()) {
                viewModel.promptLogin()
            } else {
                viewModel.openRecommendGame()
            }
        }

        AdLinkType.TYPE_UNDEFINED -> return false
    }
    return true
}
