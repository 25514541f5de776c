/*
 * Zero-argument function whose invoke dispatches on a fixed index to one action on its receiver.
 * The actions include media player teardown, dialog dismissal, paging, refreshes, order-quantity
 * steps, sign-up and voice-room events, and building a default-argument array for a reflective
 * call. The receiver is held by the base function-reference class and cast per case, so the index
 * must match the receiver's type or invoke throws ClassCastException. State updates use
 * MutableStateFlow compareAndSet retry loops, and longer work is launched in the view model's
 * coroutine scope. Every case returns Unit except index 27, which returns an Object array.
 */
package unnamed;

import com.pk.feature.gacha.content_dialog.PrizeContentDialogFragment;
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment;
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel;
import com.pk.feature.quick_order.private_voice_description.PrivateVoiceDescriptionFragment;
import com.pk.feature.report.ReportDialog;
import com.pk.feature.voice_room.api.model.VoiceRoom;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionFunction2 extends FunctionReferenceBase implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have a case, and any other value falls to
     * the default, which closes a ReportDialog.
     */
    public final int index;

    /**
     * For QuickOrderViewModel receivers, index 15 is described as hideBidDispatchDialog, 18 as
     * refreshOrdersForMe, 16 and 17 as refresh, and any other index as stopPlayingAudio. These
     * strings only describe the reference; invoke still acts on index alone.
     */
    public ActionFunction2(QuickOrderViewModel receiver, int index) {
        super(0, 0, QuickOrderViewModel.class, receiver, index == 15 ? "hideBidDispatchDialog" : index == 18 ? "refreshOrdersForMe" : index == 16 || index == 17 ? "refresh" : "stopPlayingAudio", index == 15 ? "hideBidDispatchDialog()V" : index == 18 ? "refreshOrdersForMe()V" : index == 16 || index == 17 ? "refresh()V" : "stopPlayingAudio()V");
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        // Shared by cases 13 and 14. It stays null unless the current content is an
        // EmptyBossOrder.
        EmptyBossOrder emptyBossOrder = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Indices 0 to 2 act on a PlayerReleaser: 0 releases, 1 stops and 2 disposes.
            case 0:
                ((PlayerReleaser) this.receiver).releasePlayer();
                return unit;
            case 1:
                ((PlayerReleaser) this.receiver).stopPlayer();
                return unit;
            case 2:
                ((PlayerReleaser) this.receiver).dispose();
                return unit;
            // Index 3 resets the controller held by a PlayerHolder.
            case 3:
                ((PlayerHolder) this.receiver).controller.reset();
                return unit;
            // Indices 4, 5, 6 and 28 dismiss a dialog fragment, and 5 and 6 do exactly the same
            // thing.
            case 4:
                ((PrivateVoiceDescriptionFragment) this.receiver).dismissDialog();
                return unit;
            case 5:
                ((PrizeContentDialogFragment) this.receiver).dismissDialog();
                return unit;
            case 6:
                ((PrizeContentDialogFragment) this.receiver).dismissDialog();
                return unit;
            case 7: {
                DispatchOrderPublishViewModel dispatchOrderPublishViewModel = (DispatchOrderPublishViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = dispatchOrderPublishViewModel.uiModel;
                Object value;
                DispatchOrderPublishUiModel dispatchOrderPublishUiModel;
                // Retries until compareAndSet succeeds, so a change made by another writer between
                // the read and the write causes the copy to be rebuilt instead of overwriting it.
                do {
                    value = mutableStateFlow.getValue();
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel3 = ((DispatchOrderState) mutableStateFlow.getValue()).model;
                    // Mask 47 (binary 101111) marks every copy argument except the fifth as
                    // defaulted, so only quantity changes. For example, quantity 2 becomes 3.
                    dispatchOrderPublishUiModel = DispatchOrderPublishUiModel.copy(dispatchOrderPublishUiModel3, null, null, null, null, dispatchOrderPublishUiModel3.quantity + 1, null, 47);
                } while (!mutableStateFlow.compareAndSet(value, new DispatchOrderState(dispatchOrderPublishUiModel)));
                return unit;
            }
            case 8: {
                DispatchOrderPublishViewModel dispatchOrderPublishViewModel2 = (DispatchOrderPublishViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = dispatchOrderPublishViewModel2.uiModel;
                Object value2;
                DispatchOrderPublishUiModel dispatchOrderPublishUiModel2;
                // Same retry loop as index 7, but subtracting one: quantity 3 becomes 2. This
                // branch applies no lower limit.
                do {
                    value2 = mutableStateFlow2.getValue();
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel4 = ((DispatchOrderState) mutableStateFlow2.getValue()).model;
                    dispatchOrderPublishUiModel2 = DispatchOrderPublishUiModel.copy(dispatchOrderPublishUiModel4, null, null, null, null, dispatchOrderPublishUiModel4.quantity - 1, null, 47);
                } while (!mutableStateFlow2.compareAndSet(value2, new DispatchOrderState(dispatchOrderPublishUiModel2)));
                return unit;
            }
            // Indices 9 and 10 both call loadMore on the ItemList.
            case 9:
                ((ItemList) this.receiver).loadMore();
                return unit;
            case 10:
                ((ItemList) this.receiver).loadMore();
                return unit;
            // Index 11 sends the singleton ChannelEvent through the view model's channel.
            case 11:
                ((ChannelViewModel) this.receiver).channel.send(ChannelEvent.INSTANCE);
                return unit;
            case 12: {
                QuickOrderViewModel dispatchOrderPublishViewModel2_2 = (QuickOrderViewModel) this.receiver;
                dispatchOrderPublishViewModel2_2.lifecycleOwner.close();
                return unit;
            }
            case 13: {
                QuickOrderViewModel dispatchOrderPublishViewModel2_3 = (QuickOrderViewModel) this.receiver;
                TimelineItem timelineItem = ((ContentState) dispatchOrderPublishViewModel2_3.state.getValue()).content;
                // Only EmptyBossOrder content is edited. Any other content leaves the state as it
                // is, and the action does nothing.
                if (timelineItem instanceof EmptyBossOrder) {
                    emptyBossOrder = (EmptyBossOrder) timelineItem;
                }
                if (emptyBossOrder != null) {
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel5 = emptyBossOrder.order;
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel6 = DispatchOrderPublishUiModel.copy(dispatchOrderPublishUiModel5, null, null, null, null, dispatchOrderPublishUiModel5.quantity + 1, null, 47);
                    // Passes a new EmptyBossOrder that wraps the copied order with quantity plus
                    // one, again using mask 47.
                    dispatchOrderPublishViewModel2_3.replaceDispatchModel(new EmptyBossOrder(dispatchOrderPublishUiModel6));
                }
                return unit;
            }
            case 14: {
                QuickOrderViewModel dispatchOrderPublishViewModel2_4 = (QuickOrderViewModel) this.receiver;
                TimelineItem timelineItem2 = ((ContentState) dispatchOrderPublishViewModel2_4.state.getValue()).content;
                if (timelineItem2 instanceof EmptyBossOrder) {
                    emptyBossOrder = (EmptyBossOrder) timelineItem2;
                }
                if (emptyBossOrder != null) {
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel7 = emptyBossOrder.order;
                    // Mirror of index 13 with quantity minus one.
                    DispatchOrderPublishUiModel dispatchOrderPublishUiModel8 = DispatchOrderPublishUiModel.copy(dispatchOrderPublishUiModel7, null, null, null, null, dispatchOrderPublishUiModel7.quantity - 1, null, 47);
                    dispatchOrderPublishViewModel2_4.replaceDispatchModel(new EmptyBossOrder(dispatchOrderPublishUiModel8));
                }
                return unit;
            }
            case 15: {
                QuickOrderViewModel dispatchOrderPublishViewModel2_5 = (QuickOrderViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = dispatchOrderPublishViewModel2_5.state;
                Object value3;
                ContentState contentState;
                // Mask 1023 marks the first ten of the eleven copy arguments as defaulted, so only
                // the last one, the seat state, is set to IDLE. The loop retries if the state
                // changed meanwhile.
                do {
                    value3 = mutableStateFlow3.getValue();
                    contentState = (ContentState) value3;
                    contentState.getClass();
                } while (!mutableStateFlow3.compareAndSet(value3, ContentState.copy(contentState, false, false, null, null, null, false, null, false, 0.0d, null, IdleSeatState.IDLE, 1023)));
                return unit;
            }
            // Indices 16 and 17 both refresh the QuickOrderViewModel.
            case 16:
                ((QuickOrderViewModel) this.receiver).refresh();
                return unit;
            case 17:
                ((QuickOrderViewModel) this.receiver).refresh();
                return unit;
            case 18: {
                QuickOrderViewModel dispatchOrderPublishViewModel2_6 = (QuickOrderViewModel) this.receiver;
                dispatchOrderPublishViewModel2_6.getClass();
                // Starts TimelineInsertCoroutine in the view model's coroutine scope, passing the
                // model's scope object, and returns at once without waiting for it.
                CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(dispatchOrderPublishViewModel2_6), dispatchOrderPublishViewModel2_6.scope, null, new TimelineInsertCoroutine(dispatchOrderPublishViewModel2_6, null, 1), 2);
                return unit;
            }
            case 19: {
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.receiver;
                subscriptionViewModel.getClass();
                // Like index 18, but launches an ActionSuspendLambda for the subscription view
                // model with its effect-handler scope.
                CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(subscriptionViewModel), subscriptionViewModel.scopeEffectHandler, null, new ActionSuspendLambda(subscriptionViewModel, null, 22), 2);
                return unit;
            }
            case 20: {
                SignUpViewModel signUpViewModel = (SignUpViewModel) this.receiver;
                signUpViewModel.navigator.close();
                return unit;
            }
            case 21: {
                SignUpViewModel signUpViewModel2 = (SignUpViewModel) this.receiver;
                EventTracker tracker = signUpViewModel2.analytics.tracker;
                // The same event name goes out twice, once as a tracked event and once as a
                // reported event. The follow work is then launched under the default retry policy.
                tracker.send(new TrackedEvent("sign_up_follow_click"));
                tracker.send(new ReportedEvent("sign_up_follow_click"));
                CoroutineScope viewModelCoroutineScope = ViewModelCoroutineScopes.getViewModelCoroutineScope(signUpViewModel2);
                DelayedStateBlock block = new DelayedStateBlock(signUpViewModel2, null, 7);
                RetryUtils.launchScoped(viewModelCoroutineScope, RetryUtils.defaultPolicy, block);
                return unit;
            }
            case 22: {
                SignUpViewModel signUpViewModel3 = (SignUpViewModel) this.receiver;
                // Logs the skip under one name for both event kinds, then sends SignUpSkipped on
                // the navigation channel.
                Analytics.logEvent("sign_up_skip_click", signUpViewModel3.analytics.tracker, "sign_up_skip_click");
                signUpViewModel3.navigationChannel.send(SignUpSkipped.INSTANCE);
                return unit;
            }
            // Index 23 refreshes the DrawingViewModel.
            case 23:
                ((DrawingViewModel) this.receiver).refresh();
                return unit;
            case 24:
                // Emits the action held in the current voice-room state.
                DelayedEmitter.emit(((VoiceRoomState) ((VoiceRoomConfirmViewModel) this.receiver).state.getValue()).action);
                return unit;
            case 25: {
                VoiceRoomConfirmViewModel voiceRoomConfirmViewModel = (VoiceRoomConfirmViewModel) this.receiver;
                VoiceRoom voiceRoom = ((VoiceRoomState) voiceRoomConfirmViewModel.state.getValue()).room;
                // The chosen room is logged and stored in the shared holder before
                // VoiceRoomConfirmed is sent, so the holder already holds it when the event goes
                // out.
                AppLogger.INSTANCE.debug("confirm:" + voiceRoom);
                voiceRoomConfirmViewModel.holder.selectedRoom.set(voiceRoom);
                voiceRoomConfirmViewModel.events.send(VoiceRoomConfirmed.INSTANCE);
                return unit;
            }
            case 26: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                profileViewModel.getClass();
                AppLogger.INSTANCE.debug("clearSelectedVoiceRoom");
                // Storing null clears the selection that index 25 sets.
                profileViewModel.holder.selectedRoom.set(null);
                return unit;
            }
            case 27: {
                // Index 27 builds the argument array for calling this callable with defaults.
                ReflectiveCallable reflectiveCallable2 = (ReflectiveCallable2) this.receiver;
                reflectiveCallable2.getClass();
                List<Parameter> parameters = reflectiveCallable2.getParameters();
                int size = parameters.size();
                // i3 is the number of leading argument slots: one per parameter, plus one when the
                // callable has an instance.
                int i3 = reflectiveCallable2.hasInstance() ? size + 1 : size;
                int i4 = 0;
                boolean z = parameters instanceof Collection;
                // Number of value and context parameters, which sizes the trailing mask slots
                if (z && ((Collection) parameters).isEmpty()) {
                    size = 0;
                } else {
                    Iterator<Parameter> it = parameters.iterator();
                    size = 0;
                    while (it.hasNext()) {
                        Parameter parameter = it.next();
                        if (parameter.kind() == ParameterKind.VALUE || parameter.kind() == ParameterKind.CONTEXT) {
                            size++;
                            // Stops the count if it wraps past Integer.MAX_VALUE.
                            if (size < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                // The array holds i3 argument slots, then one mask slot per 32 counted parameters,
                // then one final slot. For example, three value parameters with an instance give
                // i3 = 4, one mask slot, i5 = 5 and an array of length 6.
                int i5 = ((size + 31) / 32) + i3;
                Object[] objArr = new Object[i5 + 1];
                for (Parameter parameter2 : parameters) {
                    // An optional parameter whose type is not Unit gets its type's default value.
                    // The Java type comes from the type reference's cache when that yields one,
                    // and is computed otherwise.
                    if (parameter2.isOptional() && !ReflectionHelpers.isUnitType(parameter2.type())) {
                        int parameterIndex = parameter2.index();
                        TypeRef typeRef = parameter2.type();
                        typeRef.getClass();
                        Type computeType;
                        if (typeRef instanceof AbstractTypeRef) {
                            LazySoftValue lazySoftValue = ((AbstractTypeRef) typeRef).cache;
                            // A missing cache and a cache that yields null both fall back to
                            // computing the type.
                            if (lazySoftValue != null) {
                                computeType = (Type) lazySoftValue.invoke();
                            } else {
                                computeType = null;
                            }
                            if (computeType == null) {
                                computeType = BaseKeyValue.computeType(typeRef, false);
                            }
                        } else {
                            computeType = BaseKeyValue.computeType(typeRef, false);
                        }
                        // Slots are filled by the parameter's own index, so required parameters
                        // stay null.
                        objArr[parameterIndex] = ReflectionHelpers.defaultValueOf(computeType);
                    } else if (parameter2.isVararg()) {
                        int parameterIndex2 = parameter2.index();
                        Class javaClass = ColumnLayout.toJavaClass(UiHelpers.erasureOfUpperBound(parameter2.type()));
                        if (!javaClass.isArray()) {
                            throw new ValidationError("Cannot instantiate the default empty array of type " + javaClass.getSimpleName() + ", because it is not an array type");
                        }
                        Object newInstance = Array.newInstance(javaClass.getComponentType(), 0);
                        newInstance.getClass();
                        objArr[parameterIndex2] = newInstance;
                    }
                }
                // Each mask slot, from index i3 up to i5 - 1, is set to 0, and the final slot at
                // i5 stays null. In the example above only objArr[4] becomes 0.
                while (i4 < i5 - i3) {
                    objArr[i3 + i4] = 0;
                    i4++;
                }
                return objArr;
            }
            case 28:
                ((RegionCodeFragment) this.receiver).dismissDialog();
                return unit;
            // Every index not listed above, not only 29, casts the receiver to ReportDialog.
            default:
                ((ReportDialog) this.receiver).closeDialog();
                return unit;
        }
    }

    /**
     * General constructor that passes arity, flags, owner class, receiver, name and signature
     * straight to the base reference. Index still chooses the branch in invoke.
     */
    public ActionFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.index = index;
    }
}
