package com.pk.feature.skill.steam

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.core.os.bundleOf
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ConditionalDismissCallback
import unnamed.DismissCallback
import unnamed.SteamSkillScreen

@AndroidEntryPoint
class SteamSkillBottomSheetFragment : Hilt_SteamSkillBottomSheetFragment() {

    private val steamSkillStrategy: SteamSkillStrategy by ArgumentDelegate()

    @JvmField
    var dismissCallback: DismissCallback? = null

    @Composable
    override fun composeContent() {
        SteamSkillScreen(
            steamSkillStrategy = steamSkillStrategy,
            callback = ::dismiss,
            onSelectedSteamImageResult = { url ->
                if (!url?.takeIf { it.isNotEmpty() }.isNullOrEmpty()) {
                    skillFlowNewRequest.sendNewRequest<String>(url)
                }
            }
        )
        DisposableEffect(Unit) {
            // Runs once when this content first enters composition, publishing a collapse-list
            // status of true under the steam request key.
            DirectionHelpers.setLatestKey(
                key = SKILL_STEAM_COLLAPSE_LIST_REQ_KEY,
                result = bundleOf(SKILL_STEAM_COLLAPSE_LIST_STATUS_KEY to true)
            )
            onDispose { }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Any callback that is not a ConditionalDismissCallback, including null, is ignored here.
        val notNullListner = dismissCallback as? ConditionalDismissCallback ?: return
        // Only fire the callback once nothing is left pending
        notNullListner.items?.takeIf { it.isEmpty() }?.run {
            notNullListner.onEmpty.invoke()
        }
    }

    companion object
}
