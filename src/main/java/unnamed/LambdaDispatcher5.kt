/*
 * Packs many small callbacks into one Function1 type. Each instance holds a case number and two
 * captured values. invoke picks a branch by that number, casts the captures and its argument to
 * the types that branch expects, and runs it. The branches cover running work on a given thread,
 * disposable registrations, locked table updates, database inserts and updates, voice room and
 * room-creation UI actions, lazy list content, link text, and a month picker. Captures are fixed
 * at construction, and branches share no state beyond what the captured objects hold.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.feature.gacha.gacha.GachaFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.user_skills.UserSkillsFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog
import com.pk.model.AdData
import com.pk.model.UserSkillData
import java.time.YearMonth
import androidx.lifecycle.viewModelScope

/**
 * Each branch casts the captures and p1 without checking, so caseIndex must match the capture
 * types or the first cast throws ClassCastException. Any index not listed in invoke falls to the
 * final else branch, which treats the captures as a measured child and a layer owner.
 */
class LambdaDispatcher5(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val owner = firstCapture
                val scope = secondCapture as LaunchScope
                val function = p1 as Function0<*>
                // This is an identity check against the captured thread. On that thread, the
                // function runs synchronously, so its effects are done before invoke returns.
                // Otherwise it is wrapped in SuspendBlock and launched in the captured scope, and
                // invoke returns before it runs.
                if (owner === Thread.currentThread()) {
                    function.invoke()
                } else {
                    UiLaunchers.launch(scope, null, null, SuspendBlock(function, null, 28), 3)
                }

                return Unit
            }

            1 -> {
                val registry = firstCapture as EffectRegistry
                val child = secondCapture as EffectRegistry
                // The child is added to the registry at once. The returned DisposeCallback carries
                // both the registry and the child, so the caller keeps a handle tied to this exact
                // pair.
                registry.children.add(child)
                return DisposeCallback(11, registry, child)
            }

            2 -> {
                val registry = firstCapture as EffectRegistry
                val entry = secondCapture as RegistryEntry
                // Unlike cases 1 and 3, nothing is added to the registry here. The entry is only
                // captured into the returned DisposeCallback.
                return DisposeCallback(12, registry, entry)
            }

            3 -> {
                val registry = firstCapture as EffectRegistry
                val listener = secondCapture as RegistryListener
                // This follows the same pattern as case 1, but for listeners: it adds the listener
                // now and returns a DisposeCallback holding the registry and that listener.
                registry.listeners.add(listener)
                return DisposeCallback(13, registry, listener)
            }

            5 -> {
                val store = firstCapture as LockedStore
                val key = secondCapture as StoreKey
                val value = p1 as StoreValue
                // The presence check and the put or remove both run under store.lock, so another
                // invoke on the same store cannot slip in between them. An absent value removes
                // the key instead of being stored, so the table only keeps present values.
                synchronized(store.lock) {
                    if (value.isPresent()) {
                        (store.entries as EntryTable).put(key, value)
                    } else {
                        (store.entries as EntryTable).remove(key)
                    }
                }

                return Unit
            }

            6 -> {
                val accumulator = firstCapture as DeltaAccumulator
                val onDelta = secondCapture as Function1<Float, *>
                val delta = accumulator.pendingDelta
                // The pending amount is cleared before onDelta runs, so each accumulated delta is
                // delivered once. Any delta added while onDelta runs stays pending for the next
                // call. For example, a pending 4.5f gives onDelta(4.5f) and leaves pendingDelta at
                // 0f.
                accumulator.pendingDelta = 0f
                onDelta(delta)
                return Unit
            }

            7 -> {
                val dao = firstCapture as RecordDao
                val entity = secondCapture as RecordEntity
                val connection = p1 as SqlConnection
                // Returns whatever insertAndReturnId gives for the entity. The caller supplies the
                // connection, so the insert runs inside the caller's database context.
                return dao.insertAdapter.insertAndReturnId(connection, entity)
            }

            8 -> {
                val dao = firstCapture as HistoryDao
                val entity = secondCapture as HistoryEntity
                val connection = p1 as SqlConnection
                // This follows the same flow as case 7, for history rows on the caller's
                // connection.
                return dao.insertAdapter.insertAndReturnId(connection, entity)
            }

            9 -> {
                val fragment = firstCapture as UserSkillsFragment
                val uiState = secondCapture as MutableValueState
                val data = p1 as UserSkillData
                // Comparing with true sends both false and null to the else branch, so a skill
                // with no Steam flag takes the regular order path.
                if (data.skillInfo.isSteamSkill == true) {
                    val manager = fragment.H()
                    val order = SteamSkillStrategy.Order(fragment.orderSource(), null, 6)
                    // The Steam path gives SkillOrderActions the fragment, the clicked skill data
                    // and the UI state, then shows them through SteamSkillSheetLauncher with a
                    // Steam order.
                    val callbacks = SkillOrderActions(fragment, data, uiState, 27)
                    SteamSkillSheetLauncher.show(manager, order, callbacks)
                } else {
                    val navigator = fragment.orderNavigator
                    // sourcePage is read from the UI state at click time, so it reflects the
                    // latest state rather than the state when this lambda was created.
                    OrderNavigator.openOrder(
                        navigator,
                        fragment.K(),
                        fragment.B0(),
                        data,
                        fragment.orderSource(),
                        (uiState.value as UserSkillsState).sourcePage,
                        0L,
                        0,
                        false,
                        null,
                        992
                    )
                }

                return Unit
            }

            10 -> {
                val room = firstCapture as RoomInfo
                val order = secondCapture as VoiceRoomDispatchOrderData
                val extras = p1 as FactoryExtras
                // The repository and dispatchers come from providers on the component's singleton
                // each time a ViewModel is built. The room and order come from the captures, so
                // one instance always builds ViewModels for the same room and order.
                val singleton = extras.component.singleton
                return DispatchOrderViewModel(
                    room,
                    order,
                    singleton.repositoryProvider.get() as VoiceRoomRepository,
                    singleton.dispatcherProvider.get() as CoroutineDispatchers
                )
            }

            13 -> {
                val activity = firstCapture as VoiceRoomActivity
                val offset = secondCapture as MutableValueState
                val seatKey = p1 as SeatKey
                val seat = VoiceRoomActivity.findSeat(
                    (activity.viewModel().roomSession.uiStore.uiState.value as VoiceRoomUiState).seats,
                    seatKey
                )
                // Returns null unless the seat, its occupant and the occupant's position all
                // exist. Otherwise the result is that position shifted by the captured offset,
                // with the packed values combined through PackedOffset.add.
                if (seat != null) {
                    val occupant = seat.occupant
                    if (occupant != null) {
                        val position = (occupant.layout.position as ReadableState).value as PackedOffset?
                        if (position != null) {
                            return PackedOffset(
                                PackedOffset.add(position.packedValue, (offset.value as PackedOffset).packedValue)
                            )
                        }
                    }
                }

                return null
            }

            14 -> {
                val activity = firstCapture as HostActivity?
                val state = secondCapture as MutableValueState
                val callback = AttachCallback(1, state)
                // The callback is registered only when an activity exists, but a DisposeCallback
                // is returned in both cases, holding the possibly null activity.
                if (activity != null) {
                    activity.fragmentHost().attachListeners.add(callback)
                }

                return DisposeCallback(14, activity, callback)
            }

            15 -> {
                val fragment = firstCapture as VoiceRoomCreateFragment
                val uiState = secondCapture as MutableValueState
                val action = p1 as RoomCreateAction
                val logger = AppLogger
                // Every room-create action is logged before it is handled.
                logger.log("onAction: $action")
                when (action) {
                    BackClick -> {
                        AppExtensions.hostOrNull(fragment)?.W()
                    }

                    ConfirmClick -> {
                        // The room type argument decides whether confirm creates or updates a
                        // room. Both tasks run in the ViewModel's scope with its launchContext.
                        when (fragment.roomTypeArg.getValue(
                            fragment,
                            VoiceRoomCreateFragment.PROPERTIES[0]
                        ) as RoomCreateMode) {
                            // NormalRoom and PrivateRoom share the same create task. Any
                            // difference between them lies inside the ViewModel, not here.
                            RoomCreateMode.NormalRoom,
                            RoomCreateMode.PrivateRoom -> {
                                val viewModel = fragment.viewModel()
                                UiLaunchers.launch(
                                    viewModel.viewModelScope,
                                    viewModel.launchContext,
                                    null,
                                    RoomCreateTask(viewModel, null, 3),
                                    2
                                )
                            }

                            RoomCreateMode.UpdateRoom -> {
                                val viewModel = fragment.viewModel()
                                UiLaunchers.launch(
                                    viewModel.viewModelScope,
                                    viewModel.launchContext,
                                    null,
                                    RoomUpdateTask(viewModel, null, 2),
                                    2
                                )
                            }
                        }
                    }

                    is HostTagToggle -> {
                        val state = fragment.viewModel().uiState
                        // The new switch value is the inverse of the current flag. For example,
                        // hostTagEnabled false gives checked true, which is then written into the
                        // state.
                        val checked = !(state.value as RoomCreateUiState).hostTagEnabled
                        logger.log("onHostTagSwitchChanged isChecked: $checked")
                        // This is a compare-and-set retry. The copy is built from the value just
                        // read, and if another writer changed the state in between, compareAndSet
                        // fails and the loop rebuilds from the newer value. This keeps concurrent
                        // updates from being lost.
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, null, null, null, null, checked, 0,
                                    null, null, false, null, false, false, false, 1047551
                                )
                            )
                        )
                    }

                    OpenFirstPickerAction -> {
                        // Launches RoomCreateNavigationTask with last argument 0 in the lifecycle
                        // scope taken from the fragment. OpenSecondPickerAction uses the same task
                        // with 1.
                        LifecycleScopes.scopeOf(fragment.O().C())
                            .launchTask(RoomCreateNavigationTask(fragment, null, 0))
                    }

                    ResetSelectionAction -> {
                        // Uses the same retry loop, writing a copy of the current state with this
                        // action's fields reset.
                        val state = fragment.viewModel().uiState
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, false, null, false, false, false, 1048527
                                )
                            )
                        )
                    }

                    is TitleChanged -> {
                        val viewModel = fragment.viewModel()
                        val title = action.title
                        logger.log("onRoomTitleChanged ".plus(title))
                        // The typed title goes through the same retry loop, so a title change is
                        // not lost to a concurrent state write.
                        val state = viewModel.uiState
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, title, null, null, null, false, 0,
                                    null, null, false, null, false, false, false, 1048511
                                )
                            )
                        )
                    }

                    is RoomModeClick -> {
                        // While pkOngoing is set, the mode change is refused and a toast is shown,
                        // but only if the fragment's activity is non-null. The check reads the
                        // captured uiState, while the write below goes through the ViewModel's
                        // uiState.
                        if ((uiState.value as RoomCreateUiState).pkOngoing) {
                            val activity = fragment.G()
                            if (activity != null) {
                                Toasts.show(activity, com.pk.playone.R.string.pk_ongoing_can_not_switch_room_type)
                            }
                        } else {
                            val viewModel = fragment.viewModel()
                            val mode = action.mode
                            logger.log("onRoomModeClick: $mode")
                            val state = viewModel.uiState
                            var current: Any?
                            do {
                                current = state.value
                            } while (!state.compareAndSet(
                                    current,
                                    RoomCreateUiState.copyOf(
                                        current as RoomCreateUiState, false, null, null, null, null, null, mode, null, false, 0,
                                        null, null, false, null, false, false, false, 786175
                                    )
                                )
                            )
                        }
                    }

                    AnnouncementClick -> {
                        // The keyboard is hidden before navigating. The text editor is prefilled
                        // with the current announcement, and its result goes to
                        // AnnouncementResultHandler with the fragment.
                        AppExtensions.hideKeyboard(fragment)
                        val navigator = fragment.playerProfileNavigator
                        val manager = fragment.K()
                        val containerId = fragment.B0()
                        val title = fragment.M(com.pk.playone.R.string.announcement)
                        PlayerProfileNavigator.openTextEditor(
                            navigator,
                            manager,
                            containerId,
                            title,
                            1000,
                            (uiState.value as RoomCreateUiState).announcement,
                            AnnouncementResultHandler(20, fragment),
                            32
                        )
                    }

                    OpenSecondPickerAction -> {
                        LifecycleScopes.scopeOf(fragment.O().C())
                            .launchTask(RoomCreateNavigationTask(fragment, null, 1))
                    }

                    ResetOptionsAction -> {
                        // Uses the same retry loop as the other resets, with its own copy
                        // arguments.
                        val state = fragment.viewModel().uiState
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, false, null, false, false, false, 1036287
                                )
                            )
                        )
                    }

                    is PasswordToggle -> {
                        val state = fragment.viewModel().uiState
                        // The password switch flips the current passwordEnabled flag and writes it
                        // through the retry loop.
                        val checked = !(state.value as RoomCreateUiState).passwordEnabled
                        logger.log("checked $checked")
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, checked, null, false, false, false, 1032191
                                )
                            )
                        )
                    }

                    is PasswordChanged -> {
                        val viewModel = fragment.viewModel()
                        val password = action.password
                        // Each password edit is written through the retry loop as its own state
                        // update.
                        val state = viewModel.uiState
                        var current: Any?
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    current as RoomCreateUiState, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, false, password, false, false, false, 1015807
                                )
                            )
                        )
                    }

                    is GuardianSeatToggle -> {
                        val state = fragment.viewModel().uiState
                        val checked = !(state.value as RoomCreateUiState).guardianSeatEnabled
                        logger.log("onGuardianSeatSwitchChanged: $checked")
                        var current: Any?
                        do {
                            current = state.value
                            // Here latest is read from state separately from current. The copy is
                            // built from latest, while compareAndSet compares against current.
                            val latest = state.value as RoomCreateUiState
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    latest, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, false, null, checked, false, false, 917503
                                )
                            )
                        )
                    }

                    is NobleSeatToggle -> {
                        val state = fragment.viewModel().uiState
                        // The noble seat switch flips nobleSeatEnabled, reading latest in the same
                        // way as the guardian seat toggle.
                        val checked = !(state.value as RoomCreateUiState).nobleSeatEnabled
                        logger.log("onNobleSeatSwitchChanged: $checked")
                        var current: Any?
                        do {
                            current = state.value
                            val latest = state.value as RoomCreateUiState
                        } while (!state.compareAndSet(
                                current,
                                RoomCreateUiState.copyOf(
                                    latest, false, null, null, null, null, null, null, null, false, 0,
                                    null, null, false, null, false, checked, false, 786431
                                )
                            )
                        )
                    }
                }

                return Unit
            }

            16 -> {
                val viewModel = firstCapture as InvitationViewModel
                val dialog = secondCapture as VoiceRoomInvitationBottomSheetDialog
                val item = p1 as InvitationItem
                val userId = item.userId
                // The room id is read from the dialog's arguments at click time. The invite runs
                // in the ViewModel's scope, with an ErrorHandler for that ViewModel passed as the
                // launch context.
                val roomId = dialog.roomIdArg.getValue(
                    dialog,
                    VoiceRoomInvitationBottomSheetDialog.PROPERTIES[0]
                ) as String
                UiLaunchers.launch(
                    viewModel.viewModelScope,
                    ErrorHandler(viewModel),
                    null,
                    InviteTask(viewModel, userId, roomId, null, 3),
                    2
                )
                return Unit
            }

            17 -> {
                val hub = firstCapture as AnalyticsHub
                val viewModel = secondCapture as VoiceBannerViewModel
                val data = p1 as AdData
                val id = data.id
                val tracker = hub.tracker
                // The same event name and id parameter go to both the analytics event and the
                // partner event before BannerTask is launched on the default context.
                tracker.track(AnalyticsEvent("voice_banner_hide", EventParams.of(id, "id")))
                tracker.track(PartnerEvent("voice_banner_hide", EventParams.of(id, "id")))
                Dispatch.launchOn(viewModel.viewModelScope, Dispatch.defaultContext, BannerTask(viewModel, null, 6))
                return Unit
            }

            18 -> {
                val section = firstCapture as ListSection
                val onItemClick = secondCapture as Function1<*, *>
                val scope = p1 as LazyListBuilder
                // An empty section adds one empty-state item, and the items call below then adds
                // zero rows, so the list shows only the empty content. A non-empty section gets
                // one row per item, keyed by ItemKeyProvider over the same list.
                if (section.items.isEmpty()) {
                    LazyListBuilder.item(scope, null, EmptyStateContent.content, 3)
                }

                val items = section.items
                scope.items(
                    items.size,
                    null,
                    ItemKeyProvider(12, items),
                    composableLambdaInstance(802480018, true, ItemContent(items, onItemClick, 18))
                )
                return Unit
            }

            19 -> {
                val state = firstCapture as ValueState
                val handler = secondCapture as MemberActions
                val scope = p1 as LazyListBuilder
                // The member list is read once, so the row count, the key provider and the row
                // content all use the same snapshot.
                val members = (state.value as MemberListState).members
                scope.items(
                    members.size,
                    null,
                    ItemKeyProvider(13, members),
                    composableLambdaInstance(802480018, true, MemberRowContent(4, members, handler))
                )
                return Unit
            }

            21 -> {
                val dialog = firstCapture as VoiceRoomUserProfileDialog
                val item = secondCapture as MutableValueState
                val url = p1 as String
                val list = (item.value as UserProfileState).photoUrls
                // indexOf gives -1 for a URL not in the list, and coerceAtLeast turns that into 0.
                // For ["a","b","c"], the URL "c" opens at 2, while "x" opens at 0.
                val initialIndex = list.indexOf(url).coerceAtLeast(0)
                val navigator = dialog.photoPreviewNavigator
                navigator.open(dialog.K(), dialog.K0(), list, initialIndex)

                dialog.G0()
                return Unit
            }

            22 -> {
                val tracker = firstCapture as ViewTracker
                val view = secondCapture as View
                tracker.attach(view)
                // The view is attached immediately, and the returned DisposeCallback keeps both
                // the tracker and the view.
                return DisposeCallback(16, tracker, view)
            }

            23 -> {
                val onLinkClick = firstCapture as Function1<*, *>
                val text = secondCapture as String
                val builder = p1 as LinkTextBuilder
                // pushLink opens a link span with the link style and a click handler that calls
                // onLinkClick. It returns the index that pop needs.
                val index = builder.pushLink(
                    UrlLink(
                        "https://www.etax.nat.gov.tw/etwmain/tax-info/Business-Rules-for-Online-Content-Creators",
                        LinkStyles(
                            SpanStyleSpec(
                                ColorPalette.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                Decorations.link, null, 61438
                            ),
                            null,
                            null,
                            null
                        ),
                        LinkClickHandler(onLinkClick, 8)
                    )
                )

                // pop runs in finally, so the link span opened above is closed even if append
                // throws, keeping pushes and pops paired.
                try {
                    builder.append(text)
                } finally {
                    builder.pop(index)
                }

                return Unit
            }

            24 -> {
                val dao = firstCapture as WorkTagDao
                val entity = secondCapture as WorkTagEntity
                val connection = p1 as SqlConnection
                // Inserts without returning an id, unlike cases 7 and 8, so the result is Unit.
                dao.insertAdapter.insert(connection, entity)
                return Unit
            }

            25 -> {
                val state = firstCapture as WorkState
                val workId = secondCapture as String
                val connection = p1 as SqlConnection
                // The statement is prepared on each call and closed in finally, whether or not
                // binding or step throws.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    // The 1 and 2 are the 1-based parameter positions of the statement.
                    statement.bindInt(1, WorkTypeConverters.stateToInt(state))
                    statement.bindText(2, workId)
                    statement.step()
                    // changeCount is read right after step, on the same connection, and is the
                    // value this branch returns.
                    return DbUtils.changeCount(connection)
                } finally {
                    statement.close()
                }
            }

            26 -> {
                val output = firstCapture as WorkData
                val workId = secondCapture as String
                val connection = p1 as SqlConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The output is converted to bytes and bound as a blob. This branch returns
                    // Unit.
                    statement.bindBlob(1, AppExtensions.toBytes(output))
                    statement.bindText(2, workId)
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }

            27 -> {
                val dao = firstCapture as WorkNameDao
                val entity = secondCapture as WorkNameEntity
                val connection = p1 as SqlConnection
                // This follows the same flow as case 24, for work name rows.
                dao.insertAdapter.insert(connection, entity)
                return Unit
            }

            28 -> {
                val yearMonth = firstCapture as YearMonth
                val onSelect = secondCapture as MonthSelectionCallback
                // The picker is built in a themed wrapper of p1, so p1 must be a Context here.
                val numberPicker = NumberPicker(
                    ThemedContext(
                        p1 as Context,
                        com.pk.playone.R.style.AppTheme_Picker
                    )
                ).apply {
                    wrapSelectorWheel = false
                    val selectedMonth = yearMonth.month
                    val valueRange = MonthPickerData.months
                    // The change listener receives the same month list and the onSelect callback.
                    setOnValueChangedListener(MonthValueChangeListener(valueRange, onSelect, 1))

                    // Each label is the month number padded to two digits. For example, 3 becomes
                    // "03" and 11 stays "11".
                    val labels = valueRange.map { it.value.toString().padStart(2, '0') }.toTypedArray()
                    displayedValues = labels
                    // minValue 0 and maxValue lastIndex make the picker value an index into
                    // months, with one label per month.
                    minValue = 0
                    maxValue = labels.lastIndex
                    wrapSelectorWheel = false
                    NumberPickerStyles.style(this, 0)

                    // If yearMonth's month is not in the list, indexOfFirst returns -1 and the
                    // picker value is left as it was.
                    valueRange.indexOfFirst { it == selectedMonth }.takeIf { it != -1 }?.let {
                        value = it
                    }
                }

                return numberPicker
            }

            else -> {
                val child = firstCapture as MeasuredChild
                val layer = secondCapture as LayerOwner
                val placer = p1 as ChildPlacer
                // Places the measured child at 0,0 with a LayerBlock built from the captured layer
                // owner.
                ChildPlacer.placeWithLayer(placer, child, 0, 0, LayerBlock(layer, 0), 4)
                return Unit
            }
        }
    }
}
