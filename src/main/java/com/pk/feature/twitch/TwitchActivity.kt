package com.pk.feature.twitch

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.e
import unnamed.BackNavigationTask
import unnamed.BaseEdgeToEdgeActivity
import unnamed.BoxMeasurePolicies
import unnamed.ArgumentDelegate
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.ComposeCallback
import unnamed.ComposeContentRestarter
import unnamed.ComposeHelpers
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import unnamed.ContextAvailableInjector
import unnamed.CoroutineLaunchers
import unnamed.AppLogger
import unnamed.EventCollector
import unnamed.ExceptionThrower
import unnamed.LifecycleUtils
import unnamed.MutableStateHolder
import unnamed.NodeUpdater
import unnamed.ObservableValue
import unnamed.PaddingModifiers
import unnamed.ReflectionFactory
import unnamed.SizeModifiers
import unnamed.StoreHolder
import unnamed.TwitchEventHandler
import unnamed.TwitchScreens
import unnamed.TwitchViewModel
import unnamed.TwitchWebController
import unnamed.UiNodeOperations
import unnamed.VersionedState
import unnamed.VersionedStateConstants
import unnamed.ViewEffectTask
import unnamed.ViewHosts
import unnamed.ViewModelExtrasUtils
import unnamed.ViewModelFactoryWrapper
import unnamed.ViewModelOwners
import unnamed.ViewModelProviderFactory
import unnamed.ViewModelResolver
import unnamed.ViewModelStoreOwnerLocal
import unnamed.ViewStateAction

/**
 * Hosts a web screen. canGoBackState decides whether back navigation stays inside the page or
 * closes the activity.
 */
class TwitchActivity : BaseEdgeToEdgeActivity(), ComponentHolder {
    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    val canGoBackState: VersionedState

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 7))
        // The state starts as true, so the first back press is handled as in-page navigation until
        // the controller reports otherwise.
        canGoBackState = VersionedState(true)
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    // 뒤로 갈 수 있으면 코루틴에서 처리하고, 아니면 화면을 종료합니다.
    override fun onBack() {
        // The value is read at the moment of the press, so the decision always reflects the latest
        // state the controller wrote.
        val canGoBack = (canGoBackState.state as ObservableValue).value as Boolean
        AppLogger.debug("canGoBack: $canGoBack")
        if (canGoBack) {
            val scope = LifecycleUtils.coroutineScope(lifecycleRegistry)
            val task = BackNavigationTask(this, null, 19)
            // The back navigation runs in a coroutine scoped to the lifecycle, which means it is
            // dropped if the activity is destroyed first.
            CoroutineLaunchers.launch(scope, CoroutineLaunchers.defaultContext, task)
            return
        }
        finish()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory =
        PaddingModifiers.viewModelFactory(this, super.getDefaultViewModelProviderFactory())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().inject()
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().release()
    }

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-683080964)
        val dirty = changed or if (composerImpl.changed(this)) 4 else 2
        if (composerImpl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            val callbackChanged = composerImpl.changed(this)
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (callbackChanged || creationCallback === empty) {
                creationCallback = ComposeCallback(19, this)
                composerImpl.updateRememberedValue(creationCallback)
            }
            val onCreation = creationCallback as Function1<Any?, Any?>
            // A ViewModelStoreOwner is required. Without one, an IllegalStateException is raised
            // and nothing further is composed.
            val viewModelStoreOwner = ViewModelStoreOwnerLocal.current(composerImpl)
            if (viewModelStoreOwner == null) {
                ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactoryWrapper.create(ViewModelOwners.defaultFactory(viewModelStoreOwner), composerImpl)
            // The creation callback is attached to the extras so that it runs when TwitchViewModel
            // is first created, not on every recomposition.
            val extras = ViewModelExtrasUtils.withCreationCallback(ViewModelOwners.defaultExtras(viewModelStoreOwner), onCreation)
            val viewModel = ViewModelResolver.get(
                ReflectionFactory.factory.getOrCreateKotlinClass(TwitchViewModel::class.java),
                viewModelStoreOwner,
                null,
                factory,
                extras,
                composerImpl,
            ) as TwitchViewModel
            val uiEvent = viewModel::uiEvent
            val handlerChanged = composerImpl.changed(this)
            var eventHandler = composerImpl.rememberedValue()
            if (handlerChanged || eventHandler === empty) {
                eventHandler = TwitchEventHandler(this, null, 21)
                composerImpl.updateRememberedValue(eventHandler)
            }
            EventCollector.collectEvents(uiEvent, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            // These two holders are remembered with no key, so the hosted view and the error
            // survive recomposition and are reset only when the group leaves composition.
            var viewHolder = composerImpl.rememberedValue()
            if (viewHolder === empty) {
                viewHolder = e.e(null)
                composerImpl.updateRememberedValue(viewHolder)
            }
            val viewState = viewHolder as MutableStateHolder
            var errorHolder = composerImpl.rememberedValue()
            if (errorHolder === empty) {
                errorHolder = e.e(null)
                composerImpl.updateRememberedValue(errorHolder)
            }
            val errorState = errorHolder as MutableStateHolder
            val activity = composerImpl.consume(StoreHolder.localActivity) as Activity
            var viewStateAction = composerImpl.rememberedValue()
            if (viewStateAction === empty) {
                // The lifecycle action is also remembered without a key, so it always operates on
                // the same viewState and errorState holders.
                viewStateAction = ViewStateAction(viewState, errorState, 4)
                composerImpl.updateRememberedValue(viewStateAction)
            }
            LifecycleUtils.lifecycleEffects(
                null,
                null,
                null,
                null,
                viewStateAction as Function0<Unit>,
                null,
                null,
                composerImpl,
                24576,
                111,
            )
            val currentView = viewState.value as View?
            val effectChanged = composerImpl.changed(this) or composerImpl.changed(activity)
            var viewEffect = composerImpl.rememberedValue()
            // The effect is rebuilt when either the activity or the composition-local Activity
            // changes.
            if (effectChanged || viewEffect === empty) {
                viewEffect = ViewEffectTask(this, activity, viewState, null, 6)
                composerImpl.updateRememberedValue(viewEffect)
            }
            // The effect is keyed on the current view, so it restarts each time a different view
            // is set and does not restart on other recompositions.
            ComposeHelpers.launchedEffect(composerImpl, currentView, viewEffect as Function2<Any?, Any?, Any?>)
            var controllerHolder = composerImpl.rememberedValue()
            if (controllerHolder === empty) {
                // The controller is created once and writes to viewState, errorState and
                // canGoBackState. This is how page navigation reaches onBack.
                controllerHolder = TwitchWebController(viewState, errorState, canGoBackState)
                composerImpl.updateRememberedValue(controllerHolder)
            }
            val controller = controllerHolder as TwitchWebController
            val modifier = SizeModifiers.fullSize
            val measurePolicy = BoxMeasurePolicies.of(ArgumentDelegate.topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = ComposedModifiers.materialize(composerImpl, modifier)
            // 상위 Box 레이아웃 노드를 생성하거나 재사용합니다.
            val nodeFactory = UiNodeOperations.constructor
            // A new Box node is created only while inserting. On later passes the existing node is
            // reused and only the properties set below are updated.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeOperations.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, UiNodeOperations.setLocalMap)
            NodeUpdater.set(composerImpl, keyHash, UiNodeOperations.setKeyHash)
            NodeUpdater.update(composerImpl, UiNodeOperations.applyKeyHash)
            NodeUpdater.set(composerImpl, materializedModifier, UiNodeOperations.setModifier)
            val backChanged = composerImpl.changed(this)
            var backAction = composerImpl.rememberedValue()
            if (backChanged || backAction === empty) {
                val reference = this::onBack
                composerImpl.updateRememberedValue(reference)
                backAction = reference
            }
            val onBackAction = backAction as Function0<Unit>
            val stateFlags = VersionedStateConstants.defaultFlags
            TwitchScreens.TwitchContent(controller, canGoBackState, onBackAction, modifier, composerImpl, 3080)
            val hostedView = viewState.value as View?
            if (hostedView == null) {
                composerImpl.startReplaceGroup(1927783799)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1927783800)
                val viewChanged = composerImpl.changed(hostedView)
                var viewFactory = composerImpl.rememberedValue()
                if (viewChanged || viewFactory === empty) {
                    viewFactory = ComposeCallback(20, hostedView)
                    composerImpl.updateRememberedValue(viewFactory)
                }
                ViewHosts.hostView(viewFactory as Function1<Any?, Any?>, modifier, null, composerImpl, 48, 4)
                composerImpl.endReplaceGroup()
            }
            // This closes the node opened by startReusableNode and must stay paired with it.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // 재구성 시 다시 호출될 블록을 등록합니다.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeContentRestarter(this, changed, 2))
        }
    }

    /**
     * ComponentManager의 인스턴스를 반환합니다.
     * 초기화되지 않은 경우에는 생성합니다.
     * @return ComponentManager의 인스턴스입니다.
     */
    fun getComponentManager(): ComponentManager {
        // Double-checked locking works here because componentManager is volatile. Only the first
        // caller under the lock creates the manager.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }
}
