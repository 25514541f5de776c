package com.pk.feature.order.order_center

import androidx.compose.ui.Modifier
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.pk.data.network.response.OrderData
import com.pk.feature.order.OrderFragment
import com.pk.feature.order.order_center.all_order.AllOrderFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailHistoryFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment
import com.pk.feature.order.order_center.review.ReviewFragment
import com.pk.playone.R
import javax.inject.Inject
import unnamed.AccountBlocked
import unnamed.ActivityComponents
import unnamed.ActivityLambdas
import unnamed.AppLogger
import unnamed.BaseEdgeToEdgeActivity
import unnamed.BundleUtils
import unnamed.ChatRoomNavigator
import unnamed.ComponentProvider
import unnamed.ComposeHelpers
import androidx.compose.runtime.Composer
import unnamed.ContextListeners
import unnamed.DefaultFactories
import unnamed.EventHandlerRef
import unnamed.ExceptionThrower
import unnamed.FlowCollectorEffects
import unnamed.FragmentCompanions
import unnamed.FragmentTransactions
import unnamed.GoAllOrders
import unnamed.GoCaseDetailHistory
import unnamed.GoCaseDetailOngoing
import unnamed.GoChatRoom
import unnamed.GoOrderDetailHistory
import unnamed.GoOrderDetailOngoing
import unnamed.GoReorder
import unnamed.GoReviewOrder
import unnamed.HiltViewModelFactories
import unnamed.LocalViewModelStoreOwner
import unnamed.MemberFunctionRef
import unnamed.MemberPropertyRef
import unnamed.ModifierUtils
import unnamed.OrderCenterEvent
import unnamed.OrderCenterScreens
import unnamed.OrderCenterViewModel
import unnamed.OrderDetailHistoryLauncher
import unnamed.OrderStatuses
import unnamed.RecomposeLambdas
import unnamed.ViewModelFactory
import unnamed.ViewModelOwners
import unnamed.ViewModelResolver

/**
 * Hosts the order center screen and opens order, case, review and chat screens
 * in the overlay fragment container.
 */
class OrderCenterActivity : BaseEdgeToEdgeActivity(), ComponentProvider {

    /**
     * The field is volatile so the double-checked creation in componentManager publishes a fully
     * built instance to other threads.
     */
    @Volatile
    var componentManager: ActivityComponents? = null

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    val componentLock = Any()
    var injected = false

    /**
     * The listener is registered in the constructor so it is in place before onCreate runs.
     */
    init {
        addContextListener(ContextListeners(this, 5))
    }

    /**
     * This holds the time at which case data last arrived. A fresh timestamp is stored each time,
     * so the screen sees a change even when the same case is opened again. Null means no case was
     * opened from an intent.
     */
    val caseDataTime = mutableStateOf<Long?>(null)

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun defaultViewModelFactory(): ViewModelFactory =
        DefaultFactories.wrap(
            this,
            super.defaultViewModelFactory()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroy()
    }

    /**
     * setIntent must come before initIntent, which reads the extras of the current intent. Popping
     * the back stack first removes screens opened for the earlier intent, so the new ones are not
     * stacked on top of them.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        fragmentManager().popBackStack(-1, 1, null)
        initIntent()
    }

    @Suppress("UNCHECKED_CAST")
    override fun Content(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(476621977)
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val owner = LocalViewModelStoreOwner.current(composerImpl)
            // This throws when no view model store owner is provided. The return only ends the
            // function after the throw.
            if (owner == null) {
                ExceptionThrower.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = HiltViewModelFactories.create(ViewModelOwners.defaultFactory(owner), composerImpl)
            val extras = ViewModelOwners.defaultExtras(owner)
            val orderViewModel = ViewModelResolver.resolve(
                OrderCenterViewModel::class, owner, null, factory, extras, composerImpl
            ) as OrderCenterViewModel
            val initChanged = composerImpl.changedInstance(this)
            var initRef = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (initChanged || initRef === empty) {
                val reference = MemberFunctionRef(
                    0, this, OrderCenterActivity::class.java, "initIntent", "initIntent()V", 0, 5
                )
                composerImpl.updateRememberedValue(reference)
                initRef = reference
            }
            // initIntent is handed to the lifecycle effect, so launch extras are handled there as
            // well as in onNewIntent.
            ComposeHelpers.lifecycleEffect(
                null, initRef as Function0<Unit>, null, null, null, null, null, composerImpl, 0, 125
            )
            val eventsRef = MemberPropertyRef(
                0, 22, OrderCenterViewModel::class.java, orderViewModel,
                "events", "getEvents()Lkotlinx/coroutines/flow/SharedFlow;"
            )
            // The handler is remembered per activity instance, so the events flow is not
            // recollected on each recomposition.
            val handlerChanged = composerImpl.changedInstance(this)
            var eventHandler = composerImpl.rememberedValue()
            if (handlerChanged || eventHandler === empty) {
                val handlerRef = EventHandlerRef(
                    2, this, OrderCenterActivity::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/order/order_center/OrderCenterEvent;)V", 4, 18
                )
                composerImpl.updateRememberedValue(handlerRef)
                eventHandler = handlerRef
            }
            FlowCollectorEffects.collectFlow(
                eventsRef, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2
            )
            val finishChanged = composerImpl.changedInstance(this)
            var finishRef = composerImpl.rememberedValue()
            if (finishChanged || finishRef === empty) {
                val reference = MemberFunctionRef(
                    0, this, OrderCenterActivity::class.java, "finish", "finish()V", 0, 6
                )
                composerImpl.updateRememberedValue(reference)
                finishRef = reference
            }
            // Dismissing the order center screen finishes the activity.
            val onDismiss = finishRef as Function0<Unit>
            val caseTime = caseDataTime.value
            val activityActionChanged = composerImpl.changedInstance(this)
            var activityAction = composerImpl.rememberedValue()
            if (activityActionChanged || activityAction === empty) {
                activityAction = ActivityLambdas(17, this)
                composerImpl.updateRememberedValue(activityAction)
            }
            OrderCenterScreens.AllOrdersScreen(
                onDismiss,
                caseTime,
                activityAction as Function0<Unit>,
                orderViewModel,
                ModifierUtils.screenModifier(Modifier),
                composerImpl,
                4096
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeLambdas(this, changed, 23))
        }
    }

    /**
     * This uses double-checked locking: the unlocked check avoids taking the lock after creation,
     * and the second check inside the lock stops two threads from each creating a manager.
     */
    fun componentManager(): ActivityComponents {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponents(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Every event opens its screen inside the overlay container, except AccountBlocked, which
     * closes the activity. An unknown event type throws.
     */
    fun handleEvent(event: OrderCenterEvent) {
        when (event) {
            is AccountBlocked -> {
                AppLogger.debug("AccountBlocked")
                finish()
            }

            is GoOrderDetailHistory -> {
                val fragmentManager = fragmentManager()
                val orderData = event.orderData
                OrderDetailHistoryLauncher.show(
                    fragmentManager,
                    R.id.overlayFragmentContainer,
                    orderData,
                    false
                )
            }

            is GoOrderDetailOngoing -> {
                val fragmentManager = fragmentManager()
                val orderData = event.orderData
                val fragment = OrderDetailOngoingFragment()
                fragment.containerId = R.id.overlayFragmentContainer
                fragment.orderData = orderData
                // Only this fragment is added with a tag, so it can be found by that name later.
                FragmentTransactions.add(
                    fragmentManager, fragment, R.id.overlayFragmentContainer, "OrderDetailOngoingFragment", 8
                )
            }

            is GoCaseDetailOngoing -> {
                val fragmentManager = fragmentManager()
                val caseData = event.caseData
                // Case screens receive their data through a Bundle under KEY_ORDER_DATA, even
                // though the data is a case.
                val fragment: Fragment = CaseDetailOngoingFragment()
                val bundle = Bundle()
                bundle.putParcelable("KEY_ORDER_DATA", caseData)
                bundle.putInt("KEY_CONTAINER_ID", R.id.overlayFragmentContainer)
                fragment.arguments = bundle
                FragmentTransactions.add(fragmentManager, fragment, R.id.overlayFragmentContainer, null, 12)
            }

            is GoCaseDetailHistory -> {
                val fragmentManager = fragmentManager()
                val caseData = event.caseData
                val fragment: Fragment = CaseDetailHistoryFragment()
                val bundle = Bundle()
                bundle.putParcelable("KEY_ORDER_DATA", caseData)
                bundle.putInt("KEY_CONTAINER_ID", R.id.overlayFragmentContainer)
                fragment.arguments = bundle
                FragmentTransactions.add(fragmentManager, fragment, R.id.overlayFragmentContainer, null, 12)
            }

            is GoAllOrders -> {
                val fragmentManager = fragmentManager()
                val isCaseDetail = event.isCaseDetail
                val fragment: Fragment = AllOrderFragment()
                val bundle = Bundle()
                bundle.putBoolean("KEY_FROM_CASE", isCaseDetail)
                fragment.arguments = bundle
                FragmentTransactions.add(fragmentManager, fragment, R.id.overlayFragmentContainer, null, 12)
            }

            is GoReviewOrder -> {
                val fragmentManager = fragmentManager()
                val orderData = event.orderData
                val labelList = event.labelListData
                val isOngoing = event.fromOngoing
                val fragment = ReviewFragment()
                fragment.containerId = R.id.overlayFragmentContainer
                fragment.orderData = orderData
                fragment.labelListData = labelList
                fragment.fromOngoing = isOngoing
                FragmentTransactions.add(fragmentManager, fragment, R.id.overlayFragmentContainer, null, 12)
            }

            is GoReorder -> {
                val launcher = OrderFragment.launcher
                val fragmentManager = fragmentManager()
                val userSkill = event.userSkill
                val orderData = event.orderData
                val userId = orderData.userId
                val isOwner = event.isOwner
                val user = orderData.user
                // The skill id is passed only when the order's user has a Steam id. Otherwise null
                // is passed, meaning no Steam skill.
                FragmentCompanions.show(
                    launcher,
                    fragmentManager,
                    R.id.overlayFragmentContainer,
                    userSkill,
                    userId,
                    isOwner,
                    if (user?.steamId != null) orderData.skillId else null,
                    480
                )
            }

            is GoChatRoom -> {
                val navigator = chatNavigator
                ChatRoomNavigator.open(
                    navigator,
                    fragmentManager(),
                    R.id.overlayFragmentContainer,
                    event.chatRoomNo,
                    null,
                    24
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Order data and case data are read independently. When both are present, the order screen is
     * opened first and the case screen is added above it.
     */
    fun initIntent() {
        val extras = intent.extras
        if (extras != null) {
            val orderData = BundleUtils.getParcelable(extras, "KEY_ORDER_DATA", OrderData::class.java) as OrderData?
            if (orderData != null) {
                if (OrderStatuses.isOngoing(orderData.status)) {
                    handleEvent(GoOrderDetailOngoing(orderData))
                } else {
                    handleEvent(GoOrderDetailHistory(orderData))
                }
            }
            val caseData = BundleUtils.getParcelable(extras, "KEY_CASE_DATA", OrderData::class.java) as OrderData?
            if (caseData != null) {
                // The timestamp is set before the case screen opens, so the order center sees the
                // new case time together with the navigation.
                caseDataTime.value = System.currentTimeMillis()
                if (OrderStatuses.isOngoing(caseData.status)) {
                    handleEvent(GoCaseDetailOngoing(caseData))
                    // This return only skips opening the history screen for an ongoing case, since
                    // nothing follows in the method.
                    return
                }
                handleEvent(GoCaseDetailHistory(caseData))
            }
        }
    }
}
