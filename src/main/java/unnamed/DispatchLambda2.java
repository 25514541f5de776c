/*
 * A single Function1 whose kind, fixed at construction, chooses one of many small callbacks. Each
 * callback casts the captured target and the argument to the types its case expects. The cases
 * forward UI events to view models, build view models from fragment arguments and dependency
 * providers, push a media player's command availability into Compose MutableState, pack integer
 * offsets into a long, and fill serialization descriptors. A kind must be paired with the matching
 * target type, or the cast throws ClassCastException. Kind 17 and any value above 28 fall through
 * to the default case.
 */
package unnamed;

import com.pk.data.network.response.OrderData;
import com.pk.feature.login.otp_validation.OtpValidationFragment;
import com.pk.feature.login.password_reset.PasswordResetFragment;
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment;
import com.pk.feature.my_profile.MyProfileFragment;
import com.pk.feature.order.OrderFragment;
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment;
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment;
import com.pk.feature.voice_room.ui.pk.PkStartBottomSheetDialog;
import com.pk.model.CaptchaInfo;
import com.pk.model.MainNavDest;
import com.pk.model.UserSkillData;
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment;
import com.pk.playone.ui.main.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import androidx.compose.ui.unit.Density;

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the case in invoke; it cannot change after construction.
     */
    public final int kind;
    public final Object target;
	public DispatchLambda2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	/**
	 * The third argument is ignored, so both constructors set only kind and target.
	 */
	public DispatchLambda2(int kind, Object target, Object unused) {
		this.kind = kind;
		this.target = target;
	}
@Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                GameViewModel viewModel = (GameViewModel) target;
                CabinSummary cabin = (CabinSummary) arg;
                // getClass() serves as a null check and throws NullPointerException when arg is
                // null. The cabin's id and rebuildCost then become the CabinLevelEvent.
                cabin.getClass();
                int cabinId = cabin.id;
				int level = cabin.rebuildCost;
                viewModel.dispatch(new CabinLevelEvent(cabinId, level));
                return Unit.INSTANCE;
            }
            case 1: {
                GameEventFlow gameEventFlow = (GameEventFlow) target;
                String uri = (String) arg;
                // Null-checks the uri, then reaches callback through a cast of the target to
                // GameEventHandler, so the target must be that subtype.
                uri.getClass();
				((GameEventHandler) gameEventFlow).callback.invoke(uri);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScopeWrapper scopeWrapper = (DrawScopeWrapper) target;
                DrawScope drawScope = (DrawScope) arg;
                // The DrawScope argument is not used; all drawing goes through the wrapper.
                scopeWrapper.drawContent2();
                return Unit.INSTANCE;
            }
            case 3: {
                ValuesView valuesView = (ValuesView) target;
                Integer key = (Integer) arg;
                // Returns what the view holds for the key instead of Unit.
                return valuesView.get(key);
            }
            case 4: {
                BgmEffectState bgmState = (BgmEffectState) target;
                ((Holder) arg).getClass();
                Holder player = bgmState.sourceHost;
                ExoPlaybackController controller = (ExoPlaybackController) player;
                // visibleState becomes true only when the controller reports both command 22 and
                // command 24.
                boolean canPlay = controller.hasCommand(22) && controller.hasCommand(24);
                Boolean isActive = Boolean.valueOf(canPlay);
				((MutableState) bgmState.visibleState).setValue(isActive);
                boolean canPause = controller.hasCommand(22);
                // dismissedState is true only when command 22 is available and the volume is
                // exactly 0.0f. A volume of 0.5f gives false.
                boolean isPlaying = canPause && player.getVolume() == 0.0f;
                Boolean isMuted = Boolean.valueOf(isPlaying);
				((MutableState) bgmState.dismissedState).setValue(isMuted);
                return Unit.INSTANCE;
            }
            case 5: {
                Mutex2 mutex = (Mutex2) target;
                Throwable cause = (Throwable) arg;
                // Unlocks with a null owner whatever the cause; the throwable is not inspected.
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                MessageViewModel messageViewModel = (MessageViewModel) target;
                Playlist playlist = (Playlist) arg;
                playlist.getClass();
                String playlistId = playlist.id;
                // Only the playlist id is passed on, wrapped in a MessageRequest.
                MessageRequest request = new MessageRequest(playlistId);
                messageViewModel.submit(request);
                return Unit.INSTANCE;
            }
            case 7: {
                MyProfileFragment fragment = (MyProfileFragment) target;
                DeliveryMode status = (DeliveryMode) arg;
                FragmentTag fragmentTag = MyProfileFragment.Companion;
                status.getClass();
                OnlineStatusViewModel viewModel = fragment.getViewModel();
                StateFlowHolder stateFlow = viewModel.state;
                MyProfileUiState currentState = (MyProfileUiState) stateFlow.flow.getValue();
                DeliveryMode currentStatus = currentState.onlineStatus;
                // Nothing is launched when the chosen status equals the current one.
                boolean statusChanged = currentStatus != status;
                if (statusChanged) {
                    // IN_ORDER is only logged as a warning and is never applied.
                    if (status == DeliveryMode.IN_ORDER) {
                        AppLogger.INSTANCE.warn("not supposed to happen");
                    } else {
                        MyProfileUiState state = (MyProfileUiState) stateFlow.flow.getValue();
                        DeliveryMode previousStatus = state.onlineStatus;
                        // The launched action receives the view model, the new status and the
                        // status read back from the state flow. It runs on the view model's
                        // coroutine scope with eventCollector as its context.
                        DecorationAction action = new DecorationAction(viewModel, status, previousStatus, null, 27);
                        ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel), viewModel.eventCollector, null, action, 2);
                    }
                }
                // Runs on every call: after an unchanged status, after IN_ORDER, and after a
                // launched change.
                fragment.getViewModel().setMicMuted(false);
                return Unit.INSTANCE;
            }
            case 8: {
                MyRequestSongMemberPlanFragment fragment = (MyRequestSongMemberPlanFragment) target;
                MemberPlanRequest command = (MemberPlanRequest) arg;
                DiagnosticsState diagnosticsState = MyRequestSongMemberPlanFragment.Companion;
                command.getClass();
                // The room id comes from the fragment's argument delegate at properties index 0.
                // The repository and dispatchers come from the command's AppComponent providers.
                // This case returns the new view model, not Unit.
                String roomId = (String) fragment.roomIdDelegate.getValue(fragment, MyRequestSongMemberPlanFragment.properties[0]);
                AppComponent locator = command.holder.component;
                PageRepository repository = (PageRepository) locator.pageRepositoryProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) locator.appDispatchersProvider.get();
                return new MemberPlanViewModel(roomId, repository, dispatchers);
            }
            case 9: {
                MemberPlanViewModel viewModel = (MemberPlanViewModel) target;
                ImageItem item = (ImageItem) arg;
                item.getClass();
                String planId = item.id;
                // The item's id names the plan to delete.
                DeleteMemberPlan request = new DeleteMemberPlan(planId);
                viewModel.deletePlan(request);
                return Unit.INSTANCE;
            }
            case 10: {
                DrawerState drawerState = (DrawerState) target;
                Density density = (Density) arg;
                float offset = drawerState.draggableState.anchors.getOffset();
                int offsetValue;
                // A real offset is rounded to an int. When the offset is NaN, the drawer's open
                // state decides: 0 when open, otherwise the negated maxOffset converted to pixels
                // with the given density.
                if (!Float.isNaN(offset)) {
                    offsetValue = MathUtils.round(offset);
                } else {
                    boolean isOpen = drawerState.isOpen();
                    if (isOpen) {
                        offsetValue = 0;
                    } else {
                        float maxOffset = DensityDefaults.maxOffset;
                        int maxOffsetPx = density.roundToPx(maxOffset);
                        offsetValue = -maxOffsetPx;
                    }
                }
                // The high 32 bits hold offsetValue and the low 32 bits are zero. An offsetValue
                // of 5 gives 5L << 32 = 21474836480.
                long packed = ((long) offsetValue) << 32;
                return new TimeDelta(packed);
            }
            case 11: {
                StateHolder2 stateHolder = (StateHolder2) target;
                ValueWrapper value = (ValueWrapper) arg;
                ((MutableState) stateHolder.state).setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                TargetKey targetKey = (TargetKey) target;
                KeyedEntry entry = (KeyedEntry) arg;
                // Compares by reference identity, not with equals.
                boolean matches = entry.key == targetKey;
                return Boolean.valueOf(matches);
            }
            case 13: {
                ListHolder listHolder = (ListHolder) target;
                ListBuilder builder = (ListBuilder) arg;
                builder.getClass();
                List items = listHolder.items;
                items.getClass();
                // Assigns the holder's own list to builder.items, not a copy.
                builder.items = items;
                return Unit.INSTANCE;
            }
            case 14: {
                OnAirVoiceRoomListFragment fragment = (OnAirVoiceRoomListFragment) target;
                VoiceRoomAction action = (VoiceRoomAction) arg;
                action.getClass();
                AppLogger.INSTANCE.info("onAction: " + action);
                // A BackAction calls W() on the host found for the fragment and does nothing when
                // there is none. A GoVoiceRoomId starts the main screen at a VoiceRoom destination
                // for its roomId when an activity host exists. Any other action reaches
                // Unreachable.fail.
                boolean isBack = action.equals(BackAction.INSTANCE);
                if (isBack) {
                    androidx.fragment.app.d host = FragmentUtils.findHost(fragment);
                    if (host != null) {
                        host.W();
                        return Unit.INSTANCE;
                    }
                } else {
                    if (action instanceof GoVoiceRoomId) {
                        ActivityHost activityHost = fragment.G();
                        if (activityHost != null) {
                            int flags = MainActivity.defaultFlag;
                            CreateVoiceRoomType type = CreateVoiceRoomType.OnAirVoiceRoomList;
                            String roomId = ((GoVoiceRoomId) action).roomId;
                            MainNavDest.VoiceRoom destination = new MainNavDest.VoiceRoom(roomId, type, null, 12);
                            UiHelpers2.startMainAtDestination(activityHost, destination);
                        }
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                OrderDetailHistoryFragment fragment = (OrderDetailHistoryFragment) target;
                OrderDetailParams params = (OrderDetailParams) arg;
                AnnouncementEditorCompanion editorCompanion = OrderDetailHistoryFragment.Companion;
                params.getClass();
                // Each delegate read passes the index of its own entry in
                // OrderDetailHistoryFragment.properties, so each index must match its delegate.
                // The three data sources come from the params' AppComponent.
                OrderData orderData = (OrderData) fragment.orderData.getValue(fragment, OrderDetailHistoryFragment.properties[0]);
                boolean fromReview = (Boolean) fragment.fromReview.getValue(fragment, OrderDetailHistoryFragment.properties[2]);
                AppComponent locator = params.holder.component;
                OrderCache orderCache = (OrderCache) locator.orderCacheProvider.get();
                ProfileRemoteSource profileRemoteSource = (ProfileRemoteSource) locator.profileRemoteSourceProvider.get();
                DataLoader dataLoader = (DataLoader) locator.dataLoaderProvider.get();
                return new OrderReviewViewModel(orderData, fromReview, orderCache, profileRemoteSource, dataLoader);
            }
            case 16: {
				OrderFragment orderFragment = (OrderFragment) target;
                OrderArgs orderArgs = (OrderArgs) arg;
                ChatGroupState chatGroupState = OrderFragment.navigator;
                orderArgs.getClass();
                // Each argument is read through its delegate at its own index in
                // OrderFragment.properties. The indices are not in argument order (6, 8, 0, 5, 3,
                // 1, 4), and coupleId is the only nullable read.
                String dispatchId = (String) orderFragment.dispatchId.getValue(orderFragment, OrderFragment.properties[6]);
                UserSkillData skillData = (UserSkillData) orderFragment.backTag.getValue(orderFragment, OrderFragment.properties[8]);
                boolean useCoupon = (Boolean) orderFragment.useFreeTrial.getValue(orderFragment, OrderFragment.properties[0]);
				long skillId = ((Number) orderFragment.steamSkillId.getValue(orderFragment, OrderFragment.properties[5])).longValue();
                int quantity = ((Number) orderFragment.orderQuantity.getValue(orderFragment, OrderFragment.properties[3])).intValue();
				boolean forCouple = (Boolean) orderFragment.isDispatchFreeTrial.getValue(orderFragment, OrderFragment.properties[1]);
				Integer coupleId = (Integer) orderFragment.extraDelegate.getNullableValue(orderFragment, OrderFragment.properties[4]);
				AppComponent locator = orderArgs.holder.component;
				ConfigHolder configHolder = (ConfigHolder) locator.configHolderProvider.get();
				PkStartRepository pkStartRepository = (PkStartRepository) locator.pkStartRepositoryProvider.get();
				UserRepository userRepository = (UserRepository) locator.userRepositoryProvider.get();
				SkillRepository skillRepository = (SkillRepository) locator.skillRepositoryProvider.get();
				// The Provider itself is passed on without calling get(), unlike every other
				// dependency here.
				Provider improveInfoBannerProvider = locator.improveInfoBannerProvider;
				ProfileLoader profileLoader = (ProfileLoader) locator.profileLoaderProvider.get();
				AppCoroutineDispatchers coroutineDispatchers = (AppCoroutineDispatchers) locator.appCoroutineDispatchersProvider.get();
				AppDispatchers dispatchers = (AppDispatchers) locator.appDispatchersProvider.get();
				CouponPromoManager couponPromoManager = (CouponPromoManager) locator.couponPromoManagerProvider.get();
				return new UserSkillViewModel(dispatchId, skillData, useCoupon, skillId, quantity, forCouple, coupleId, configHolder, pkStartRepository, userRepository, skillRepository, improveInfoBannerProvider, profileLoader, coroutineDispatchers, dispatchers, couponPromoManager);
            }
            case 18: {
                SliderHolder sliderHolder = (SliderHolder) target;
                float delta = ((Float) arg).floatValue();
                LayoutHost layoutHost = sliderHolder.layout;
                int range = layoutHost.getRange();
                // A zero range gives an index of 0, which avoids dividing by zero. With delta 300
                // and range 100 the index is 3; from an offset of 4, scrollTo receives 7 and its
                // return value is stored in offsetState.
                int index = range != 0 ? MathUtils.round(delta / range) : 0;
                int newOffset = layoutHost.getOffset() + index;
                int resolved = layoutHost.scrollTo(newOffset);
                layoutHost.offsetState.set(resolved);
                return Unit.INSTANCE;
            }
            case 19: {
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) target;
                SettingsHolder settingsHolder = (SettingsHolder) arg;
                ArgumentDelegate sharedDelegate = PasswordResetFragment.sharedDelegate;
                settingsHolder.getClass();
                // Five argument values are read at delegatedProperties indices 0 to 4 and passed
                // in that order to the view model, together with authApi.
                int verifyMode = ((Number) passwordResetFragment.verifyModeDelegate.getValue(passwordResetFragment, PasswordResetFragment.delegatedProperties[0])).intValue();
                String email = (String) passwordResetFragment.emailDelegate.getValue(passwordResetFragment, PasswordResetFragment.delegatedProperties[1]);
                String userId = (String) passwordResetFragment.countryDelegate.getValue(passwordResetFragment, PasswordResetFragment.delegatedProperties[2]);
                String token = (String) passwordResetFragment.phoneNumberDelegate.getValue(passwordResetFragment, PasswordResetFragment.delegatedProperties[3]);
                String deviceId = (String) passwordResetFragment.authCodeDelegate.getValue(passwordResetFragment, PasswordResetFragment.delegatedProperties[4]);
				// authApi comes from the holder's settings dependencies, which must be a
				// DependencyModule.
				AuthApi authApi = (AuthApi) ((DependencyModule) settingsHolder.settings.dependencies).authApiProvider.get();
				return new WheelGameViewModel(verifyMode, email, userId, token, deviceId, authApi);
            }
            case 20: {
                PasswordResetVerificationFragment fragment = (PasswordResetVerificationFragment) target;
                CaptchaInfo captcha = (CaptchaInfo) arg;
                FragmentNavigator fragmentNavigator = PasswordResetVerificationFragment.defaults;
                captcha.getClass();
                // The error is cleared first. Then the current uiState is captured into the action
                // along with the captcha and launched on the view model's scope with its
                // dispatcher.
                fragment.getViewModel().clearError();
				LoginPresenter viewModel = fragment.getViewModel();
                PhoneBindingState state = (PhoneBindingState) viewModel.uiState.getValue();
                ActionSuspendLambda action = new ActionSuspendLambda(state, viewModel, captcha, null, 7);
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel), viewModel.dispatcher, null, action, 2);
                return Unit.INSTANCE;
            }
            case 21: {
                PkStartBottomSheetDialog dialog = (PkStartBottomSheetDialog) target;
                PkStartArgs args = (PkStartArgs) arg;
                TopicPickerCompanion pickerCompanion = PkStartBottomSheetDialog.Companion;
                args.getClass();
                int pkId = ((Number) dialog.pkIdHolder.getValue(dialog, PkStartBottomSheetDialog.properties[0])).intValue();
                boolean isAnchor = (Boolean) dialog.readyHolder.getValue(dialog, PkStartBottomSheetDialog.properties[1]);
                ComponentProvider componentProvider = args.provider;
                // imageLoader and the audio session manager come from the provider's holder, while
                // seatApi and dispatchers come from its AppComponent.
                DependencyModule dependencies = (DependencyModule) componentProvider.holder;
                ImageLoader imageLoader = (ImageLoader) dependencies.imageLoaderProvider.get();
				AudioSessionManager audioSessionManager = (AudioSessionManager) dependencies.component.audioSessionManagerProvider.get();
                MultiRoleHolder roleHolder = new MultiRoleHolder(imageLoader, audioSessionManager);
                AppComponent locator = componentProvider.component;
                SeatApi seatApi = (SeatApi) locator.seatApiProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) locator.appDispatchersProvider.get();
                return new VoiceRoomViewModel2(pkId, isAnchor, roleHolder, seatApi, dispatchers);
            }
            case 22: {
                VisibilityController visibilityController = (VisibilityController) target;
                ((Holder) arg).getClass();
                Holder host = visibilityController.host;
                // Touches the class so that it gets initialized.
                String tag = MediaStateChecker.TAG;
				int state = host.getPlaybackState();
                ExoPlaybackController controller = (ExoPlaybackController) host;
                boolean hasTimeline = controller.hasCommand(16);
                boolean hasValidTimeline = true;
                // Without command 16 the timeline is not checked and hasValidTimeline stays true.
                // With it, an empty timeline or a current window whose mediaItem is null makes it
                // false.
                if (hasTimeline) {
                    Timeline timeline = controller.getCurrentTimeline();
                    boolean isEmpty = timeline.isEmpty();
                    MediaItem mediaItem = null;
					if (!isEmpty) {
                        Timeline.Window window = timeline.getWindow(controller.getCurrentWindowIndex(), controller.window, 0L);
                        mediaItem = window.mediaItem;
                    }
                    if (mediaItem == null) {
                        hasValidTimeline = false;
                    }
                }
                boolean hasPlayback = controller.hasCommand(1);
                boolean canRecover = state == 1 && controller.hasCommand(2);
                boolean canRetry = state == 4 && controller.hasCommand(4);
                // With a valid timeline, playback state 4, command 1 missing and command 4
                // present, shouldShow is true. An invalid timeline makes it false in every case.
                boolean shouldShow = hasValidTimeline && (hasPlayback || canRecover || canRetry);
                Boolean isLoading = Boolean.valueOf(shouldShow);
                ((MutableState) visibilityController.loading).setValue(isLoading);
                boolean isMediaReady = MediaStateChecker.isMediaReady(host);
				Boolean isReady = Boolean.valueOf(isMediaReady);
				((MutableState) visibilityController.visible).setValue(isReady);
                return Unit.INSTANCE;
            }
            case 23: {
                CoroutineInvoker coroutineInvoker = (CoroutineInvoker) target;
                ((Holder) arg).getClass();
                int state = coroutineInvoker.owner.getPlaybackState();
                // True only when the owner's playback state equals 2.
                boolean isIdle = state == 2;
                Boolean isReady = Boolean.valueOf(isIdle);
				((MutableState) coroutineInvoker.loading).setValue(isReady);
                return Unit.INSTANCE;
            }
            case 24: {
                InputListener inputListener = (InputListener) target;
                String deviceId = (String) arg;
                // Null-checks the string before passing it to onText.
                deviceId.getClass();
				inputListener.onText(deviceId);
                return Unit.INSTANCE;
            }
            case 25: {
                AnimatedValue animatedValue = (AnimatedValue) target;
				Density density = (Density) arg;
                float current = ((Number) animatedValue.getValue()).floatValue();
                int currentPx = MathUtils.round(current);
                // Packs the value the same way as case 10: the rounded value goes in the high 32
                // bits and zero in the low 32. The Density argument is not used.
                long packed = ((long) currentPx) << 32;
                return new TimeDelta(packed);
            }
            case 26: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                int index = ((Integer) arg).intValue();
                String name = descriptor.getElementName(index);
                SerialDescriptor elementDescriptor = descriptor.getElementDescriptor(index);
                String elementName = elementDescriptor.getSerialName();
                // An element named id whose descriptor's serial name is kotlin.Long yields "id:
                // kotlin.Long".
                String label = name + ": " + elementName;
				return label;
            }
            case 27: {
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) target;
                ListBuilder builder = (ListBuilder) arg;
                builder.getClass();
                // Adds two elements: type, with the string descriptor, and value, with a
                // polymorphic descriptor named after the base class. A base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>". The builder's items are then
                // replaced with the serializer's annotations.
                BuiltinSerializers.registerType(TypeSerializer.INSTANCE);
                SerialDescriptor stringDescriptor = StringSerializer.DESCRIPTOR;
                ListBuilder.addElement(builder, "type", stringDescriptor);
                String baseName = polymorphicSerializer.baseClass.getSimpleName();
                String descriptorName = "kotlinx.serialization.Polymorphic<" + baseName + ">";
				SerialKindHolder kind = SerialKindHolder.POLYMORPHIC;
                SerialDescriptor valueDescriptor = ColorRenderer.buildDescriptor(descriptorName, kind, new SerialDescriptor[0]);
                ListBuilder.addElement(builder, "value", valueDescriptor);
                EmptyList2 annotations = polymorphicSerializer.annotations;
                annotations.getClass();
				builder.items = annotations;
                return Unit.INSTANCE;
            }
            case 28: {
                CoursePickerViewModel viewModel = (CoursePickerViewModel) target;
                TimedItem timedItem = (TimedItem) arg;
                timedItem.getClass();
                // Passes the null-checked item directly to setError.
                viewModel.setError(timedItem);
                return Unit.INSTANCE;
            }
            default: {
                MutableRef holder = (MutableRef) target;
                ValueSupplier3 supplier = (ValueSupplier3) arg;
                supplier.getClass();
                // On the first call the holder is null and gets a new one-element list. Later
                // calls append the node's scheduler to that same list.
                List currentList = (List) holder.value;
                PrefetchScheduler nodeScheduler = ((PrefetchStateNode) supplier).node;
                List updatedList;
                if (currentList != null) {
                    updatedList = currentList;
                    currentList.add(nodeScheduler);
                } else {
                    List newList = CollectionsThrower.listOf(new PrefetchScheduler[] { nodeScheduler });
                    updatedList = newList;
                }
                holder.value = updatedList;
                // Tells the traversal to skip this node's children and continue with the rest of
                // the tree.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
