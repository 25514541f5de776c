package com.pk.feature.skill.steam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.model.UserSkillData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.OrderNavigator
import unnamed.SteamSkillCallback
import unnamed.SteamSkillScreen
import unnamed.addFragment
import unnamed.nullableArgument

@AndroidEntryPoint
class SteamSkillFragment : Hilt_SteamSkillFragment() {

    /** Named as `SteamSkillCallback` reads it. */
    @Inject
    lateinit var orderNavigator: OrderNavigator

    /**
     * Read from the fragment arguments on first access, so the argument must be present before
     * then.
     */
    var containerId: Int by ArgumentDelegate()

    var steamSkillStrategy: SteamSkillStrategy by ArgumentDelegate()

    /** The skill being ordered; absent (null) when the page lists a game's players. */
    var userSkillData: UserSkillData? by nullableArgument()

    @Composable
    override fun composeContent() {
        // Unlike the bottom sheet, closing navigates back instead of dismissing. A tapped game
        // (GameList) opens its players; the confirmed games open the order (SteamSkillCallback).
        SteamSkillScreen(
            modifier = Modifier.background(Color.White).systemBarsPadding(),
            strategy = steamSkillStrategy,
            onBack = { parentFragmentManager.popBackStack() },
            onNext = SteamSkillCallback(this, 0),
            onSkillSelected = SteamSkillCallback(this, 1),
        )
    }

    companion object {
        /** Adds the page over the container, tagged with its class name (AllSkillsClickHandler). */
        fun show(activity: FragmentActivity, containerId: Int, strategy: SteamSkillStrategy, userSkillData: UserSkillData?) {
            val fragment = SteamSkillFragment()
            fragment.containerId = containerId
            fragment.steamSkillStrategy = strategy
            fragment.userSkillData = userSkillData
            addFragment(activity.supportFragmentManager, fragment, containerId, "SteamSkillFragment")
        }
    }
}
