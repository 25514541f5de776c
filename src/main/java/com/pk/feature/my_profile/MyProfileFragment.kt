package com.pk.feature.my_profile

import android.content.Context
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActivityNavigator
import unnamed.ActivityTabs
import unnamed.AlbumLauncher
import unnamed.AndroidLocals
import unnamed.ArgumentDelegate
import unnamed.ClipboardController
import unnamed.ComposeCoroutineScope
import unnamed.ComposeFunctions
import unnamed.CompositionLocals
import unnamed.CoroutineScopes
import unnamed.DecorationLauncher
import unnamed.EventEffects
import unnamed.FlowStateCollector
import unnamed.FragmentCompanion
import unnamed.FragmentTagProvider
import unnamed.GachaPrizeDependency
import unnamed.GachaViewModelProvider
import unnamed.GiftNavigator
import unnamed.LifecycleEffects
import unnamed.LikedUsersViewModelDependency
import unnamed.ModifierDefaults
import unnamed.MyProfileActionHandler
import unnamed.MyProfileAnalytics
import unnamed.MyProfileEventHandler
import unnamed.MyProfileScreens
import unnamed.OnlineStatusViewModel
import unnamed.OrderNavigator
import unnamed.OrderNavigatorCompat
import unnamed.PlayerProfileNavigator
import unnamed.ProfileRestartBlock
import unnamed.SkillEntryLauncher
import unnamed.SkillLauncher
import unnamed.StatusButtonCallback
import unnamed.StatusChangeCallback
import androidx.compose.runtime.Composer
import unnamed.VoiceRoomNavigator
import unnamed.WebNavigator
import unnamed.WebNavigatorCompat

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment() {

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    val containerId: Int by ArgumentDelegate()
    @Inject
    lateinit var albumLauncher: AlbumLauncher
    @Inject
    lateinit var skillLauncher: SkillEntryLauncher
    @Inject
    lateinit var analytics: MyProfileAnalytics
    @Inject
    lateinit var gachaDependency: GachaPrizeDependency
    @Inject
    lateinit var giftNavigator: GiftNavigator
    @Inject
    lateinit var orderNavigator: OrderNavigator
    @Inject
    lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var freeTrialDependency: SkillLauncher
    @Inject
    lateinit var likedUsersDependency: LikedUsersViewModelDependency
    @Inject
    lateinit var voiceRoomNavigator: VoiceRoomNavigator
    @Inject
    lateinit var decorationLauncher: DecorationLauncher
    @Inject
    lateinit var activityTabs: ActivityTabs
    @Inject
    lateinit var gachaProvider: GachaViewModelProvider
    @Inject
    lateinit var fragmentTag: FragmentTagProvider
    @Inject
    lateinit var orderNavigatorCompat: OrderNavigatorCompat
    @Inject
    lateinit var webNavigator: WebNavigator
    @Inject
    lateinit var webNavigatorCompat: WebNavigatorCompat

    val viewModel: OnlineStatusViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(-905806135)
        // Unlike the other fragments this compares by instance, so a different fragment object
        // always counts as changed.
        val dirty = (if (p.changedInstance(this)) 4 else 2) or changed
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uiState = FlowStateCollector.collect(viewModel.state, null, p, 0, 7)
            val context: Context = p.consume(AndroidLocals.LocalContext)
            val clipboard: ClipboardController = p.consume(CompositionLocals.LocalClipboard)
            var rememberedScope = p.rememberedValue()
            val empty = Composer.Empty
            // The coroutine scope is created once and kept for the life of this composition; no
            // key can cause it to be replaced.
            if (rememberedScope === empty) {
                rememberedScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext, p)
                p.updateRememberedValue(rememberedScope)
            }
            val composableScope = rememberedScope as ComposeCoroutineScope
            val refreshTarget = viewModel
            val viewModelChanged = p.changedInstance(refreshTarget)
            var onRefresh = p.rememberedValue()
            if (viewModelChanged || onRefresh === empty) {
                // The bound refresh reference is recreated only when the view model instance
                // changes, so the resume effect keeps a stable callback otherwise.
                onRefresh = refreshTarget::refresh
                p.updateRememberedValue(onRefresh)
            }
            // refresh runs each time the lifecycle resumes, reloading the online status state.
            LifecycleEffects.ResumeEffect(null, null, null, onRefresh as () -> Unit, null, null, null, p, 0, 119)
            val uiEvent = viewModel::uiEvent
            val thisChanged = p.changedInstance(this)
            var onUiEvent = p.rememberedValue()
            if (thisChanged || onUiEvent === empty) {
                // Events are handled by a callback bound to this fragment, so a new fragment
                // instance gets a fresh handler.
                onUiEvent = MyProfileEventHandler(this, null)
                p.updateRememberedValue(onUiEvent)
            }
            EventEffects.CollectEvents(uiEvent, null, onUiEvent as Function2<Any?, Any?, Any?>, p, 0, 2)
            val modifier = ModifierDefaults.fillMaxWidth
            val state = uiState.value
            // Every key is checked so each dependency is recorded by the composer
            val invalid = p.changedInstance(this) or p.changedInstance(context) or p.changed(uiState) or
                p.changedInstance(composableScope) or p.changedInstance(clipboard)
            var onAction = p.rememberedValue()
            if (invalid || onAction === empty) {
                // The action handler captures fragment, scope, context, state holder and
                // clipboard; a change to any of them rebuilds it.
                onAction = MyProfileActionHandler(this, composableScope, context, uiState, clipboard, 11)
                p.updateRememberedValue(onAction)
            }
            // 392 is the change mask for the passed state, handler and modifier.
            MyProfileScreens.MyProfileActivityTab(state, onAction as (Any?) -> Unit, modifier, p, 392)
            // The switch appears only while the state says it is visible; the else branch opens an
            // empty group so slot positions stay the same.
            if (uiState.value.isOnlineStatusSwitchVisible) {
                p.startReplaceGroup(425427036)
                val onlineStatus = uiState.value.onlineStatus
                // Both status callbacks depend only on the fragment, so each reads its own changed
                // check to keep slot order stable.
                val statusChangeKey = p.changedInstance(this)
                var onStatusChange = p.rememberedValue()
                if (statusChangeKey || onStatusChange === empty) {
                    onStatusChange = StatusChangeCallback(7, this)
                    p.updateRememberedValue(onStatusChange)
                }
                val buttonClickKey = p.changedInstance(this)
                var onButtonStatusClick = p.rememberedValue()
                if (buttonClickKey || onButtonStatusClick === empty) {
                    onButtonStatusClick = StatusButtonCallback(this, 0)
                    p.updateRememberedValue(onButtonStatusClick)
                }
                ComposeFunctions.OnlineStatusSwitch(
                    onlineStatus,
                    onStatusChange as (Any?) -> Unit,
                    onButtonStatusClick as () -> Unit,
                    p,
                    0
                )
                p.endReplaceGroup()
            } else {
                p.startReplaceGroup(425885433)
                p.endReplaceGroup()
            }
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProfileRestartBlock(this, changed, 13))
        }
    }

    companion object {
        @JvmField
        val companionInstance = FragmentCompanion(23)
    }
}
