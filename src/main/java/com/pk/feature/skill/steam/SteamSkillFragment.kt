package com.pk.feature.skill.steam

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.model.UserSkillData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.EventTracker
import unnamed.OrderNavigator
import unnamed.SteamSkillScreen
import unnamed.argument
import unnamed.screenInsets

@AndroidEntryPoint
class SteamSkillFragment : Hilt_SteamSkillFragment() {

    @Inject
    lateinit var factory: OrderNavigator

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Read from the fragment arguments on first access, so the argument must be present before
     * then.
     */
    private val containerId: Int by ArgumentDelegate()

    private val steamSkillStrategy: SteamSkillStrategy by ArgumentDelegate()

    private val userSkillData: UserSkillData by argument()

    @Composable
    override fun composeContent() {
        // Unlike the bottom sheet, closing navigates back instead of dismissing, and every
        // selected image URL is forwarded without an emptiness check.
        SteamSkillScreen(
            modifier = Modifier.screenInsets(),
            steamSkillStrategy = steamSkillStrategy,
            callback = {
                factory.navigateBack()
            },
            onSteamSkillAdd = {
                eventTracker.logEvent(AppEvent.ClickAddSteamSkill.toAnalyticEvent())
            },
            onSelectedSteamImageResult = { url ->
                PROFILE_MEDIA_UPLOAD_KEY.sendNewRequest<String>(url)
            }
        )
    }

    companion object
}
