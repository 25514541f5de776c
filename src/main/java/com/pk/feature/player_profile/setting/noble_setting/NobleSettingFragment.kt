package com.pk.feature.player_profile.setting.noble_setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ExceptionThrower
import unnamed.FragmentCallback
import unnamed.HiltFactories
import unnamed.NicknameStyleMapper
import unnamed.NobleSettingViewModel
import unnamed.ScreenModifiers
import unnamed.SizeModifiers
import unnamed.StateCollector
import unnamed.ViewModelOwnerUtils
import unnamed.ViewModelResolver
import unnamed.ViewModelStoreOwnerLocal

@AndroidEntryPoint
class NobleSettingFragment : Hilt_NobleSettingFragment() {
    @Composable
    override fun composeContent() {
        // Resolve the Hilt view model from the current ViewModelStoreOwner
        val owner = ViewModelStoreOwnerLocal.current()
        // A missing ViewModelStoreOwner is a setup error; nothing is drawn and the throw stops
        // composition.
        if (owner == null) {
            ExceptionThrower.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // The Hilt factory wraps the owner's default factory so the view model is created with its
        // injected dependencies.
        val factory = HiltFactories.rememberViewModelFactory(ViewModelOwnerUtils.defaultFactoryOf(owner))
        val extras = ViewModelOwnerUtils.creationExtrasOf(owner)
        // Resolved from the owner's store, so recompositions and configuration changes get back
        // the same instance.
        val viewModel: NobleSettingViewModel =
            ViewModelResolver.resolveViewModel(NobleSettingViewModel::class, owner, null, factory, extras)
        val uiState = StateCollector.collectState(viewModel.uiState)
        val modifier = ScreenModifiers.screenModifier(SizeModifiers.fillSize)
        // The view model's update methods are passed as references, so toggles go straight to it
        // and the screen only renders uiState.
        NicknameStyleMapper(
            uiState.value,
            viewModel::updateAnonymousVisitPlayer,
            viewModel::updateAnonymousEnterRoom,
            viewModel::updateAnonymousNobleEnabled,
            viewModel::onTipDialogDismiss,
            remember(this) { FragmentCallback(9, this) },
            modifier
        )
    }
}
