package com.pk.feature.skill.steam

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.SkillListListener
import unnamed.SteamSkillScreen

@AndroidEntryPoint
class SteamSkillBottomSheetFragment : Hilt_SteamSkillBottomSheetFragment() {

    private val steamSkillStrategy: SteamSkillStrategy by ArgumentDelegate()

    @JvmField
    var dismissCallback: SkillListListener? = null

    @Composable
    override fun composeContent() {
        SteamSkillScreen(
            strategy = steamSkillStrategy,
            onBack = ::dismiss,
            onSkillSelected = { skills ->
                // The chosen games go to the callback, if one is set, and then the sheet closes.
                dismissCallback?.onSkills(skills)
                dismiss()
            }
        )
        DisposableEffect(Unit) {
            // The callback is dropped when the content leaves composition.
            onDispose { dismissCallback = null }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // A null callback is ignored here.
        val notNullListner = dismissCallback ?: return
        // Only fire the callback once nothing is left pending
        notNullListner.items?.takeIf { it.isEmpty() }?.run {
            notNullListner.onEmpty.invoke()
        }
    }

    companion object {
        /** Shows the sheet for [strategy]; the tag includes the strategy, so each gets its own. */
        fun showSteamSkillSheet(activity: FragmentActivity, strategy: SteamSkillStrategy, dismissCallback: SkillListListener?) {
            val fragment = SteamSkillBottomSheetFragment()
            fragment.arguments = bundleOf("steamSkillStrategy" to strategy)
            fragment.dismissCallback = dismissCallback
            val manager = activity.supportFragmentManager
            if (!manager.isStateSaved) fragment.show(manager, "SteamSkillBottomSheetFragment_$strategy")
        }
    }
}
