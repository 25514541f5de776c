package com.pk.feature.charge

import androidx.compose.ui.Modifier
import androidx.activity.viewModels
import com.pk.billing.BillingDealer
import com.pk.data.repository.product.ProductEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionLambda
import unnamed.ActivityMethodReference
import unnamed.ActivityRecomposeLambda
import unnamed.AlreadyOwnedTask
import unnamed.AnnouncementCollector
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.BaseComposeActivity
import unnamed.BillingPurchase
import unnamed.BoxPolicies
import unnamed.CallbackLambda
import unnamed.ChargeErrorHandler
import unnamed.ChargeScreen
import unnamed.ChargeUiState
import unnamed.ChargeViewModel
import unnamed.CoroutineLaunch
import unnamed.FloatingManager
import unnamed.FlowEffects
import unnamed.InsetsModifiers
import unnamed.JobMethodReference
import unnamed.MethodReference1
import unnamed.MethodReference2
import unnamed.ModifierMaterializer
import unnamed.NodeUpdater
import unnamed.PropertyReference
import unnamed.PurchaseErrorHandler
import unnamed.PurchaseTask
import unnamed.ScreenSetup
import unnamed.StateAction
import unnamed.StateCollection
import unnamed.SystemInsets
import unnamed.ThemeProvider
import androidx.compose.runtime.Composer
import unnamed.UiNodeCompanion
import unnamed.ViewModelScopes
import androidx.lifecycle.viewModelScope

@AndroidEntryPoint
class ChargeActivity : BaseComposeActivity(0), BillingDealer.Callback {
    private val viewModelLazy = viewModels<ChargeViewModel>()

    val viewModel: ChargeViewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var themeHolder: ThemeProvider

    @Inject
    lateinit var billingDealer: BillingDealer

    @Inject
    lateinit var floatingManager: FloatingManager

    /**
     * The purchase is handled in the view model scope, so the work is cancelled together with the
     * view model and not with this callback.
     */
    override fun onPurchaseReceived(purchase: BillingPurchase) {
        val model = viewModel
        AppLogger.debug("onPurchaseReceived purchase $purchase")
        // Failures in the purchase task go to the purchase error handler instead of propagating
        // out of the billing callback.
        CoroutineLaunch.launch(
            model.viewModelScope,
            PurchaseErrorHandler(purchase, model),
            null,
            PurchaseTask(model, purchase, null, 1),
            2
        )
    }

    override fun onItemAlreadyOwned() {
        val model = viewModel
        // Handled like a purchase, in the view model scope with its own error handler.
        CoroutineLaunch.launch(
            model.viewModelScope,
            ChargeErrorHandler(model, 0),
            null,
            AlreadyOwnedTask(model, null),
            2
        )
    }

    override fun Content(composer: Composer, changed: Int) {
        val p = composer as Composer
        p.startRestartGroup(-1460385351)
        val dirty = (if (p.changedInstance(this)) 4 else 2) or changed
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val state = StateCollection.collectAsState(viewModel.state, null, p, 0, 7)
            val model = viewModel
            val events = PropertyReference(
                0, 24, ChargeViewModel::class.java, model, "events",
                "getEvents()Lkotlinx/coroutines/flow/SharedFlow;"
            )
            val handlerChanged = p.changedInstance(this)
            var onEvent = p.rememberedValue()
            val empty = Composer.Empty
            if (handlerChanged || onEvent === empty) {
                onEvent = MethodReference2(
                    2, this, ChargeActivity::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/charge/ChargeUiEvent;)V", 4, 6
                )
                p.updateRememberedValue(onEvent)
            }
            FlowEffects.collectEffect(events, null, onEvent as suspend (Any?) -> Unit, p, 0, 2)

            val manager = floatingManager
            val announcements = PropertyReference(
                0, 25, FloatingManager::class.java, manager, "floatingAnnouncement",
                "getFloatingAnnouncement()Lkotlinx/coroutines/flow/Flow;"
            )
            val announcementChanged = p.changedInstance(this)
            var onAnnouncement = p.rememberedValue()
            if (announcementChanged || onAnnouncement === empty) {
                onAnnouncement = AnnouncementCollector(this, null, 7)
                p.updateRememberedValue(onAnnouncement)
            }
            FlowEffects.collectEffect(announcements, null, onAnnouncement as suspend (Any?) -> Unit, p, 0, 2)

            // Setup is rebuilt when this activity or the collected state object changes, so the
            // action always reads the current state.
            val stateChanged = p.changedInstance(this) or p.changed(state)
            var onSetup = p.rememberedValue()
            if (stateChanged || onSetup === empty) {
                onSetup = StateAction(0, this, state)
                p.updateRememberedValue(onSetup)
            }
            // The mask 125 leaves all the omitted setup arguments at their defaults; only the
            // setup action is passed.
            ScreenSetup.setup(null, onSetup as () -> Unit, null, null, null, null, null, p, 0, 125)

            // Opens a box layout node around the screen content.
            val measurePolicy = BoxPolicies.measurePolicy(ArgumentDelegate.topStart, false)
            // The compound key hash, the locals and the modifier are written into the node, so a
            // reused node is updated to match this position.
            val keyHash = p.compoundKeyHash.hashCode()
            val locals = p.localsMap()
            val modifier = ModifierMaterializer.materialize(p, Modifier)
            val nodeFactory = UiNodeCompanion.nodeFactory
            p.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (p.inserting) {
                p.createNode(nodeFactory)
            } else {
                p.useNode()
            }
            NodeUpdater.set(p, measurePolicy, UiNodeCompanion.setMeasurePolicy)
            NodeUpdater.set(p, locals, UiNodeCompanion.setLocals)
            NodeUpdater.set(p, keyHash, UiNodeCompanion.setKeyHash)
            // Node setup runs after the policy, locals and key hash are set and before the
            // modifier is applied.
            NodeUpdater.init(p, UiNodeCompanion.initNode)
            NodeUpdater.set(p, modifier, UiNodeCompanion.setModifier)

            val insetsModifier = InsetsModifiers.windowInsetsPadding(SystemInsets.systemBars)
            val value = state.value as ChargeUiState
            val refreshTarget = viewModel
            // Refresh is bound to the view model instance, so a new view model gets a new
            // callback.
            val refreshChanged = p.changedInstance(refreshTarget)
            var onRefresh = p.rememberedValue()
            if (refreshChanged || onRefresh === empty) {
                onRefresh = JobMethodReference(
                    0, refreshTarget, ChargeViewModel::class.java, "refresh",
                    "refresh()Lkotlinx/coroutines/Job;", 8, 3
                )
                p.updateRememberedValue(onRefresh)
            }
            val finishChanged = p.changedInstance(this)
            var onClose = p.rememberedValue()
            if (finishChanged || onClose === empty) {
                onClose = ActivityMethodReference(0, this, ChargeActivity::class.java, "finish", "finish()V", 0, 1)
                p.updateRememberedValue(onClose)
            }
            val productChanged = p.changedInstance(this)
            var onProductClick = p.rememberedValue()
            if (productChanged || onProductClick === empty) {
                onProductClick = MethodReference1(
                    1, this, ChargeActivity::class.java, "onProductClick",
                    "onProductClick(Lcom/pk/data/repository/product/ProductEntity;)V", 0, 21
                )
                p.updateRememberedValue(onProductClick)
            }
            val storeChanged = p.changedInstance(this)
            var onStorePress = p.rememberedValue()
            if (storeChanged || onStorePress === empty) {
                onStorePress = ActionLambda(25, this)
                p.updateRememberedValue(onStorePress)
            }
            val resultChanged = p.changedInstance(this)
            var onResult = p.rememberedValue()
            if (resultChanged || onResult === empty) {
                onResult = CallbackLambda(28, this)
                p.updateRememberedValue(onResult)
            }
            ChargeScreen.render(
                value,
                onRefresh as () -> Unit,
                onProductClick as (ProductEntity) -> Unit,
                onClose as () -> Unit,
                onStorePress as () -> Unit,
                onResult as (Any?) -> Unit,
                insetsModifier,
                p,
                0
            )
            // Closes the box node opened above; it must be matched by the earlier
            // startReusableNode call.
            p.endNode()
        } else {
            // When skipped, the box node and its children are left as they were.
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // Stores a restart block so that this content can recompose later with the same
            // changed flags.
            scope.updateScope(ActivityRecomposeLambda(this, changed, 2))
        }
    }
}
