package com.pk.feature.chat_group.owner_menu

import android.os.Bundle
import com.pk.data.network.response.ChatGroupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ChatGroupDataHolder
import androidx.compose.runtime.Composer
import unnamed.DialogRestartAction
import unnamed.GroupPresenter
import unnamed.LazyFactory2
import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.OwnerLazyAccessor
import unnamed.OwnerMenuCallback
import unnamed.OwnerMenuDependency
import unnamed.OwnerMenuEventHandler
import unnamed.OwnerMenuSheets
import unnamed.OwnerProducer
import unnamed.PairAction
import unnamed.StateCollector
import unnamed.UiEventEffects
import androidx.lifecycle.ViewModelLazy

/**
 * Bottom sheet offering edit, delete and hide actions for a chat group owned by the user.
 */
@AndroidEntryPoint
class OwnerMenuDialog : Hilt_OwnerMenuDialog() {

    companion object

    var parentCallback: ChatGroupDataHolder? = null

    lateinit var ownerMenuDependency: OwnerMenuDependency

    private var chatGroupData: ChatGroupData? by ArgumentDelegate()

    private val viewModelLazy: ViewModelLazy<GroupPresenter>

    /**
     * The view model is created lazily on first access to viewModel, not here, because the owner
     * producers below capture this dialog before it is attached.
     */
    init {
        val factoryProducer = OwnerMenuCallback(this, 3)
        val ownerProducer = OwnerProducer(7, this)
        // The owner lookup is unsynchronized, so it must only be read from the main thread.
        val owner = lazy(LazyMode.NONE, OwnerProducer(8, ownerProducer))
        val viewModelClass = GroupPresenter::class
        // Store and extras both come from the same lazily resolved owner, so they always belong to
        // one owner.
        val storeProducer = OwnerLazyAccessor(owner, 15)
        val extrasProducer = OwnerLazyAccessor(owner, 16)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    val viewModel: GroupPresenter
        get() = viewModelLazy.value

    override fun composeContent(composer: Composer, i: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-2135728468)
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or i
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // Reading viewModel here is the first access during composition, which resolves the
            // lazy owner and creates the presenter.
            val uiState = StateCollector.collectAsState(viewModel.state, null, composerImpl, 0, 7)
            val events = viewModel::events
            val handlerChanged = composerImpl.changedInstance(this)
            var eventHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (handlerChanged || eventHandler === empty) {
                eventHandler = OwnerMenuEventHandler(this, null, 0)
                composerImpl.updateRememberedValue(eventHandler)
            }
            UiEventEffects.HandleUiEvent(events, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)

            val value = uiState.value
            // Edit captures the state holder as well as this dialog, so it is rebuilt when either
            // changes and reads current state when invoked.
            val editChanged = composerImpl.changedInstance(this) or composerImpl.changed(uiState)
            var onEditGroup = composerImpl.rememberedValue()
            if (editChanged || onEditGroup === empty) {
                onEditGroup = PairAction(29, this, uiState)
                composerImpl.updateRememberedValue(onEditGroup)
            }

            val deleteChanged = composerImpl.changedInstance(this)
            var onDeleteGroup = composerImpl.rememberedValue()
            if (deleteChanged || onDeleteGroup === empty) {
                onDeleteGroup = OwnerMenuCallback(this, 0)
                composerImpl.updateRememberedValue(onDeleteGroup)
            }

            val hideChanged = composerImpl.changedInstance(this)
            var onHideGroup = composerImpl.rememberedValue()
            if (hideChanged || onHideGroup === empty) {
                onHideGroup = OwnerMenuCallback(this, 1)
                composerImpl.updateRememberedValue(onHideGroup)
            }

            val dismissChanged = composerImpl.changedInstance(this)
            var onDismiss = composerImpl.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = OwnerMenuCallback(this, 2)
                composerImpl.updateRememberedValue(onDismiss)
            }

            // The last argument, 8, marks the state value as already known to the callee.
            OwnerMenuSheets.OwnerMenuSheet(
                value,
                onEditGroup as () -> Unit,
                onDeleteGroup as () -> Unit,
                onHideGroup as () -> Unit,
                onDismiss as () -> Unit,
                null,
                composerImpl,
                8
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DialogRestartAction(i, 1, this))
        }
    }

    /**
     * Captures the parent as a ChatGroupDataHolder when it is one; any other parent leaves
     * parentCallback null, so callers must handle null.
     */
    override fun Y(bundle: Bundle?) {
        super.Y(bundle)
        this.parentCallback = w as? ChatGroupDataHolder
    }
}
