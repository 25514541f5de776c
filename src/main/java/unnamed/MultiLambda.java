/*
 * Bundles unrelated callbacks behind one Function1, and each body casts first, second and third to
 * the types it needs. The three-argument constructor fixes branch 2 and stores scope, activity and
 * state holder in first, second and third order. The four-argument constructor stores item0 in
 * second and item1 in first, so callers must order values the way the chosen branch casts them.
 * The bodies build a text context menu, pick painters for loading and error results, launch a
 * search, fill lazy lists, or build a month NumberPicker.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.widget.NumberPicker;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.pk.data.serialize.VoiceRoomMode;
import com.pk.feature.voice_room.VoiceRoomActivity;
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog;
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// One class for several lambda bodies; 'branch' selects which one runs.
public final class MultiLambda implements Function1 {
    /**
     * Values 0 to 5 select their own case, and any other value falls through to the month picker.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiLambda(CoroutineScope scope, VoiceRoomActivity activity, StateHolder stateHolder) {
        this.branch = 2;
        this.first = scope;
        this.second = activity;
        this.third = stateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 0: {
                RequestSource manager = (RequestSource) this.second;
                CoroutineScope scope = (CoroutineScope) this.first;
                Context ctx = (Context) this.third;
                TextMenuBuilder menu = (TextMenuBuilder) arg;

                // The separators here and at the end enclose five items: cut, copy, paste, select
                // all and autofill.
                menu.addSeparator();

                TextAction cutAction = TextAction.Cut;
                // Cut needs a non-collapsed selection, an editable field and readOnly off; copy
                // below drops only the editable requirement.
                boolean canCut = !TextRangeUtils.isCollapsed(manager.state.getValue().selection) && manager.canEdit() && !manager.readOnly;
                // ClipboardLambda modes 0, 1 and 2 belong to cut, copy and paste, and each is
                // wrapped in a CoroutineScopeFactory on the captured scope before it reaches its
                // MenuCallback.
                ClipboardLambda cutIntent = new ClipboardLambda(manager, null, 0);
                CoroutineScopeFactory cutDispatch = new CoroutineScopeFactory(scope, cutIntent, 1);
                MenuSource targetMode = MenuSource.None;
                BuiltinSerializers.addMenuItem(menu, ctx.getResources(), cutAction, canCut, new MenuCallback(cutDispatch, null, manager, targetMode));

                TextAction copyAction = TextAction.Copy;
                boolean canCopy = !TextRangeUtils.isCollapsed(manager.state.getValue().selection) && !manager.readOnly;
                ClipboardLambda copyIntent = new ClipboardLambda(manager, null, 1);
                CoroutineScopeFactory copyDispatch = new CoroutineScopeFactory(scope, copyIntent, 1);
                BuiltinSerializers.addMenuItem(menu, ctx.getResources(), copyAction, canCopy, new MenuCallback(copyDispatch, null, manager, targetMode));

                TextAction pasteAction = TextAction.Paste;
                boolean canPaste;
                // Paste is enabled only on an editable field whose permissions.allowed is set.
                // Otherwise an existing pasteCallback is still invoked, a non-null result ends in
                // ThrowHelper.throwNoFallback, and paste stays disabled.
                if (manager.canEdit()) {
                    if (manager.permissions.allowed) {
                        canPaste = true;
                    } else {
                        Function0 callback = manager.pasteCallback;
                        if (callback != null) {
                            Object result = callback.invoke();
                            if (result != null) {
                                ThrowHelper.throwNoFallback();
                            }
                            canPaste = false;
                        } else {
                            canPaste = false;
                        }
                    }
                } else {
                    canPaste = false;
                }
                ClipboardLambda pasteIntent = new ClipboardLambda(manager, null, 2);
                CoroutineScopeFactory pasteDispatch = new CoroutineScopeFactory(scope, pasteIntent, 1);
                BuiltinSerializers.addMenuItem(menu, ctx.getResources(), pasteAction, canPaste, new MenuCallback(pasteDispatch, null, manager, targetMode));

                TextAction selectAllAction = TextAction.SelectAll;
                FieldStateHolder stateHolder = manager.state;
                // Select-all stays enabled while the selection length is short of the text length,
                // e.g. length 3 on "hello" (length 5).
                boolean notFullSelection = TextRangeUtils.length(stateHolder.getValue().selection) != stateHolder.getValue().text.length();
                MenuSource focusMode = MenuSource.Selection;
                // Select all is the only item given a second callback and MenuSource.Selection:
                // SelectionLambda mode 8 fills MenuCallback's first slot and mode 7 its second,
                // where the other items pass null.
                SelectionLambda selectCheck = new SelectionLambda(manager, 7);
                SelectionLambda selectAction = new SelectionLambda(manager, 8);
                BuiltinSerializers.addMenuItem(menu, ctx.getResources(), selectAllAction, notFullSelection, new MenuCallback(selectAction, selectCheck, manager, focusMode));

                TextAction autofillAction = TextAction.Autofill;
                // Autofill is offered only on an editable field with a collapsed selection, the
                // opposite of the selection test used for cut and copy.
                boolean canAutofill = manager.canEdit() && TextRangeUtils.isCollapsed(manager.state.getValue().selection);
                SelectionLambda autofillCallback = new SelectionLambda(manager, 9);
                BuiltinSerializers.addMenuItem(menu, ctx.getResources(), autofillAction, canAutofill, new MenuCallback(autofillCallback, null, manager, targetMode));

                menu.addSeparator();
                return Unit.INSTANCE;
            }
            case 1: {
                // The second, third and first captures are the painters for loading, for
                // non-cancel errors and for cancellation; a null capture leaves the incoming
                // result unchanged.
                PainterRef placeholder = (PainterRef) this.second;
                PainterRef fallback = (PainterRef) this.third;
                PainterRef background = (PainterRef) this.first;
                PainterResult result = (PainterResult) arg;

                // A loading result is rebuilt around the placeholder painter when one is captured.
                if (result instanceof LoadingResult) {
                    if (placeholder != null) {
                        result = new LoadingResult(placeholder);
                    } else {
                        result = (LoadingResult) result;
                    }
                } else if (result instanceof ErrorResult2) {
                    ErrorResult2 errorOverlay = (ErrorResult2) result;
                    result = errorOverlay;
                    FailedRequestResult errorState = errorOverlay.result;
                    // A cancellation gets the first capture's painter and any other failure gets
                    // the third's, each keeping the original FailedRequestResult; result types
                    // other than loading and error pass through as they are.
                    if (errorState.throwable instanceof CancelledException) {
                        if (background != null) {
                            result = new ErrorResult2(background, errorState);
                        }
                    } else if (fallback != null) {
                        result = new ErrorResult2(fallback, errorState);
                    }
                }
                return result;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                VoiceRoomActivity activity = (VoiceRoomActivity) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                String query = (String) arg;

                int searchDuration = VoiceRoomActivity.defaultValue;
                // getClass rejects a null query before any task is launched.
                query.getClass();

                // The search runs as SuspendableTask mode 24 on the captured scope, so invoke
                // returns Unit without waiting for it.
                RetryUtils.launchWithDefaultContext(scope, new SuspendableTask(query, activity, stateHolder, null, 24));
                return Unit.INSTANCE;
            }
            case 3: {
                List songList = (List) this.second;
                Function1 requestListener = (Function1) this.first;
                VoiceRoomMode renderer = (VoiceRoomMode) this.third;
                LazyBuilder builder = (LazyBuilder) arg;

                builder.getClass();

                // One lazy item is added per song, and ItemFactory mode 11 and
                // VoiceRoomItemRenderer mode 20 are both built over the same songList.
                int itemCount = songList.size();
                ItemFactory keyGenerator = new ItemFactory(11, songList);
                VoiceRoomItemRenderer itemContentRenderer = new VoiceRoomItemRenderer(songList, requestListener, renderer, 20);
                builder.addItems(itemCount, null, keyGenerator, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContentRenderer));
                return Unit.INSTANCE;
            }
            case 4: {
                ItemList gifts = (ItemList) this.second;
                SnapshotStateSet selectedGift = (SnapshotStateSet) this.first;
                MemberClickHandler clearHistoryAction = (MemberClickHandler) this.third;
                LazyBuilder builder = (LazyBuilder) arg;

                MemberDialogCompanion placeholderPainter = VoiceRoomMemberManagerDialog.entryFactory;
                builder.getClass();

                ItemKeyProvider keyGenerator = ItemKeyProvider.INSTANCE;
                int itemCount = gifts.size();
                // Unlike the song list, gifts fill both callback slots of addItems:
                // PagingDispatchFunction mode 8 with no key provider, and mode 7 with
                // ItemKeyProvider.
                PagingDispatchFunction keyDispatch = new PagingDispatchFunction(null, gifts, 8);
                PagingDispatchFunction contentTypeDispatch = new PagingDispatchFunction(keyGenerator, gifts, 7);
                VoiceRoomItemRenderer itemContentRenderer = new VoiceRoomItemRenderer(gifts, selectedGift, clearHistoryAction, 21);
                builder.addItems(itemCount, keyDispatch, contentTypeDispatch, ComposableLambdaKt.composableLambdaInstance(837602063, true, itemContentRenderer));
                return Unit.INSTANCE;
            }
            case 5: {
                VoiceRoomTopicViewState createTopic = (VoiceRoomTopicViewState) this.second;
                Function0 retryOperation = (Function0) this.first;
                Function1 topicCallback = (Function1) this.third;
                LazyScope listBuilder = (LazyScope) arg;

                listBuilder.getClass();

                // The retry row is added only when fetching failed and no topics are loaded. For
                // example, an error with 0 topics yields the retry row alone, while an error with
                // 3 topics shows just the 3 topic rows.
                boolean hasError = createTopic.isFetchErrorOccur;
                List topics = createTopic.topicModelList;
                if (hasError && topics.isEmpty()) {
                    ContentTypeLambda errorType = new ContentTypeLambda(26);
                    ItemCallbackLambda handleTopicCreation = new ItemCallbackLambda(4, retryOperation);
                    LazyScope.addItemDefaults(listBuilder, null, errorType, ComposableLambdaKt.composableLambdaInstance(1905286195, true, handleTopicCreation), 5);
                }

                // Topic rows follow any retry row, and ListItemContent mode 19 receives
                // topicCallback for them.
                int topicCount = topics.size();
                ItemFactory errorItemAdder = new ItemFactory(15, topics);
                ListItemContent clearTopic = new ListItemContent(topics, topicCallback, 19);
                listBuilder.items(topicCount, null, null, errorItemAdder, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, clearTopic));
                return Unit.INSTANCE;
            }
            default: {
                List monthValues = (List) this.second;
                Counter2 valueChangeLambda = (Counter2) this.first;
                YearMonth selectedMonth = (YearMonth) this.third;
                Context context = (Context) arg;

                // getClass throws on a null context before any view is created.
                context.getClass();

                // Wrapping the context in PickerContext with AppTheme_Picker styles the picker.
                PickerContext pickerContext = new PickerContext(context, com.pk.playone.R.style.AppTheme_Picker);
                NumberPicker numberPicker = new NumberPicker(pickerContext);
                // With wrapping off, scrolling stops at the first and last month instead of
                // cycling.
                numberPicker.setWrapSelectorWheel(false);
                // The listener gets monthValues and valueChangeLambda so it can map a picker index
                // back to a month value.
                numberPicker.setOnValueChangedListener(new MonthValueChangeListener(monthValues, valueChangeLambda, 0));
                // An empty list clears the displayed strings and sets the maximum to 0, leaving
                // one blank position.
                if (monthValues.isEmpty()) {
                    numberPicker.setDisplayedValues(null);
                    numberPicker.setMaxValue(0);
                } else {
                    Iterable pickerValues = (Iterable) monthValues;
                    ArrayList displayedValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pickerValues, 10));
                    // Each month number is shown as its decimal string, so picker index i shows
                    // monthValues[i], for example 3 shows as "3".
                    for (Number value : (Iterable<Number>) pickerValues) {
                        displayedValues.add(String.valueOf(value.intValue()));
                    }
                    numberPicker.setDisplayedValues((String[]) displayedValues.toArray(new String[0]));
                    numberPicker.setMinValue(0);
                    // The range runs from 0 to size-1 so picker values are indexes into
                    // monthValues, for example 12 months give 0 to 11.
                    numberPicker.setMaxValue(monthValues.size() - 1);
                }
                PickerUtils.setupPicker(numberPicker, 0);
                // The first month that MonthPredicate accepts for selectedMonth becomes the
                // starting position; if none matches, the picker keeps the value it already has.
                Number count = PaddingLayout.findFirst((Collection) monthValues, new MonthPredicate(0, selectedMonth));
                if (count != null) {
                    // indexOf returns the first position of an equal value, which lines up with
                    // findFirst returning the first match.
                    numberPicker.setValue(monthValues.indexOf(count));
                }
                return numberPicker;
            }
        }
    }

    /**
     * Serves every branch except 2's fixed constructor, and the branch must agree with how invoke
     * casts item0 to item2, or invoke throws ClassCastException.
     */
    public MultiLambda(Object item0, Object item1, Object item2, int branch) {
        this.branch = branch;
        this.second = item0;
        this.first = item1;
        this.third = item2;
    }
}
