package com.pk.feature.order.order_center.detail_order

import androidx.compose.ui.Modifier
import android.app.Activity
import com.pk.data.network.response.OrderData
import javax.inject.Inject
import unnamed.ActivityAction
import unnamed.AndroidLocals
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.BoundAction
import unnamed.BoxPolicies
import unnamed.ChatRoomNavigator
import unnamed.Checks
import unnamed.ComposeHelpers
import unnamed.ComposeViewModelFactories
import unnamed.ComposeViewModels
import unnamed.ConstantAction
import unnamed.EventDispatcher
import unnamed.ExtrasCallbacks
import unnamed.FactoryCallback
import unnamed.FlowPropertyReference
import unnamed.FragmentCallback
import unnamed.FragmentFunctionReference
import unnamed.ImageLoader
import unnamed.LazyViewModel
import unnamed.Modifiers
import unnamed.NodeUpdater
import unnamed.OrderCenterViewModel
import unnamed.OrderDetailScreen
import unnamed.OrderHistoryViewModel
import unnamed.PaddingModifiers
import unnamed.RecommendationComposableProvider
import unnamed.RecommendationSection
import unnamed.RecomposeCallback
import unnamed.SharedViewModelProducer
import unnamed.SizeModifiers
import unnamed.StateFlows
import unnamed.StoreOwnerDefaults
import androidx.compose.runtime.Composer
import unnamed.UiNodeOps
import unnamed.ViewModelFunctionReference
import unnamed.ViewModelOwnerLocal

/**
 * Shows a finished order read-only, with its review if present and an optional recommendation box
 * laid over the lower part of the screen.
 */
class OrderDetailHistoryFragment : Hilt_OrderDetailHistoryFragment() {

    private val orderData: OrderData by ArgumentDelegate()
    private val containerId: Int by ArgumentDelegate()
    private val fromReview: Boolean by ArgumentDelegate()

    private val orderCenterViewModelLazy: LazyViewModel<OrderCenterViewModel>

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var dispatcher: EventDispatcher

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    @Inject
    lateinit var recommendationComposableProvider: RecommendationComposableProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        val storeProducer = SharedViewModelProducer(this, 0)
        val extrasProducer = SharedViewModelProducer(this, 1)
        val factoryProducer = SharedViewModelProducer(this, 2)
        orderCenterViewModelLazy =
            LazyViewModel(OrderCenterViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun Render(rawComposer: Composer, changed: Int) {
        val composer = rawComposer as Composer
        composer.startRestartGroup(-1841257585)
        // Bit 2 marks the fragment instance as changed; when the low bits equal 2 nothing changed
        // and the whole body may be skipped.
        val dirty = (if (composer.changedInstance(this)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val callbackChanged = composer.changedInstance(this)
            var creationCallback = composer.rememberedValue()
            val empty = Composer.Empty
            // A remembered slot holding the empty sentinel means first composition; the callback
            // is recreated only then or when the fragment instance differs.
            if (callbackChanged || creationCallback === empty) {
                creationCallback = FactoryCallback(15, this)
                composer.updateRememberedValue(creationCallback)
            }
            val onCreate = creationCallback as Function1<Any?, Any?>
            val owner = ViewModelOwnerLocal.current(composer)
            // Without a store owner the view model cannot be scoped, so rendering stops here
            // instead of creating an unowned instance.
            if (owner == null) {
                Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ComposeViewModelFactories.factoryFor(StoreOwnerDefaults.defaultFactory(owner), composer)
            // The creation callback is attached to the extras so the factory receives it when the
            // view model is first created for this owner; later compositions reuse the stored
            // instance.
            val extras = ExtrasCallbacks.withCreationCallback(StoreOwnerDefaults.defaultExtras(owner), onCreate)
            val viewModel = ComposeViewModels.get(
                OrderHistoryViewModel::class, owner, null, factory, extras, composer
            ) as OrderHistoryViewModel
            val uiEventRef = FlowPropertyReference(
                0, 23, OrderHistoryViewModel::class.java, viewModel,
                "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;"
            )
            val handlerChanged = composer.changedInstance(this)
            var eventHandler = composer.rememberedValue()
            if (handlerChanged || eventHandler === empty) {
                eventHandler = FragmentFunctionReference(
                    2, this, OrderDetailHistoryFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/order/order_center/detail_order/OrderDetailHistoryEvent;)V", 4, 19
                )
                composer.updateRememberedValue(eventHandler)
            }
            // Events are collected through the remembered handler so a recomposition does not
            // restart collection with a new lambda identity.
            ComposeHelpers.collectEvents(uiEventRef, null, eventHandler as Function2<Any?, Any?, Any?>, composer, 0, 2)
            val state = StateFlows.collectAsState(viewModel.uiState, null, composer, 0, 7)
            val activity = composer.consume(AndroidLocals.context) as Activity

            // Box node holding the order details and the optional recommendation
            val boxModifier = SizeModifiers.fillMaxSize
            val measurePolicy = BoxPolicies.measurePolicy(ArgumentDelegate.defaultAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = Modifiers.materialize(composer, boxModifier)
            val nodeFactory = UiNodeOps.constructor
            // The box node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are reapplied below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeOps.setCompositionLocals)
            NodeUpdater.set(composer, keyHash, UiNodeOps.setCompositeKeyHash)
            NodeUpdater.apply(composer, UiNodeOps.applyNodeCheck)
            NodeUpdater.set(composer, materializedModifier, UiNodeOps.setModifier)

            val isLoading = state.value.isLoading
            val status = state.value.order.status
            // Missing user fields fall back to an empty string or zero rating so the screen never
            // receives null.
            val avatarUrl = state.value.order.user?.avatarUrl ?: ""
            val nickname = state.value.order.user?.nickname ?: ""
            val rating = state.value.order.user?.rating ?: 0.0f
            val productTitle = state.value.order.product.title
            val orderId = state.value.order.id.toString()
            val stepIndex = state.value.stepIndex
            val createdAt = state.value.order.createdAt
            val shippedAt = state.value.order.shippedAt
            // A null paid flag counts as unpaid.
            val isPaid = state.value.order.isPaid == true
            val isReviewed = state.value.order.review != null
            val chatLink = state.value.order.chatLink ?: ""
            val stepCount = state.value.stepCount
            val quantity = state.value.order.quantity ?: 0
            val productId = state.value.order.productId ?: 0
            val reviewStar = state.value.order.review?.star ?: 0
            val reviewComment = state.value.order.review?.comment ?: ""
            // Only label names reach the screen; no review gives an empty list rather than null.
            val reviewLabels = state.value.order.review?.labels?.map { it.name } ?: emptyList()
            val isReviewing = state.value.isReviewing

            val viewModelChanged = composer.changedInstance(viewModel)
            var prepareLabels = composer.rememberedValue()
            if (viewModelChanged || prepareLabels === empty) {
                prepareLabels = ViewModelFunctionReference(
                    0, viewModel, OrderHistoryViewModel::class.java, "prepareLabelsForReview",
                    "prepareLabelsForReview()Lkotlinx/coroutines/Job;", 8, 21
                )
                composer.updateRememberedValue(prepareLabels)
            }
            val onReviewOrder = prepareLabels as Function0<Unit>
            var completeAction = composer.rememberedValue()
            // The constant actions capture nothing, so they are remembered once and never rebuilt.
            if (completeAction === empty) {
                completeAction = ConstantAction(8)
                composer.updateRememberedValue(completeAction)
            }
            val onCompleteOrder = completeAction as Function0<Unit>
            // Rebuilt whenever the state holder changes so the action reads the current state
            // object.
            val stateActionChanged = composer.changedInstance(this) or composer.changed(state)
            var stateAction = composer.rememberedValue()
            if (stateActionChanged || stateAction === empty) {
                stateAction = BoundAction(23, this, state)
                composer.updateRememberedValue(stateAction)
            }
            val onStateAction = stateAction as Function0<Unit>
            val viewModelActionChanged = composer.changedInstance(this) or composer.changedInstance(viewModel)
            var viewModelAction = composer.rememberedValue()
            if (viewModelActionChanged || viewModelAction === empty) {
                viewModelAction = BoundAction(24, this, viewModel)
                composer.updateRememberedValue(viewModelAction)
            }
            val onViewModelAction = viewModelAction as Function0<Unit>
            var dismissAction = composer.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = ConstantAction(9)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<Unit>
            val fragmentCallbackChanged = composer.changedInstance(this)
            var fragmentCallback = composer.rememberedValue()
            if (fragmentCallbackChanged || fragmentCallback === empty) {
                fragmentCallback = FragmentCallback(19, this)
                composer.updateRememberedValue(fragmentCallback)
            }
            OrderDetailScreen.content(
                isLoading, avatarUrl, nickname, rating, productTitle, orderId, stepIndex, createdAt, shippedAt,
                isPaid, isReviewed, chatLink, stepCount, status, reviewStar, reviewComment, reviewLabels,
                onCompleteOrder, onReviewOrder, onStateAction, onViewModelAction, onDismiss,
                fragmentCallback as Function0<Unit>, null, quantity, productId, isReviewing,
                composer, 0, 12582912, 48
            )

            val recommendation = state.value.recommendation
            // The two replace-group keys differ so the composer treats "no recommendation" and
            // "recommendation" as distinct groups and does not reuse slots between them when the
            // recommendation appears or disappears.
            if (recommendation == null) {
                composer.startReplaceGroup(1373896015)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1373896016)
                val provider = recommendationComposableProvider
                // Recommendation starts below 55% of the screen height
                val topPadding = ComposeHelpers.screenHeight(composer) * 0.55f
                val recommendationModifier =
                    PaddingModifiers.padding(Modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val recommendationId = recommendation.id
                // The click action captures the activity and the recommendation, so it is rebuilt
                // when any of them or the fragment changes; a stale lambda would open the previous
                // recommendation.
                val clickChanged = composer.changedInstance(this) or composer.changedInstance(activity) or
                    composer.changedInstance(recommendation)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = ActivityAction(this, activity, recommendation, 13)
                    composer.updateRememberedValue(onClick)
                }
                RecommendationSection.show(
                    recommendationId, onClick as Function0<Unit>, recommendationModifier, provider, composer, 0
                )
                composer.endReplaceGroup()
            }
            // Closes the box node opened above; it must pair with startReusableNode or the slot
            // table is left unbalanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Registers how to recompose this scope alone, passing the same changed flags back in.
        composer.endRestartGroup()?.updateScope(RecomposeCallback(this, changed, 24))
    }

    companion object
}
