/*
 * Implements one Function1 whose body is picked by caseIndex, which is fixed at construction.
 * There are thirty branches: indices 0 to 28 plus a default, and each acts on the receiver held by
 * FunctionReferenceAdapter. Each branch casts the argument and the receiver to the types it
 * expects, so an index paired with the wrong receiver fails with ClassCastException on the first
 * call. Most branches pass the argument to one method of the receiver and return Unit. Branch 0
 * returns an AccessResult or null, and branches 16 and 17 return what their receiver's call
 * returns. State kept between calls lives in the receivers, such as PhotoViewModel's state flow or
 * ItemCoordinatesTracker's two stored coordinates.
 */
package unnamed;

import com.pk.feature.charge.ChargeActivity;
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChargeActionLambda extends FunctionReferenceAdapter implements Function1 {
    /**
     * Chooses the branch that invoke runs and never changes after construction; any value outside
     * 0 to 28, negative ones included, runs the default branch for TagSearchViewModel.
     */
    public final int caseIndex;

    /**
     * This constructor takes flags after signature but passes it to the superclass second; the
     * superclass order is (arity, flags, owner, receiver, name, signature).
     */
    public ChargeActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;

        switch (i) {
            case 0: {
                // Calling getClass() on the argument acts as a null check: a null argument throws
                // NullPointerException before the receiver is touched. Later branches use the same
                // idiom on their argument and, in some, on the receiver.
                obj.getClass();
                ClassMapper classMapper = (ClassMapper) this.receiver;
                classMapper.getClass();
                // A null name skips both set checks and the level lookup, and the branch returns
                // null.
                FqName fqName = ClassMapper.toFqName(obj);
                AccessResult result = null;
                if (fqName != null) {
                    BufferMode mode;
                    // The read-only set is checked first, so a name found in both sets gets
                    // READ_ONLY. A name in neither set returns null without asking the level
                    // lookup.
                    if (MutabilityTypes.readOnlyTypes.contains(fqName)) {
                        mode = BufferMode.READ_ONLY;
                    } else if (MutabilityTypes.mutableTypes.contains(fqName)) {
                        mode = BufferMode.MUTABLE;
                    } else {
                        return result;
                    }
                    // The level is looked up only for names already classed as read-only or
                    // mutable, and the lookup result is cast to ReportLevel.
                    Object invoke = ((LevelLookup) classMapper.levels.lookup).invoke(fqName);

                    ReportLevel reportLevel = (ReportLevel) invoke;
                    // An AccessResult is built whenever the level is not ignore, flagged as a
                    // warning when the level is warning.
                    if (!reportLevel.isIgnore()) {

                        result = new AccessResult(mode, reportLevel.isWarning());
                    }
                }
                // Null here means one of three things: no name, a name in neither set, or an
                // ignored level.
                return result;
            }

            case 1: {
                // Unboxing makes a null argument throw NullPointerException. A true value only
                // activates the holder and leaves the table and the pending handle untouched.
                boolean booleanValue = ((Boolean) obj);
                SlotHolder slotHolder = (SlotHolder) this.receiver;
                // The table holds the keys scanned when the flag turns false.
                SlotMap scopeToChildScopes = slotHolder.table;

                if (booleanValue) {
                    slotHolder.activate();
                } else {
                    // Refreshes are launched only when a listener is set, but the clearing below
                    // runs either way.
                    if (slotHolder.listener != null) {
                        // Launch a refresh for every occupied slot of the packed set.
                        Object[] keys = scopeToChildScopes.keys;
                        // Each long in metadata packs eight one-byte slot states for consecutive
                        // key indices; a byte below 128 marks an occupied slot.
                        long[] metadata = scopeToChildScopes.metadata;
                        // The last metadata word is never scanned. With five words, lastGroup is 3
                        // and groups 0 to 3 are read. With fewer than two words nothing is
                        // scanned, and only the pending handle below can be refreshed.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The expression is ANDed with word, so it equals the mask only
                                // when every byte has its top bit set. No slot in a word skipped
                                // this way can be occupied; any other word has its bytes checked
                                // one by one.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Groups before lastGroup get 8 slots and lastGroup gets 7.
                                    // With lastGroup 2, group 0 gives ~(0-2) = 1 and 1>>>31 = 0,
                                    // so 8 slots; group 2 gives ~0 = -1 and -1>>>31 = 1, so 7
                                    // slots.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 255) < 128) {
                                            // Slot s of group g maps to key index g*8+s; for
                                            // example, group 1 slot 3 reads keys[11].
                                            int index = (group << 3) + slot;

                                            // Each occupied key is cast to ResultHandler and
                                            // refreshed by its own launched coroutine, with 0 as
                                            // the lambda's last argument.
                                            CoroutineLauncher.launchScopeDefault(slotHolder.getScope(), null, null, new RefreshSuspendLambda3(slotHolder, (ResultHandler) keys[index], null, 0), 3);
                                        }
                                        // Shifting moves the next slot's byte into the low eight
                                        // bits tested above.
                                        word >>= 8;
                                    }
                                    // Only the last group has a count other than 8, so this ends
                                    // the scan there. The check below ends it too when the last
                                    // group was skipped whole.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        ResultHandler scopeHandle2 = slotHolder.pending;
                        if (scopeHandle2 != null) {

                            // The pending handle gets its own refresh after the table's keys, with
                            // 1 instead of 0 as the lambda's last argument.
                            CoroutineLauncher.launchScopeDefault(slotHolder.getScope(), null, null, new RefreshSuspendLambda3(slotHolder, scopeHandle2, null, 1), 3);
                        }
                    }
                    // The table is cleared only after every refresh has been launched, because the
                    // loop above reads its keys from the table.
                    scopeToChildScopes.clear();
                    slotHolder.pending = null;
                    // deactivate runs last, after the table is empty and pending is null.
                    slotHolder.deactivate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Branches 2, 3 and 4 run identical code. So do 12, 13 and 14, and 26 and 27.
                // Branches 22 and 24 match each other except for the receiver type, as do 23 and
                // 25.
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((AlbumItemViewModel) this.receiver).setSelectedMedia(image);
                return Unit.INSTANCE;
            }

            case 3: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((AlbumItemViewModel) this.receiver).setSelectedMedia(image);
                return Unit.INSTANCE;
            }

            case 4: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((AlbumItemViewModel) this.receiver).setSelectedMedia(image);
                return Unit.INSTANCE;
            }

            case 5: {
                String text = (String) obj;
                text.getClass();
                ((TextInputViewModel) this.receiver).textInput.setText(text);
                return Unit.INSTANCE;
            }

            case 6: {
                String text = (String) obj;
                text.getClass();
                ((OrderCenterViewModel) this.receiver).actions.dispatch(new OrderSelectedEvent(text));
                return Unit.INSTANCE;
            }

            case 7: {
                String text = (String) obj;
                text.getClass();
                ((MessageViewModel) this.receiver).messageInput.setText(text);
                return Unit.INSTANCE;
            }

            case 8: {
                // The argument must be a Number. Its int value is captured by the launched
                // SuspendStateLambda, which runs on the view model's coroutine scope with the view
                // model's dispatcher.
                int intValue = ((Number) obj).intValue();
                StateViewModel stateViewModel = (StateViewModel) this.receiver;
                CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(stateViewModel), stateViewModel.dispatcher, null, new SuspendStateLambda(stateViewModel, intValue, null, 0), 2);
                return Unit.INSTANCE;
            }

            case 9: {
                String text = (String) obj;
                text.getClass();
                PhotoViewModel photoViewModel = (PhotoViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = photoViewModel.stateFlow;
                Object value;
                PhotoUiState copy;
                do {
                    // Read, copy and compareAndSet repeat until no other writer changed the flow
                    // between the read and the set, so a concurrent update is never overwritten.
                    // Each retry rebuilds the copy from the fresh value.
                    value = mutableStateFlow.getValue();

                    PhotoUiState photoUiState = (PhotoUiState) value;
                    // The text is copy's second argument. Branch 10 puts the date in the fourth
                    // position, and branch 11 wraps its text in a TextValue in the first.
                    copy = PhotoUiState.copy(photoUiState, null, text, false, null, null, 29);

                } while (!mutableStateFlow.compareAndSet(value, copy));

                return Unit.INSTANCE;
            }
            case 10: {
                LocalDate date = (LocalDate) obj;
                date.getClass();
                PhotoViewModel photoViewModel = (PhotoViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = photoViewModel.stateFlow;
                Object value;
                PhotoUiState copy;
                PhotoUiState photoUiState = null;
                do {
                    value = mutableStateFlow.getValue();
                    photoUiState = (PhotoUiState) value;
                    copy = PhotoUiState.copy(photoUiState, null, null, false, date, null, 23);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                text.getClass();
                PhotoViewModel photoViewModel = (PhotoViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = photoViewModel.stateFlow;
                Object value;
                PhotoUiState copy;
                PhotoUiState photoUiState = null;
                do {
                    value = mutableStateFlow.getValue();
                    photoUiState = (PhotoUiState) value;
                    copy = PhotoUiState.copy(photoUiState, new TextValue(text), null, false, null, null, 30);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            case 12: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((PhotoViewModel) this.receiver).onImageSelected(image);
                return Unit.INSTANCE;
            }

            case 13: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((PhotoViewModel) this.receiver).onImageSelected(image);
                return Unit.INSTANCE;
            }

            case 14: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                ((PhotoViewModel) this.receiver).onImageSelected(image);
                return Unit.INSTANCE;
            }

            case 15: {
                String text = (String) obj;
                text.getClass();
                ScreenViewModel screenViewModel = (ScreenViewModel) this.receiver;
                // Launches branch 26 of SuspendLambdaSwitch with the view model and the text on
                // the view model's scope. RetryUtils.defaultPolicy sits in the argument position
                // where branch 8 passes a dispatcher.
                CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(screenViewModel), RetryUtils.defaultPolicy, null, new SuspendLambdaSwitch(26, null, screenViewModel, text), 2);
                return Unit.INSTANCE;
            }

            case 16: {
                String text = (String) obj;
                text.getClass();
                ((ResourceStreams) this.receiver).getClass();

                // Returns whatever openResource yields for the text; the receiver is only
                // null-checked, because openResource is called statically.
                return ResourceStreams.openResource(text);
            }
            case 17:
                // A null or non-Number argument throws; otherwise the int value is passed to the
                // palette's get.
                return ((ColorPalette) this.receiver).get(((Number) obj).intValue());
            // Only null-checks the argument and the receiver, then returns Unit.
            case 18:
                ((ItemCoordinates) obj).getClass();
                ((ItemHandler) this.receiver).getClass();
                return Unit.INSTANCE;

            case 19: {
                LayoutCoordinates rootCoordinates = (LayoutCoordinates) obj;
                rootCoordinates.getClass();
                ItemCoordinatesTracker itemCoordinatesTracker = (ItemCoordinatesTracker) this.receiver;
                // The root is stored before the check for day coordinates. Whichever of branches
                // 19 and 20 runs second fires onChanged, and every later update of either one
                // fires it again.
                itemCoordinatesTracker.rootCoordinates = rootCoordinates;
                LayoutCoordinates layoutCoordinates = itemCoordinatesTracker.dayCoordinates;
                if (layoutCoordinates != null) {

                    // ItemCoordinates always takes the root first and the day second, in both
                    // branches.
                    ItemCoordinates itemCoordinates = new ItemCoordinates(rootCoordinates, layoutCoordinates);

                    itemCoordinatesTracker.onChanged.invoke(itemCoordinates);
                }
                return Unit.INSTANCE;
            }

            case 20: {
                LayoutCoordinates dayCoordinates = (LayoutCoordinates) obj;

                dayCoordinates.getClass();
                ItemCoordinatesTracker itemCoordinatesTracker2 = (ItemCoordinatesTracker) this.receiver;
                // Mirrors branch 19 with the roles swapped: the day is stored and the root must
                // already be present.
                itemCoordinatesTracker2.dayCoordinates = dayCoordinates;
                LayoutCoordinates layoutCoordinates2 = itemCoordinatesTracker2.rootCoordinates;
                if (layoutCoordinates2 != null) {

                    ItemCoordinates itemCoordinates2 = new ItemCoordinates(layoutCoordinates2, dayCoordinates);

                    itemCoordinatesTracker2.onChanged.invoke(itemCoordinates2);

                }
                return Unit.INSTANCE;
            }

            case 21: {
                ProductEntity productEntity = (ProductEntity) obj;

                productEntity.getClass();
                ChargeActivity chargeActivity = (ChargeActivity) this.receiver;
                AppLogger logger5 = AppLogger.INSTANCE;

                StringBuilder sb = new StringBuilder();

                sb.append("productEntity ");

                // The entity is logged through its string form before anything is launched.
                sb.append(productEntity);
                String str = sb.toString();
                logger5.info(str);
                LifecycleOwner2 lifecycleOwner = chargeActivity.lifecycleOwner;
                CoroutineScope3 scope3 = DateUtils.getLifecycleScope(lifecycleOwner);

                // Branch 8 of MultiCaseSuspendLambda gets the activity and the entity and is
                // started on the activity's lifecycle scope under RetryUtils.defaultPolicy.
                MultiCaseSuspendLambda multiCaseSuspendLambda = new MultiCaseSuspendLambda(
                        8, (Continuation2) null, chargeActivity, productEntity
                );

                RetryUtils.launchScoped(scope3, RetryUtils.defaultPolicy, multiCaseSuspendLambda);
                return Unit.INSTANCE;
            }

            case 22: {
                PurchaseRecord purchase = (PurchaseRecord) obj;
                // Branches 22 to 25 only log the purchase; their view model receiver is only
                // null-checked.
                purchase.getClass();
                ((BillingViewModel) this.receiver).getClass();
                AppLogger.INSTANCE.debug("onPurchaseAcknowledged purchase " + purchase);
                return Unit.INSTANCE;
            }

            case 23: {
                PurchaseRecord purchase = (PurchaseRecord) obj;
                purchase.getClass();
                ((BillingViewModel) this.receiver).getClass();
                AppLogger.INSTANCE.debug("onPurchaseConsumed purchase " + purchase);
                return Unit.INSTANCE;
            }

            case 24: {
                PurchaseRecord purchase = (PurchaseRecord) obj;
                purchase.getClass();
                ((PurchaseViewModel) this.receiver).getClass();
                AppLogger.INSTANCE.debug("onPurchaseAcknowledged purchase " + purchase);
                return Unit.INSTANCE;
            }

            case 25: {
                PurchaseRecord purchase = (PurchaseRecord) obj;
                purchase.getClass();
                ((PurchaseViewModel) this.receiver).getClass();
                AppLogger.INSTANCE.debug("onPurchaseConsumed purchase " + purchase);
                return Unit.INSTANCE;
            }

            case 26: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                MutableStateFlow mutableStateFlow2 = ((DirectChatViewModel) this.receiver).pendingImage;
                // The image is handed to pendingImage's updateState, with null as the first
                // argument.
                mutableStateFlow2.updateState(null, image);

                return Unit.INSTANCE;
            }
            case 27: {
                ImageResult image = (ImageResult) obj;
                image.getClass();
                MutableStateFlow mutableStateFlow3 = ((DirectChatViewModel) this.receiver).pendingImage;
                mutableStateFlow3.updateState(null, image);

                return Unit.INSTANCE;
            }

            case 28: {
                String text = (String) obj;
                text.getClass();
                ((ClipboardHelper) this.receiver).copyText(text);
                return Unit.INSTANCE;
            }

            default: {
                // Reached for every caseIndex other than 0 to 28.
                ChatGroupUiModel chatGroupUiModel = (ChatGroupUiModel) obj;
                chatGroupUiModel.getClass();
                TagSearchViewModel tagSearchViewModel = (TagSearchViewModel) this.receiver;
                // A user who is not logged in gets a dismiss event; only a logged-in user is sent
                // to the group.
                if (!tagSearchViewModel.navigator.isLoggedIn()) {

                    tagSearchViewModel.events.send(DismissEvent.INSTANCE);
                } else {
                    tagSearchViewModel.events.send(new NavigateToGroup(chatGroupUiModel.groupId));
                }
                return Unit.INSTANCE;
            }

        }

    }
}
