package com.pk.feature.order.order_center.detail_order

import com.pk.data.network.response.OrderData
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.ComposeHelpers
import unnamed.CoroutineLaunch
import unnamed.CouponCallbacks
import unnamed.CouponNavigator
import unnamed.EventDispatcher
import unnamed.FlowPropertyReference
import unnamed.FragmentFunctionReference
import unnamed.ImageLoader
import unnamed.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode
import unnamed.LazyViewModel
import unnamed.OngoingAction
import unnamed.OngoingProducer
import unnamed.OngoingStateAction
import unnamed.OngoingViewModelTask
import unnamed.OrderCenterViewModel
import unnamed.OrderDetailScreen
import unnamed.OrderOngoingViewModel
import unnamed.OrderRepository
import unnamed.OwnerStoreProducer
import unnamed.ProducerWrapper
import unnamed.RecomposeCallback
import unnamed.StateFlows
import androidx.compose.runtime.Composer
import unnamed.ViewModelActionReference
import unnamed.ViewModelFunctionReference
import unnamed.ViewModelScopes
import androidx.lifecycle.viewModelScope

/**
 * Shows an order still in progress; review fields are fixed to empty values and the fragment also
 * serves as the coupon callback target.
 */
class OrderDetailOngoingFragment :
    Hilt_OrderDetailOngoingFragment(),
    CouponCallbacks {

    private val containerId: Int by ArgumentDelegate()

    private val orderData: OrderData by ArgumentDelegate()

    @Inject
    lateinit var orderRepository: OrderRepository

    private val viewModelLazy: LazyViewModel<OrderOngoingViewModel>

    private val orderCenterViewModelLazy: LazyViewModel<OrderCenterViewModel>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dispatcher: EventDispatcher

    @Inject
    lateinit var couponNavigator: CouponNavigator

    init {
        val factoryProducer = OngoingAction(this, 0)
        val ownerProducer = OngoingProducer(this, 3)
        // The view model store owner is resolved lazily, once
        val owner = LazyFactory.create(LazyMode.NONE, ProducerWrapper(2, ownerProducer))
        viewModelLazy = LazyViewModel(
            OrderOngoingViewModel::class,
            OwnerStoreProducer(owner, 10),
            factoryProducer,
            OwnerStoreProducer(owner, 11)
        )
        val storeProducer = OngoingProducer(this, 0)
        val extrasProducer = OngoingProducer(this, 1)
        val sharedFactoryProducer = OngoingProducer(this, 2)
        orderCenterViewModelLazy =
            LazyViewModel(OrderCenterViewModel::class, storeProducer, sharedFactoryProducer, extrasProducer)
    }

    /**
     * Accessing this before the fragment is attached forces the lazy view model and may fail,
     * since the owner is resolved from the fragment.
     */
    val viewModel: OrderOngoingViewModel
        get() = viewModelLazy.value

    override fun goCouponPage() {
        AppLogger.debug("goCouponPage")
        // Uses the container id passed in arguments so the coupon page opens in the same container
        // as this screen.
        couponNavigator.open(K(), containerId)
    }

    override fun onCouponDismiss() {
        AppLogger.debug("onCouponDismiss")
        val ongoingViewModel = viewModel
        // The refresh runs in the view model's scope, so it outlives the coupon dialog and is
        // cancelled with the view model, not the fragment.
        CoroutineLaunch.launch(
            ongoingViewModel.viewModelScope,
            ongoingViewModel.dispatcher,
            null,
            OngoingViewModelTask(ongoingViewModel, null, 1),
            2
        )
    }

    override fun Render(rawComposer: Composer, changed: Int) {
        val composer = rawComposer as Composer
        composer.startRestartGroup(-505932049)
        // Same skip rule as the history screen: low bits equal to 2 mean the fragment is unchanged
        // and the body can be skipped.
        val dirty = (if (composer.changedInstance(this)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uiEventRef = FlowPropertyReference(
                0, 24, OrderOngoingViewModel::class.java, viewModel,
                "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            val handlerChanged = composer.changedInstance(this)
            var eventHandler = composer.rememberedValue()
            val empty = Composer.Empty
            if (handlerChanged || eventHandler === empty) {
                eventHandler = FragmentFunctionReference(
                    2, this, OrderDetailOngoingFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/order/order_center/detail_order/OrderDetailOngoingEvent;)Lkotlin/Unit;",
                    12, 20
                )
                composer.updateRememberedValue(eventHandler)
            }
            ComposeHelpers.collectEvents(uiEventRef, null, eventHandler as Function2<Any?, Any?, Any?>, composer, 0, 2)
            val state = StateFlows.collectAsState(viewModel.uiState, null, composer, 0, 7)
            val isLoading = state.value.isLoading
            val status = state.value.order.status
            val avatarUrl = state.value.order.user?.avatarUrl ?: ""
            val nickname = state.value.order.user?.nickname ?: ""
            val rating = state.value.order.user?.rating ?: 0.0f
            val productTitle = state.value.order.product.title
            val orderId = state.value.order.id.toString()
            val stepIndex = state.value.stepIndex
            val createdAt = state.value.order.createdAt
            val shippedAt = state.value.order.shippedAt
            val isPaid = state.value.order.isPaid == true
            val isReviewed = state.value.order.review != null
            val chatLink = state.value.order.chatLink ?: ""
            val stepCount = state.value.stepCount
            val quantity = state.value.order.quantity ?: 0
            val productId = state.value.order.productId ?: 0
            // In-progress orders have no review, so star 0, an empty comment and this empty list
            // are passed in place of review data.
            val noLabels = emptyList<String>()

            val completeViewModel = viewModel
            val completeChanged = composer.changedInstance(completeViewModel)
            var completeOrder = composer.rememberedValue()
            // Each view model reference is rebuilt only when the view model instance changes,
            // keeping callback identity stable across recompositions.
            if (completeChanged || completeOrder === empty) {
                completeOrder = ViewModelFunctionReference(
                    0, completeViewModel, OrderOngoingViewModel::class.java, "completeOrder",
                    "completeOrder()Lkotlinx/coroutines/Job;", 8, 22
                )
                composer.updateRememberedValue(completeOrder)
            }
            val onCompleteOrder = completeOrder as Function0<Unit>
            val reviewViewModel = viewModel
            val reviewChanged = composer.changedInstance(reviewViewModel)
            var reviewOrder = composer.rememberedValue()
            if (reviewChanged || reviewOrder === empty) {
                reviewOrder = ViewModelActionReference(
                    0, reviewViewModel, OrderOngoingViewModel::class.java, "reviewOrder", "reviewOrder()V", 0, 7
                )
                composer.updateRememberedValue(reviewOrder)
            }
            val onReviewOrder = reviewOrder as Function0<Unit>
            // The two state actions take separate remembered slots; merging them would shift slot
            // order and return the wrong remembered value.
            val firstStateChanged = composer.changedInstance(this) or composer.changed(state)
            var firstStateAction = composer.rememberedValue()
            if (firstStateChanged || firstStateAction === empty) {
                firstStateAction = OngoingStateAction(this, state, 0)
                composer.updateRememberedValue(firstStateAction)
            }
            val onFirstStateAction = firstStateAction as Function0<Unit>
            val secondStateChanged = composer.changedInstance(this) or composer.changed(state)
            var secondStateAction = composer.rememberedValue()
            if (secondStateChanged || secondStateAction === empty) {
                secondStateAction = OngoingStateAction(this, state, 1)
                composer.updateRememberedValue(secondStateAction)
            }
            val onSecondStateAction = secondStateAction as Function0<Unit>
            val firstActionChanged = composer.changedInstance(this)
            var firstAction = composer.rememberedValue()
            if (firstActionChanged || firstAction === empty) {
                firstAction = OngoingAction(this, 1)
                composer.updateRememberedValue(firstAction)
            }
            val onFirstAction = firstAction as Function0<Unit>
            val secondActionChanged = composer.changedInstance(this)
            var secondAction = composer.rememberedValue()
            if (secondActionChanged || secondAction === empty) {
                secondAction = OngoingAction(this, 2)
                composer.updateRememberedValue(secondAction)
            }
            // The reviewing flag is always false here, since this screen never enters the review
            // flow.
            OrderDetailScreen.content(
                isLoading, avatarUrl, nickname, rating, productTitle, orderId, stepIndex, createdAt, shippedAt,
                isPaid, isReviewed, chatLink, stepCount, status, 0, "", noLabels,
                onCompleteOrder, onReviewOrder, onFirstStateAction, onSecondStateAction, onFirstAction,
                secondAction as Function0<Unit>, null, quantity, productId, false,
                composer, 0, 1794048, 1572864
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(RecomposeCallback(this, changed, 25))
    }

    companion object
}
