/*
 * A single-argument function whose invoke runs one of several builder bodies chosen by kind. These
 * bodies fill lazy lists or grids with header, item and footer entries, place measured children in
 * a box layout, or register navigation destinations. Six Object slots carry the captured state and
 * callbacks. Each constructor writes its arguments into the slots in its own order, and the
 * matching branch of invoke casts them back, so a slot's type depends entirely on kind. Each
 * branch casts the invoke argument to the builder it expects, adds its content in a fixed order
 * and returns Unit.INSTANCE; the unmatched-tab path of kind 3 returns null.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import android.content.Context;

import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.feature.voice_room.api.model.VoiceRoom;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function1 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /**
     * General constructor: kind comes from the last argument, and the third to sixth arguments go
     * to slots 4, 5, 3 and 2 in that order, so a branch must read each argument from that slot.
     */
    public SectionRenderer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured4 = obj3;
        this.captured5 = obj4;
        this.captured3 = obj5;
        this.captured2 = obj6;
    }

    /**
     * Unlike the general constructor, the third argument goes to slot 2 and the fourth to slot 4;
     * the Function2 goes to slot 5, the Modifier to slot 3, and kind comes from the last argument.
     */
    public SectionRenderer(Object obj, Object obj2, Function1 function1, Function1 function12, Function2 function2, Modifier composeModifier2, int i) {
        this.kind = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = function1;
        this.captured4 = function12;
        this.captured5 = function2;
        this.captured3 = composeModifier2;
    }

    /**
     * Fixes kind 2 and stores the arguments in slots 0 to 5 in parameter order, matching what the
     * kind 2 branch reads.
     */
    public SectionRenderer(FeedPublishUiState uiState, Function0 onAddImages, Function1 onRemoveImage, Function1 onToggleSkill, Function0 onPickTerms, Function0 onPublish) {
        this.kind = 2;
        this.captured0 = uiState;
        this.captured1 = onAddImages;
        this.captured2 = onRemoveImage;
        this.captured3 = onToggleSkill;
        this.captured4 = onPickTerms;
        this.captured5 = onPublish;
    }

    /**
     * Fixes kind 5; the list goes to slot 4 and the footer state to slot 3, the positions the kind
     * 5 branch reads them from.
     */
    public SectionRenderer(PagingItems items, ListHeaderState headerState, List list, Function1 onItemClick, ItemClickHandler clickHandler, FooterState footerState) {
        this.kind = 5;
        this.captured0 = items;
        this.captured1 = headerState;
        this.captured4 = list;
        this.captured2 = onItemClick;
        this.captured5 = clickHandler;
        this.captured3 = footerState;
    }

    /**
     * Dispatches on kind; any kind other than 0, 1, 2, 3, 5 and 6 runs the default branch, and the
     * argument must be the type that branch casts it to or a ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ContactFriendsAnchor anchor = (ContactFriendsAnchor) this.captured0;
                Function0 headerAction = (Function0) this.captured1;
                Function0 headerSecondaryAction = (Function0) this.captured4;
                Function0 headerExtraAction = (Function0) this.captured5;
                ScreenContent screenContent = (ScreenContent) this.captured3;
                Function1 onFriendClick = (Function1) this.captured2;
                LazyBuilder builder = (LazyBuilder) obj;
                // getClass() dereferences the builder, so a null argument fails with
                // NullPointerException before any item is added; the other branches use the same
                // check.
                builder.getClass();
                ActionHolder header = new ActionHolder(anchor, headerAction, headerSecondaryAction, headerExtraAction, screenContent, 4);
                // The header item is added before the friend rows, so it comes first; one row per
                // entry of anchor.friends follows, with a content type built from the same list.
                LazyBuilder.item(builder, null, ComposableLambdaKt.composableLambdaInstance(-2144415713, true, header), 3);
                List friends = anchor.friends;
                int size = friends.size();
                ListContentType contentType = new ListContentType(0, friends);
                ListItemContent itemContent = new ListItemContent(friends, anchor, onFriendClick, 0);
                builder.items(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListHost[] hosts = (LazyListHost[]) this.captured0;
                List measurables = (List) this.captured1;
                LayoutScope scope = (DensityScope) this.captured4;
                CounterRef boxWidth = (CounterRef) this.captured5;
                CounterRef boxHeight = (CounterRef) this.captured3;
                BoxPolicy policy = (BoxPolicy) this.captured2;
                PlacementHost placementHost = (PlacementHost) obj;
                int i = 0;
                // Hosts and measurables are paired by position, so measurables needs at least
                // hosts.length entries or get throws IndexOutOfBoundsException; width and height
                // are read from the counters at placement time.
                for (LazyListHost host : hosts) {
                    host.getClass();
                    BoxFactory.placeChild(placementHost, host, (MeasuredChild) measurables.get(i), scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
                    i++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FeedPublishUiState uiState = (FeedPublishUiState) this.captured0;
                Function0 onAddImages = (Function0) this.captured1;
                Function1 onRemoveImage = (Function1) this.captured2;
                Function1 onToggleSkill = (Function1) this.captured3;
                Function0 onPickTerms = (Function0) this.captured4;
                Function0 onPublish = (Function0) this.captured5;
                LazyGridBuilder grid = (LazyGridBuilder) obj;
                grid.getClass();
                boolean showAddEntry = uiState.showAddEntry;
                List images = uiState.images;
                // Exactly one section is added: showAddEntry wins over showImages, which wins over
                // showPublishEntry, and when none is set this call adds nothing to the grid.
                if (showAddEntry) {
                    FixedContentType contentType = new FixedContentType(22);
                    ClickableItemContent composeItem = new ClickableItemContent(8, onAddImages);
                    LazyGridBuilder.item(grid, null, contentType, ComposableLambdaKt.composableLambdaInstance(-1799669761, true, composeItem), 5);
                } else if (uiState.showImages) {
                    int size = images.size();
                    ListContentType contentType = new ListContentType(20, images);
                    ListActionItemContent itemContent = new ListActionItemContent(0, images, onRemoveImage, onToggleSkill);
                    grid.items(size, null, null, contentType, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemContent));
                    // An extra cell bound to onPickTerms is added only while fewer than 9 images
                    // exist: 8 images give 9 cells, while 9 images give just the 9 image cells.
                    if (images.size() < 9) {
                        ClickableItemContent addItem = new ClickableItemContent(9, onPickTerms);
                        LazyGridBuilder.item(grid, null, null, ComposableLambdaKt.composableLambdaInstance(1922551555, true, addItem), 7);
                    }
                } else if (uiState.showPublishEntry) {
                    FixedContentType contentType = new FixedContentType(23);
                    StateActionContent composeItem2 = new StateActionContent(0, uiState, onPublish);
                    LazyGridBuilder.item(grid, null, contentType, ComposableLambdaKt.composableLambdaInstance(253059399, true, composeItem2), 5);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MemberListTab tab = (MemberListTab) this.captured0;
                GroupMemberManageUiState state = (GroupMemberManageUiState) this.captured1;
                Function1 onShowDeletePopup = (Function1) this.captured2;
                Function1 onCancelBtnClick = (Function1) this.captured4;
                Function2 onApplicantBtnClick = (Function2) this.captured5;
                Function2 onMuteBtnClick = (Function2) this.captured3;
                LazyBuilder builder = (LazyBuilder) obj;
                builder.getClass();
                switch (tab) {
                    case MuteList: {
                        // The empty placeholder appears only once loading has finished; the items
                        // call still runs and adds no rows for an empty list.
                        if (state.mutedMembers.isEmpty() && !state.loading) {
                            LazyBuilder.item(builder, null, MemberListPlaceholders.emptyMuteList, 3);
                        }
                        List mutedMembers = state.mutedMembers;
                        int size = mutedMembers.size();
                        IndexedContentType contentType = new IndexedContentType(1, mutedMembers);
                        ListActionItemContent itemContent = new ListActionItemContent(2, mutedMembers, onShowDeletePopup, onCancelBtnClick);
                        builder.items(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                        break;
                    }
                    case Applicant: {
                        // Same rule for applicants: the placeholder is added only when the list is
                        // empty and not loading.
                        if (state.applicants.isEmpty() && !state.loading) {
                            LazyBuilder.item(builder, null, MemberListPlaceholders.emptyApplicants, 3);
                        }
                        List applicants = state.applicants;
                        int size = applicants.size();
                        IndexedContentType contentType = new IndexedContentType(2, applicants);
                        ListItemActionsContent itemContent = new ListItemActionsContent(applicants, onShowDeletePopup, onApplicantBtnClick, onMuteBtnClick, 6);
                        builder.items(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                        break;
                    }
                    // Any tab other than these two goes to WhenBranches.noMatch(), and invoke
                    // returns null instead of Unit if that call returns.
                    default:
                        WhenBranches.noMatch();
                        return null;
                }
                return Unit.INSTANCE;
            }
            // Case 4, the home list's sections, is unnamed/RecommendScreen.kt's homeSections.
            case 5: {
                PagingItems items = (PagingItems) this.captured0;
                ListHeaderState headerState = (ListHeaderState) this.captured1;
                List list = (List) this.captured4;
                Function1 onItemClick = (Function1) this.captured2;
                ItemClickHandler clickHandler = (ItemClickHandler) this.captured5;
                FooterState footerState = (FooterState) this.captured3;
                LazyBuilder builder = (LazyBuilder) obj;
                builder.getClass();
                // Entries are added in display order: a header built from headerState and the
                // list, one row per paging item, a footer, then the load-state rows from
                // appendLoadState with the loading, retry and end content.
                HeaderContent header = new HeaderContent(headerState, list, onItemClick, 17);
                LazyBuilder.item(builder, null, ComposableLambdaKt.composableLambdaInstance(137435437, true, header), 3);
                // The row count is read once here from itemCount(), so the rows match the paging
                // items' count at the moment this builder runs.
                int count = items.itemCount();
                PagingItemContent itemContent = new PagingItemContent(items, clickHandler, onItemClick);
                LazyBuilder.itemsWithDefaults(builder, count, null, null, ComposableLambdaKt.composableLambdaInstance(4669878, true, itemContent), 6);
                ActionHolder footer = new ActionHolder(headerState, items, footerState, list, onItemClick, 18);
                LazyBuilder.item(builder, null, ComposableLambdaKt.composableLambdaInstance(-1639305180, true, footer), 3);
                ComposableLambda loading = PagingFooters.loadingContent;
                RetryContent retry = new RetryContent(27, items);
                PagingFooters.appendLoadState(builder, items, loading, ComposableLambdaKt.composableLambdaInstance(-195366011, true, retry), PagingFooters.endContent);
                return Unit.INSTANCE;
            }
            case 6: {
                SkillApplyStepFragment fragment = (SkillApplyStepFragment) this.captured0;
                ApplyStepState stepState = (ApplyStepState) this.captured1;
                StateValue stepData = (StateValue) this.captured4;
                StateValue draftState = (StateValue) this.captured5;
                Context context = (Context) this.captured3;
                StateValue uploadState = (StateValue) this.captured2;
                NavGraphScope graph = (NavGraphScope) obj;
                PropertyRef delegates = SkillApplyStepFragment.delegates;
                graph.getClass();
                // Four destinations are registered in order: category, detail, media, review. Each
                // pairs a route class from the reflection factory with its StepAnimation, a
                // type-map factory over the empty map and a content lambda. All four share the
                // fragment, step state, step data and draft state; detail, media and review also
                // get the context, and only media gets uploadState.
                StepContent categoryContent = new StepContent(fragment, stepState, stepData, draftState, 8);
                ComposableLambda categoryLambda = ComposableLambdaKt.composableLambdaInstance(1607636657, true, categoryContent);
                StepAnimation categoryStep = StepAnimation.categoryStep;
                EmptyTypeMap typeMap = EmptyTypeMap.INSTANCE;
                typeMap.getClass();
                ClassReflector reflector = ReflectionHolder.factory;
                graph.destination(reflector.classOf(SkillCategoryRoute.class), categoryStep, new TypeMapFactory(typeMap, 27), categoryLambda);
                // Detail and review both use StepDetailContent with the same arguments and differ
                // only in the final int, 1 for detail and 0 for review.
                StepDetailContent detailContent = new StepDetailContent(fragment, stepState, stepData, context, draftState, 1);
                ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(-111736789, true, detailContent);
                StepAnimation detailStep = StepAnimation.detailStep;
                graph.destination(reflector.classOf(SkillDetailRoute.class), detailStep, new TypeMapFactory(typeMap, 28), detailLambda);
                MultiCaptureContent mediaContent = new MultiCaptureContent(fragment, stepData, stepState, context, draftState, uploadState, 21);
                ComposableLambda mediaLambda = ComposableLambdaKt.composableLambdaInstance(1786522698, true, mediaContent);
                StepAnimation mediaStep = StepAnimation.mediaStep;
                graph.destination(reflector.classOf(SkillMediaRoute.class), mediaStep, new StepTypeMap(typeMap, 1), mediaLambda);
                StepDetailContent reviewContent = new StepDetailContent(fragment, stepState, stepData, context, draftState, 0);
                ComposableLambda reviewLambda = ComposableLambdaKt.composableLambdaInstance(-953955232, true, reviewContent);
                StepAnimation reviewStep = StepAnimation.reviewStep;
                graph.destination(reflector.classOf(SkillReviewRoute.class), reviewStep, new StepTypeMap(typeMap, 0), reviewLambda);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.captured0;
                PagingItems items = (PagingItems) this.captured1;
                Function1 itemAction = (Function1) this.captured2;
                Function1 itemSecondaryAction = (Function1) this.captured4;
                ComposableLambda content = (ComposableLambda) this.captured5;
                Function1 headerAction = (Function1) this.captured3;
                LazyGridBuilder grid = (LazyGridBuilder) obj;
                grid.getClass();
                // A non-empty list adds one extra slot: 10 paging items give 11 grid slots with
                // hasHeader true, while an empty list gives exactly 10.
                boolean empty = ((Collection) list).isEmpty();
                boolean hasHeader = !empty;
                // min caps the item count at 4, so 2 items give 2 and 10 items give 4; the same
                // value goes to both the span and the item content.
                int min = Math.min(items.itemCount(), 4);
                int count = !empty ? items.itemCount() + 1 : items.itemCount();
                GridSpan span = new GridSpan(min, 5, (byte) 0);
                GridItemContent itemContent = new GridItemContent(hasHeader, min, list, itemAction, itemSecondaryAction, items, content, headerAction);
                LazyGridBuilder.itemsWithDefaults(grid, count, null, span, ComposableLambdaKt.composableLambdaInstance(-1916615126, true, itemContent), 10);
                return Unit.INSTANCE;
            }
        }
    }
}
