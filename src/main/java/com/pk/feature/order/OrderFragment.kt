package com.pk.feature.order

import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import com.pk.model.UserSkillData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.ArgumentDelegates
import unnamed.BottomSheets
import unnamed.BoxPolicies
import unnamed.ChatRoomNavigator
import unnamed.ComposableLambdas
import unnamed.ComposeHelpers
import unnamed.ComposeScreens
import androidx.compose.runtime.Composer
import unnamed.EventHandlerRef
import unnamed.ExtrasProducerLambdas
import unnamed.FactoryLambdas
import unnamed.FlowCollectorEffects
import unnamed.FragmentArgument
import unnamed.FragmentCompanions
import unnamed.FragmentLambdas
import unnamed.HelpDialogs
import unnamed.Lazies
import unnamed.MemberFunctionRef
import unnamed.MemberPropertyRef
import unnamed.ModifierMaterializer
import unnamed.ModifierOps
import unnamed.ModifierUtils
import androidx.compose.runtime.MutableState
import unnamed.OrderFragmentClickHandler
import unnamed.OrderFragmentLambdas
import unnamed.OrderNavigator
import unnamed.OwnerLambdas
import unnamed.ProducerLambdas
import unnamed.PromoteUiState
import unnamed.RecomposeLambdas
import unnamed.SheetContentLambdas
import unnamed.SheetDefaults
import unnamed.SizeModifiers
import unnamed.SkillLauncher
import unnamed.StateCollectors
import unnamed.StateLambdas
import unnamed.StoreLambdas
import unnamed.StringResources
import unnamed.ThreadSafetyMode
import unnamed.UiNodeUpdaters
import unnamed.UiStateLambdas
import unnamed.Updaters
import unnamed.UserSkillViewModel
import androidx.lifecycle.ViewModelLazy

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(),
    OrderFragmentClickHandler {
    companion object {
        @JvmField
        val launcher = FragmentCompanions(24)
    }

    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    @Inject
    lateinit var orderNavigator: OrderNavigator

    @Inject
    lateinit var skillLauncher: SkillLauncher

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var accountNavigator: AccountSecurityNavigator

    /**
     * Each argument is kept in the fragment's arguments, so the values survive the fragment being
     * recreated. They must be set before the fragment is added.
     */
    var useFreeTrial: Boolean by FragmentArgument()
    var isDispatchFreeTrial: Boolean by FragmentArgument()
    var containerId: Int by FragmentArgument()
    var orderQuantity: Int by FragmentArgument()
    /**
     * A null value means no Steam skill id was passed.
     */
    var steamSkillId: Int? by ArgumentDelegates.nullableArgument()
    var dispatchId: Long by FragmentArgument()
    var userId: String? by FragmentArgument()
    var backTag: String? by FragmentArgument()
    var skillData: UserSkillData by FragmentArgument()

    val viewModelLazy: ViewModelLazy

    /**
     * This builds the view model lazily. The owner is resolved only on first access and is not
     * synchronized, so it must be touched from the main thread only.
     */
    init {
        val creationCallback = FragmentLambdas(16, this)
        val ownerProducer = OwnerLambdas(20, this)
        val extrasProducer = ExtrasProducerLambdas(10, this, creationCallback)
        // The NONE thread-safety mode skips locking. Concurrent first access could create the
        // owner twice.
        val owner = Lazies.create(ThreadSafetyMode.NONE, ProducerLambdas(3, ownerProducer))
        val viewModelClass = UserSkillViewModel::class
        val storeProducer = StoreLambdas(owner, 12)
        val extras = ProducerLambdas(extrasProducer, owner, 4)
        val factoryProducer = FactoryLambdas(23, this, owner)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extras)
    }

    val userSkillViewModel: UserSkillViewModel
        get() = viewModelLazy.value as UserSkillViewModel

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1514174833)
        // Bit 4 means this fragment instance changed and 2 means it did not. When the low two bits
        // equal 2 and nothing is forced, the whole body is skipped.
        val dirty = changed or (if (composerImpl.changedInstance(this)) 4 else 2)
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uiEventRef = MemberPropertyRef(
                0, 25, UserSkillViewModel::class.java, userSkillViewModel,
                "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            val thisChanged = composerImpl.changedInstance(this)
            // The event handler is remembered and rebuilt only when the fragment instance changes,
            // so the flow collector is not restarted on every recomposition.
            var eventHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (thisChanged || eventHandler === empty) {
                val handlerRef = EventHandlerRef(
                    2, this, OrderFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/order/OrderEvent;)V", 4, 21
                )
                composerImpl.updateRememberedValue(handlerRef)
                eventHandler = handlerRef
            }
            FlowCollectorEffects.collectFlow(
                uiEventRef, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2
            )
            val uiState = StateCollectors.collectState(userSkillViewModel.uiState, null, composerImpl, 0, 7)
            // Both flags start false and live in remember slots. They are lost when this
            // composition is disposed, so an open sheet or dialog does not survive recreation.
            var confirmDialogValue = composerImpl.rememberedValue()
            if (confirmDialogValue === empty) {
                confirmDialogValue = mutableStateOf(false)
                composerImpl.updateRememberedValue(confirmDialogValue)
            }
            val showConfirmDialog = confirmDialogValue as MutableState<Boolean>
            var exchangeHintValue = composerImpl.rememberedValue()
            if (exchangeHintValue === empty) {
                exchangeHintValue = mutableStateOf(false)
                composerImpl.updateRememberedValue(exchangeHintValue)
            }
            val showExchangeHint = exchangeHintValue as MutableState<Boolean>

            // Box filling the screen that hosts the order screen, its sheet and its help dialog
            val fillMaxSize = SizeModifiers.fillMaxSize
            val measurePolicy = BoxPolicies.measurePolicy(FragmentArgument.topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
            val nodeConstructor = UiNodeUpdaters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, UiNodeUpdaters.setMeasurePolicy)
            Updaters.set(composerImpl, localMap, UiNodeUpdaters.setCompositionLocals)
            Updaters.set(composerImpl, keyHash, UiNodeUpdaters.setCompositeKeyHash)
            Updaters.initialize(composerImpl, UiNodeUpdaters.onAttach)
            Updaters.set(composerImpl, materializedModifier, UiNodeUpdaters.setModifier)

            // All screen values come from the latest collected state. A missing product shows
            // empty name, description and label instead of failing.
            val loading = (uiState.value as PromoteUiState).loading
            val product = (uiState.value as PromoteUiState).product
            val productName = product?.name ?: ""
            val productForDescription = (uiState.value as PromoteUiState).product
            val productDescription = productForDescription?.description ?: ""
            val productForLabel = (uiState.value as PromoteUiState).product
            val productLabel = productForLabel?.label ?: ""
            val skillName = (uiState.value as PromoteUiState).skill.info.name
            val enabled = (uiState.value as PromoteUiState).enabled
            val subSkill = (uiState.value as PromoteUiState).subSkill
            val subSkillName = subSkill?.name
            val note = (uiState.value as PromoteUiState).note
            val quantity = (uiState.value as PromoteUiState).quantity
            val price = ComposeHelpers.formatAmount((uiState.value as PromoteUiState).price)
            val option = (uiState.value as PromoteUiState).option
            val maxQuantity = (uiState.value as PromoteUiState).maxQuantity
            val checked = (uiState.value as PromoteUiState).checked

            val plusViewModel = userSkillViewModel
            val plusChanged = composerImpl.changedInstance(plusViewModel)
            var plusQuantity = composerImpl.rememberedValue()
            // The quantity callbacks are bound to the current view model instance and are rebuilt
            // only when that instance changes.
            if (plusChanged || plusQuantity === empty) {
                plusQuantity = MemberFunctionRef(
                    0, plusViewModel, UserSkillViewModel::class.java,
                    "onPlusQuantity", "onPlusQuantity()V", 0, 8
                )
                composerImpl.updateRememberedValue(plusQuantity)
            }
            val minusViewModel = userSkillViewModel
            val minusChanged = composerImpl.changedInstance(minusViewModel)
            var minusQuantity = composerImpl.rememberedValue()
            if (minusChanged || minusQuantity === empty) {
                val minusRef = MemberFunctionRef(
                    0, minusViewModel, UserSkillViewModel::class.java,
                    "onMinusQuantity", "onMinusQuantity()V", 0, 9
                )
                composerImpl.updateRememberedValue(minusRef)
                minusQuantity = minusRef
            }
            val contentModifier = ModifierUtils.contentModifier(fillMaxSize)
            val coupon = (uiState.value as PromoteUiState).coupon
            // Without a coupon the amount shown is 0. The amount is converted with toInt before
            // display.
            val couponAmount = if (coupon != null) coupon.amount.toInt() else 0
            val points = (uiState.value as PromoteUiState).points

            // This opens the help dialog by flipping showExchangeHint. It never depends on the
            // fragment, so it is created once.
            var openHelp = composerImpl.rememberedValue()
            if (openHelp === empty) {
                openHelp = StateLambdas(showExchangeHint, 15)
                composerImpl.updateRememberedValue(openHelp)
            }
            val action6Changed = composerImpl.changedInstance(this)
            var action6 = composerImpl.rememberedValue()
            if (action6Changed || action6 === empty) {
                action6 = OrderFragmentLambdas(this, 6)
                composerImpl.updateRememberedValue(action6)
            }
            val action7Changed = composerImpl.changedInstance(this)
            var action7 = composerImpl.rememberedValue()
            if (action7Changed || action7 === empty) {
                action7 = OrderFragmentLambdas(this, 7)
                composerImpl.updateRememberedValue(action7)
            }
            val action8Changed = composerImpl.changedInstance(this)
            var action8 = composerImpl.rememberedValue()
            if (action8Changed || action8 === empty) {
                action8 = OrderFragmentLambdas(this, 8)
                composerImpl.updateRememberedValue(action8)
            }
            val action9Changed = composerImpl.changedInstance(this)
            var action9 = composerImpl.rememberedValue()
            if (action9Changed || action9 === empty) {
                action9 = OrderFragmentLambdas(this, 9)
                composerImpl.updateRememberedValue(action9)
            }
            // This opens the confirm sheet through showConfirmDialog and is created once.
            var openSheet = composerImpl.rememberedValue()
            if (openSheet === empty) {
                openSheet = StateLambdas(showConfirmDialog, 17)
                composerImpl.updateRememberedValue(openSheet)
            }
            // This action captures uiState, so it is rebuilt whenever the collected state or the
            // fragment instance changes. Otherwise it would act on a stale state.
            val uiStateActionChanged = composerImpl.changed(uiState) or composerImpl.changedInstance(this)
            var uiStateAction = composerImpl.rememberedValue()
            if (uiStateActionChanged || uiStateAction === empty) {
                uiStateAction = UiStateLambdas(26, this, uiState)
                composerImpl.updateRememberedValue(uiStateAction)
            }
            val action0Changed = composerImpl.changedInstance(this)
            var action0 = composerImpl.rememberedValue()
            if (action0Changed || action0 === empty) {
                action0 = OrderFragmentLambdas(this, 0)
                composerImpl.updateRememberedValue(action0)
            }
            ComposeScreens.OrderFragmentScreen(
                loading, productName, productDescription, productLabel, skillName, note, quantity, price,
                maxQuantity, checked, option,
                openHelp as Function0<Unit>,
                action6 as Function0<Unit>,
                action7 as Function0<Unit>,
                action8 as Function0<Unit>,
                action9 as Function0<Unit>,
                openSheet as Function0<Unit>,
                uiStateAction as Function0<Unit>,
                plusQuantity as Function0<Unit>,
                minusQuantity as Function0<Unit>,
                action0 as Function0<Unit>,
                enabled, contentModifier, couponAmount, points, subSkillName, composerImpl, 0
            )
            // Each branch uses its own replace group key, and the empty groups in the else
            // branches keep the group structure stable when the sheet or dialog toggles.
            if (showConfirmDialog.value) {
                composerImpl.startReplaceGroup(1626809808)
                var closeSheet = composerImpl.rememberedValue()
                if (closeSheet === empty) {
                    // Closing the sheet only clears the flag. Dismissal has no other side effect
                    // here.
                    closeSheet = StateLambdas(showConfirmDialog, 13)
                    composerImpl.updateRememberedValue(closeSheet)
                }
                val sheetStyle = SheetDefaults.style
                BottomSheets.show(
                    closeSheet as Function0<Unit>,
                    ModifierOps.combine(Modifier, sheetStyle),
                    null,
                    ComposableLambdas.remember(
                        -665655544,
                        SheetContentLambdas(this, uiState, showConfirmDialog, 7),
                        composerImpl
                    ),
                    composerImpl, 3078, 4
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1627739095)
                composerImpl.endReplaceGroup()
            }
            // The help dialog is independent of the sheet, and both can be visible at once.
            if (showExchangeHint.value) {
                composerImpl.startReplaceGroup(1627799359)
                val title = StringResources.get(composerImpl, R.string.exclusive_discount)
                val message = StringResources.get(composerImpl, R.string.exclusive_discount_help)
                var closeHelp = composerImpl.rememberedValue()
                if (closeHelp === empty) {
                    closeHelp = StateLambdas(showExchangeHint, 16)
                    composerImpl.updateRememberedValue(closeHelp)
                }
                HelpDialogs.show(title, message, closeHelp as Function0<Unit>, null, composerImpl, 384)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1628129943)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The scope is null when nothing restartable was read. Otherwise recomposition re-enters
        // Content with the same changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeLambdas(this, changed, 26))
        }
    }

    /**
     * The fragment is shown in the overlay container rather than the regular one.
     */
    override fun usesOverlayContainer(): Boolean = true
}
