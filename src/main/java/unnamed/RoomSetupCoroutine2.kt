/*
 * Runs one step of RoomViewModel setup, chosen by caseId, as a suspend function whose single
 * argument is ignored. Most steps build a flow from a view model store or repository and collect
 * it into a RoomStateCollector, whose second argument selects its handling. Others update uiState
 * or send events. Steps also chain: case 8 launches cases 6 and 7, case 9 hands each value to case
 * 8, and case 15 hands each value to case 14.
 */
package unnamed

// One suspend block per caseId; each runs a piece of RoomViewModel's setup work.
class RoomSetupCoroutine2(
    val caseId: Int,
    val viewModel: RoomViewModel,
) : suspend (Any?) -> Any? {
    /**
     * Every caseId outside 0 to 19, negatives included, falls through to case20. Only case0
     * returns a value; the rest return Unit.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            6 -> case6()
            7 -> case7()
            8 -> case8()
            9 -> case9()
            10 -> case10()
            11 -> case11()
            12 -> case12()
            13 -> case13()
            14 -> case14()
            15 -> case15()
            16 -> case16()
            17 -> case17()
            18 -> case18()
            19 -> case19()
            else -> case20()
        }
    }

    private suspend fun case0(): Any? {
        val roomFlow =
            viewModel.roomRepositoryLazy.get().store.observe()
        // Suspends until the room store emits once and returns that value, so the caller gets a
        // single snapshot, not a subscription.
        return Flows.first(roomFlow)
    }

    private suspend fun case1() {
        val triggerState =
            FlowViews.readOnlyState(viewModel.roomRepositoryLazy.get().trigger.flow)
        val predicate =
            ConfigFilterLambda(2, 7, null)
        val filtered =
            OperatorFlow(triggerState, predicate, 3)
        // Distinct is applied after mapping, so repeated trigger values that map to the same
        // result reach collector 1 only once.
        val distinct =
            FlowUtils.distinct(MappedFlow(filtered, 0))
        val collector =
            RoomStateCollector(viewModel, 1)
        distinct.collect(collector)
    }

    private suspend fun case2() {
        val configState =
            FlowViews.readOnlyState(viewModel.configRepository.flow)
        val selected =
            StateFlowMaps.map(
                viewModel.uiState,
                UiStateSelectors.roomSelector
            )
        val combineLambda =
            CombineLambda(3, 9, null)
        val collector =
            RoomStateCollector(viewModel, 2)
        val flows =
            arrayOf(configState, selected)
        // Combines the config state and the room selected from uiState, in that array order, so
        // collector 2 is fed from the latest of both whenever either changes.
        FlowCombiner.combine(collector, CombineStep(combineLambda, null, 3), ArrayFactories.nullArray, flows)
    }

    private suspend fun case3() {
        val state =
            viewModel.roomStateStore.state
        val lambda =
            RoomStateLambda(viewModel, null, 3)
        val collector =
            RoomStateCollector(viewModel, 0)
        // Each room state passes through the lambda before collector 0 sees it; here the collector
        // is wrapped rather than the flow.
        state.collect(TransformingCollector(collector, lambda, 1))
    }

    private suspend fun case4() {
        val statusState =
            FlowViews.readOnlyState(viewModel.statusStore.flow)
        val collector =
            RoomStateCollector(viewModel, 3)
        // Collects the underlying source of the read-only view, not the view itself.
        statusState.source.collect(collector)
    }

    private suspend fun case5() {
        val state =
            viewModel.roomStateStore.state
        val mapped =
            StateMapFlow(state, 5)
        val collector =
            RoomStateCollector(viewModel, 4)
        // Collector 4 gets room state mapped by StateMapFlow with 5; cases 9 and 10 map the same
        // state with 6 and 7.
        mapped.collect(collector)
    }

    private suspend fun case6() {
        viewModel.startupTask.run()
    }

    private suspend fun case7() {
        viewModel.roomSession.start()
    }

    private suspend fun case8() {
        // prepare finishes before either launch, so cases 6 and 7 start only after it. The two
        // launches go to the view model scope on the background context, and this step returns
        // without awaiting them.
        viewModel.prepare()
        val context =
            Coroutines.background
        Coroutines.launch(
            ViewModelScopes.scopeOf(viewModel),
            context,
            RoomSetupCoroutine2(
                6,
                viewModel
            )
        )
        Coroutines.launch(
            ViewModelScopes.scopeOf(viewModel),
            context,
            RoomSetupCoroutine2(
                7,
                viewModel
            )
        )
    }

    private suspend fun case9() {
        val state =
            viewModel.roomStateStore.state
        val mapped =
            StateMapFlow(state, 6)
        val next =
            RoomSetupCoroutine2(
                8,
                viewModel
            )
        // Every value of the mapped room state is handed to a new case 8 block, so prepare and
        // both launches repeat for each value.
        FlowUtils.collectLatest(mapped, next)
    }

    private suspend fun case10() {
        val state =
            viewModel.roomStateStore.state
        val mapped =
            StateMapFlow(state, 7)
        val switchMap =
            HlfSwitchMap(
                0,
                null,
                viewModel
            )
        // Same pattern as case 9, but each mapped value goes to HlfSwitchMap instead of a setup
        // step.
        FlowUtils.collectLatest(mapped, switchMap)
    }

    private suspend fun case11() {
        val events =
            FlowViews.readOnlyShared(viewModel.eventStore.flow)
        val wrapped =
            EventFlow(events, 8)
        val collector =
            RoomStateCollector(viewModel, 5)
        wrapped.collect(collector)
    }

    private suspend fun case12() {
        val status =
            viewModel.accountRepository.fetchAccount().status
        // A null status counts as inactive. The flag is read once here, so later status changes do
        // not reach StatusCollector.
        val active =
            status != null && status.isActive
        val changes =
            viewModel.roomSession.changes()
        val collector =
            StatusCollector(viewModel, active)
        changes.collect(collector)
    }

    private suspend fun case13() {
        val eventBus =
            viewModel.eventBus
        // Both transforms read the same events stream; the merge lets collector 6 receive output
        // from either as it arrives.
        val merged =
            FlowOps.merge(
                FlowOps.transform(eventBus.events, EventTransform(3, 12, null)),
                FlowOps.transform(eventBus.events, EventTransform(3, 13, null))
            )
        val collector =
            RoomStateCollector(viewModel, 6)
        merged.collect(collector)
    }

    private suspend fun case14() {
        val uiEvents =
            viewModel.uiEvents
        uiEvents.send(TriggerEvent.INSTANCE)
    }

    private suspend fun case15() {
        val filtered =
            FlowOps.transform(viewModel.eventBus.events, EventTransform(3, 9, null))
        // Each bound value starts case 14, which sends TriggerEvent on uiEvents.
        val bound =
            BoundFlow(filtered, viewModel, 17)
        val next =
            RoomSetupCoroutine2(
                14,
                viewModel
            )
        FlowUtils.collectLatest(bound, next)
    }

    private suspend fun case16() {
        viewModel.roomRepositoryLazy.get().refresh()
    }

    private suspend fun case17() {
        val uiEvents =
            viewModel.uiEvents
        val uiState =
            viewModel.uiState
        var updated: Boolean
        // Retries the compare-and-set until no other writer changed uiState in between, so their
        // updates are not overwritten. Only the first copyWith argument changes, here to true.
        do {
            val value =
                uiState.value
            updated =
                uiState.compareAndSet(value, RoomUiState.copyWith(value, true, null, null, false, false, null, null, false, false, null, false, 2046))
        } while (!updated)
        val status =
            viewModel.accountRepository.fetchAccount().status
        // A null status is handled like an unverified one.
        if (status == null || !status.isVerified) {
            do {
                val value2 =
                    uiState.value
                updated =
                    uiState.compareAndSet(value2, RoomUiState.copyWith(value2, false, null, null, false, false, null, null, false, false, null, false, 2046))
            } while (!updated)
            uiEvents.send(UnverifiedEvent.INSTANCE)
        } else {
            if (viewModel.roomSession.isReady()) {
                do {
                    val value3 =
                        uiState.value
                    updated =
                        uiState.compareAndSet(value3, RoomUiState.copyWith(value3, false, null, null, false, false, null, null, false, false, null, false, 2046))
                } while (!updated)
                uiEvents.send(ReadyEvent.INSTANCE)
            } else {
                // Unlike the other two branches, the event is sent before the flag is reset to
                // false.
                uiEvents.send(NotReadyEvent.INSTANCE)
                do {
                    val value4 =
                        uiState.value
                    updated =
                        uiState.compareAndSet(value4, RoomUiState.copyWith(value4, false, null, null, false, false, null, null, false, false, null, false, 2046))
                } while (!updated)
            }
        }
    }

    private suspend fun case18() {
        val uiState =
            viewModel.uiState
        var updated: Boolean
        do {
            val value =
                uiState.value
            updated =
                uiState.compareAndSet(value, RoomUiState.copyWith(value, true, null, null, false, false, null, null, false, false, null, false, 2046))
        } while (!updated)
        val status =
            viewModel.accountRepository.fetchAccount().status
        if (status != null && status.requiresNotice) {
            viewModel.uiEvents.send(NoticeEvent.INSTANCE)
        }
        do {
            val value2 =
                uiState.value
            updated =
                uiState.compareAndSet(value2, RoomUiState.copyWith(value2, false, null, null, false, false, null, null, false, false, null, false, 2046))
        } while (!updated)
    }

    private suspend fun case19() {
        val uiEvents =
            viewModel.uiEvents
        // A pending id opens that room with the default entry source. Without one, the repository
        // is refreshed before NoPendingRoomEvent is sent.
        viewModel.pendingRoom.getPendingId().let { pendingId ->
            if (pendingId != null) {
                uiEvents.send(OpenRoomEvent(pendingId, EntrySource.DEFAULT))
            } else {
                viewModel.roomRepositoryLazy.get().refresh()
                uiEvents.send(NoPendingRoomEvent.INSTANCE)
            }
        }
    }

    private suspend fun case20() {
        val roomRepositoryLazy =
            viewModel.roomRepositoryLazy
        // The signal is fired before the config is read. currentConfig is then read twice, so the
        // logged value and the one used below come from separate reads.
        roomRepositoryLazy.get().trigger.fire(Signal.INSTANCE)
        AppLog.instance.debug(
            "current room config " + roomRepositoryLazy.get().currentConfig()
        )
        val config =
            roomRepositoryLazy.get().currentConfig()
                ?: return
        val navigator =
            viewModel.navigator
        // Sends a room entry for the config's roomId, with an Undefined entry type, on the
        // navigator channel.
        navigator.channel.send(
            RoomEntry(
                config.roomId,
                EntryType.Undefined,
                null,
                28
            )
        )
    }
}
