/*
 * Hosts the order centre screen and turns its view model's events, and the order or case carried
 * in the launch intent, into overlay fragments, the reorder screen or a chat room. Hilt injection
 * runs from a context-available listener through a lazily built component manager, so the injected
 * navigators are set before onCreate's body, Content or handleEvent use them. initIntent runs once
 * the screen is created and again on each new intent, after the fragment back stack is cleared.
 * caseDataTime is the only state shared with the screen: set when a case arrives, cleared by the
 * screen's page-change callback.
 */
package com.pk.feature.order.order_center

import androidx.compose.ui.Modifier
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import com.pk.data.network.response.OrderData
import com.pk.feature.order.order_center.all_order.AllOrderFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailHistoryFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailOngoingFragment
import com.pk.feature.order.order_center.review.ReviewFragment
import com.pk.playone.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import unnamed.AuthChanged
import unnamed.AppLogger
import unnamed.BaseEdgeToEdgeActivity
import unnamed.ChatRoomNavigator
import unnamed.CollectEvents
import unnamed.GoAllOrdersAction as GoAllOrders
import unnamed.GoCaseDetailHistory
import unnamed.GoCaseDetailOngoing
import unnamed.GoChatRoom
import unnamed.GoOrderDetailHistory
import unnamed.GoOrderDetailOngoing
import unnamed.GoReorder
import unnamed.GoReviewOrder
import unnamed.OnLifecycleEvent
import unnamed.OrderCenterEvent
import unnamed.OrderCenterScreens
import unnamed.OrderCenterViewModel
import unnamed.OrderNavigator
import unnamed.OrderStatuses
import unnamed.addFragment

/**
 * Hosts the order center screen and opens order, case, review and chat screens
 * in the overlay fragment container.
 */
class OrderCenterActivity : BaseEdgeToEdgeActivity(), GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    @Inject
    lateinit var orderNavigator: OrderNavigator

    /**
     * Lock for the double-checked creation in componentManager(); injected makes inject() run its
     * body at most once.
     */
    val componentLock = Any()
    var injected = false

    init {
        // Context-available listeners run before onCreate's body, so the @Inject fields are filled
        // before anything reads them.
        addOnContextAvailableListener { inject() }
    }

    /**
     * Null until a case arrives; set to the current time so each arriving case gives a new value,
     * even for the same case.
     */
    val caseDataTime = mutableStateOf<Long?>(null)

    /**
     * Created through defaultViewModelProviderFactory below, so Hilt's factory builds it.
     */
    private val orderViewModel: OrderCenterViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the platform's default factory in Hilt's activity factory, which can build Hilt view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * The generated component implements the injector interface; the cast fails if it is not this
     * activity's component.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as OrderCenterActivity_GeneratedInjector).injectOrderCenterActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        // The holder gets the default creation extras only while it has none, so a valid holder is
        // left as it is.
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder's saved state when the activity is destroyed.
        componentManager().savedStateHandleHolder.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so initIntent reads the new extras, not the ones the activity
        // was first started with.
        setIntent(intent)
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name the whole back
        // stack is popped, so the new destination is not stacked on old overlays.
        supportFragmentManager.popBackStack(null, 1)
        initIntent()
    }

    // Source form of the hand-lowered body (its Composer calls name about 20 classes that have no
    // file), in the same order: the view model, initIntent on create, the view model's events to
    // handleEvent, then the order centre screen, whose dismissal finishes the activity.
    @Composable
    override fun Content() {
        // Opens any order or case from the launch intent when the composition's lifecycle reaches
        // create.
        OnLifecycleEvent(onCreate = ::initIntent)
        CollectEvents(orderViewModel::eventFlow) { handleEvent(it) }
        OrderCenterScreens.AllOrdersScreen(
            ::finish,
            caseDataTime.value,
            // A page change clears the case time, so the same case can move the pager again.
            { caseDataTime.value = null },
            orderViewModel,
            Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
        )
    }

    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Routes each event to an overlay screen in R.id.overlayFragmentContainer; initIntent calls it
     * directly with events it builds from the intent.
     */
    fun handleEvent(event: OrderCenterEvent) {
        when (event) {
            // The screen is closed rather than navigated; only a debug line is logged.
            AuthChanged -> {
                AppLogger.debug("AccountBlocked")
                finish()
            }

            is GoOrderDetailHistory -> {
                OrderDetailHistoryFragment.show(
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    event.orderData,
                    false
                )
            }

            is GoOrderDetailOngoing -> {
                // Properties are set before addFragment, so the fragment has them when it is
                // added; the tag names the fragment in the manager.
                val fragment = OrderDetailOngoingFragment()
                fragment.containerId = R.id.overlayFragmentContainer
                fragment.orderData = event.orderData
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer, "OrderDetailOngoingFragment")
            }

            is GoCaseDetailOngoing -> {
                val fragment: Fragment = CaseDetailOngoingFragment()
                val bundle = Bundle()
                // The case travels under the order key; these raw keys must match the ones the
                // case fragments read.
                bundle.putParcelable("KEY_ORDER_DATA", event.caseData)
                bundle.putInt("KEY_CONTAINER_ID", R.id.overlayFragmentContainer)
                fragment.arguments = bundle
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer)
            }

            is GoCaseDetailHistory -> {
                val fragment: Fragment = CaseDetailHistoryFragment()
                val bundle = Bundle()
                bundle.putParcelable("KEY_ORDER_DATA", event.caseData)
                bundle.putInt("KEY_CONTAINER_ID", R.id.overlayFragmentContainer)
                fragment.arguments = bundle
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer)
            }

            is GoAllOrders -> {
                val fragment: Fragment = AllOrderFragment()
                val bundle = Bundle()
                // Passes on whether the request came from the case side.
                bundle.putBoolean("KEY_FROM_CASE", event.fromCase)
                fragment.arguments = bundle
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer)
            }

            is GoReviewOrder -> {
                // All four properties are copied from the event before the fragment is added.
                val fragment = ReviewFragment()
                fragment.containerId = R.id.overlayFragmentContainer
                fragment.orderData = event.orderData
                fragment.labelListData = event.labelListData
                fragment.fromOngoing = event.fromOngoing
                addFragment(supportFragmentManager, fragment, R.id.overlayFragmentContainer)
            }

            is GoReorder -> {
                val orderData = event.orderData
                // The skill id is passed only when the order's player skill has a parent (a Steam
                // game under it). Otherwise null is passed, meaning no Steam skill. Mask 480 keeps
                // the order screen's defaults for source, dispatch id, count and dispatch trial.
                OrderNavigator.openOrderDefault(
                    orderNavigator,
                    supportFragmentManager,
                    R.id.overlayFragmentContainer,
                    event.userSkill,
                    orderData.playerUserId,
                    event.isOwner,
                    0L, 0, false,
                    if (orderData.playerInfo?.parentUserSKillId != null) orderData.skillId else null,
                    480
                )
            }

            is GoChatRoom -> {
                // Opens the chat for the event's room number in the overlay container.
                ChatRoomNavigator.openChatRoomWithDefaults(
                    chatNavigator,
                    this,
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
     * Reads the order first, then the case, each independently. Example: extras with an ongoing
     * order and a finished case add the ongoing order detail, then the case history detail above
     * it. Null extras, or extras with neither key, open nothing.
     */
    fun initIntent() {
        val extras = intent.extras
        if (extras != null) {
            val orderData = BundleCompat.getParcelable(extras, "KEY_ORDER_DATA", OrderData::class.java)
            if (orderData != null) {
                if (OrderStatuses.isOngoing(orderData.orderStatus)) {
                    handleEvent(GoOrderDetailOngoing(orderData))
                } else {
                    handleEvent(GoOrderDetailHistory(orderData))
                }
            }
            val caseData = BundleCompat.getParcelable(extras, "KEY_CASE_DATA", OrderData::class.java)
            if (caseData != null) {
                // Set before either case branch, so the screen is told about any case that
                // arrives, whatever its status.
                caseDataTime.value = System.currentTimeMillis()
                if (OrderStatuses.isOngoing(caseData.orderStatus)) {
                    handleEvent(GoCaseDetailOngoing(caseData))
                    // Returns so an ongoing case does not also open the history screen below.
                    return
                }
                handleEvent(GoCaseDetailHistory(caseData))
            }
        }
    }
}
