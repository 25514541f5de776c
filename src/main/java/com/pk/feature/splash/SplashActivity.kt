/*
 * Hosts the splash screen as a Hilt-managed activity whose Compose content is driven by a
 * SplashViewModel. The view model is fetched lazily, and view models requested without an explicit
 * factory go through Hilt's activity factory. The component manager is built once behind a lock.
 * Each composition registers a lifecycle action, collects the view model's events into a
 * remembered handler, reads its state, and passes that state with remembered callbacks to the
 * intro ad screen. The saved-state holder gets creation extras in onCreate and is cleared in
 * onDestroy.
 */
package com.pk.feature.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AnalyticsTracker as AnalyticsChannel
import unnamed.AppNavigator
import unnamed.BaseEdgeToEdgeActivity
import unnamed.ComposeContentRestarter
import androidx.compose.runtime.Composer
import unnamed.ContextAvailableInjector
import unnamed.LifecycleCollectors as EventCollector
import unnamed.LifecycleUtils
import unnamed.SplashActivityAction
import unnamed.SplashUiState
import unnamed.SplashViewModel
import unnamed.SplashViewModelProducer
import unnamed.LifecycleCollectors as StateCollector
import unnamed.SplashScreens
import unnamed.SplashAdClick
import unnamed.SplashEventHandler

class SplashActivity : BaseEdgeToEdgeActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile so a manager assigned under the lock is visible to another thread's unlocked first
     * check in getComponentManager.
     */
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null

    lateinit var analyticsChannel: AnalyticsChannel

    lateinit var appNavigator: AppNavigator

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    /**
     * Assigned once in init; the view model itself is created only on the first read of viewModel.
     */
    val viewModelLazy: ViewModelLazy<SplashViewModel>

    init {
        // Registered in the constructor so the listener is already in place when onCreate makes
        // the context available.
        addOnContextAvailableListener(ContextAvailableInjector(this, 6))
        val factoryProducer = SplashViewModelProducer<ViewModelProvider.Factory>(this, 0)
        // ViewModelLazy takes the class, then the store, factory and extras producers, so the
        // producer built with 1 supplies the store, 0 the factory and 2 the extras.
        viewModelLazy = ViewModelLazy(
            SplashViewModel::class,
            SplashViewModelProducer(this, 1),
            factoryProducer,
            SplashViewModelProducer(this, 2),
        )
    }

    val viewModel: SplashViewModel
        get() = viewModelLazy.value

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and extras are set only while the holder reports itself
        // invalid.
        val savedStateHandleHolder = getComponentManager().savedStateHandleHolder
        if (savedStateHandleHolder.isInvalid) {
            savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().savedStateHandleHolder.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1643087552)
        // For example, changed 0 with the same activity gives dirty 2, whose low two bits equal 2,
        // so the body may be skipped; a new activity gives 4, low bits 0, so the body runs.
        val dirty = changed or if (composerImpl.changed(this)) 4 else 2
        if (composerImpl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
            val lifecycleChanged = composerImpl.changed(this)
            var lifecycleAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Remembered slots are read in a fixed order, so adding or reordering a remember step
            // shifts every later slot; a value is rebuilt only when its key changed or its slot is
            // empty.
            if (lifecycleChanged || lifecycleAction === empty) {
                lifecycleAction = SplashActivityAction(this, 0)
                composerImpl.updateRememberedValue(lifecycleAction)
            }
            LifecycleUtils.lifecycleEffects(
                null,
                lifecycleAction as Function0<Unit>,
                null,
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                125,
            )
            val uiEvent = viewModel::events
            val handlerChanged = composerImpl.changed(this)
            var eventHandler = composerImpl.rememberedValue()
            // Keyed on the activity, so collectEvents gets the same handler instance across
            // recompositions of one activity.
            if (handlerChanged || eventHandler === empty) {
                val handler = SplashEventHandler(
                    2,
                    this,
                    SplashActivity::class.java,
                    "handleEvent",
                    "handleEvent(Lcom/pk/feature/splash/SplashUiEvent;)V",
                    4,
                )
                composerImpl.updateRememberedValue(handler)
                eventHandler = handler
            }
            EventCollector.collectEvents(uiEvent, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            // Reading value here makes this group recompose when the view model's state changes.
            val uiState = StateCollector.collectAsState(viewModel.state, null, composerImpl, 0, 7).value as SplashUiState
            val callbackChanged = composerImpl.changed(this)
            var callback = composerImpl.rememberedValue()
            if (callbackChanged || callback === empty) {
                callback = SplashAdClick(this)
                composerImpl.updateRememberedValue(callback)
            }
            val onAction = callback as Function1<Any?, Unit>
            val mainViewModel = viewModel
            val mainChanged = composerImpl.changed(mainViewModel)
            var navigateToMain = composerImpl.rememberedValue()
            // Keyed on the view model rather than the activity; the reference calls navigateToMain
            // on the instance captured here.
            if (mainChanged || navigateToMain === empty) {
                val reference = mainViewModel::navigateToMain
                composerImpl.updateRememberedValue(reference)
                navigateToMain = reference
            }
            val onNavigateToMain = navigateToMain as Function0<Unit>
            val introViewModel = viewModel
            val introChanged = composerImpl.changed(introViewModel)
            var finishQuickIntro = composerImpl.rememberedValue()
            if (introChanged || finishQuickIntro === empty) {
                val reference = introViewModel::markQuickIntroShown
                composerImpl.updateRememberedValue(reference)
                finishQuickIntro = reference
            }
            val onFinishQuickIntro = finishQuickIntro as Function0<Unit>
            val skipViewModel = viewModel
            val skipChanged = composerImpl.changed(skipViewModel)
            var skipQuickIntro = composerImpl.rememberedValue()
            // Its own slot, but it binds the same markQuickIntroShown as the finish callback, so
            // finishing and skipping the intro do the same thing to the view model.
            if (skipChanged || skipQuickIntro === empty) {
                val reference = skipViewModel::markQuickIntroShown
                composerImpl.updateRememberedValue(reference)
                skipQuickIntro = reference
            }
            SplashScreens.IntroAdScreen(
                uiState,
                onAction,
                onNavigateToMain,
                onFinishQuickIntro,
                skipQuickIntro as Function0<Unit>,
                null,
                composerImpl,
                8,
            )
        } else {
            // Nothing changed, so the previous output stays and none of the remembered values
            // above are read.
            composerImpl.skipToGroupEnd()
        }
        // 재구성 시 다시 호출될 블록을 등록합니다.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeContentRestarter(this, changed, 20))
        }
    }

    /**
     * ComponentManager의 인스턴스를 반환합니다.
     * 초기화되지 않은 경우에는 생성합니다.
     * @return ComponentManager의 인스턴스입니다.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                // Checked again under the lock because another thread may have created the manager
                // after the first check; without it two managers could be built.
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }
}
