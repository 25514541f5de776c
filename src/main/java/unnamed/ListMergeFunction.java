package unnamed;

import com.pk.base.BaseViewModel;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// List merge / accumulate
public final class ListMergeFunction implements Function1 {
    /**
     * 0 appends items after the current comments; 1 prepends them.
     */
    public final int mode;
    public final CommentStateHolder holder;
    public final List items;

    public ListMergeFunction(CommentStateHolder commentStateHolder, List list) {
        this.mode = 0;
        this.holder = commentStateHolder;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String cursor = null;
        List list = this.items;
        BaseViewModel stateHolder7 = this.holder;
        switch (mode) {
            case 0:
                FeedNestedCommentUiState feedNestedCommentUiState = (FeedNestedCommentUiState) obj;
                // Appends the new page to the comments currently held in the state.
                ArrayList arrayList = CollectionsKt.U(((FeedNestedCommentUiState) stateHolder7.state.getValue()).comments, list);
                CommentData commentData = (CommentData) CollectionsKt.Q(list);
                if (commentData != null) {
                    // The last item's id becomes the forward cursor; an empty page leaves it null.
                    cursor = commentData.id;
                }
                CommentData lastComment = (CommentData) CollectionsKt.Q(list);
                // The trailing integer is a bitmask of which arguments keep their previous value.
                // It must change along with the arguments that are passed.
                return FeedNestedCommentUiState.copy(feedNestedCommentUiState, false, false, null, null, null, arrayList, null, null, false, lastComment != null && lastComment.hasMoreAfter, false, false, null, cursor, null, 21982);
            default:
                FeedNestedCommentUiState previousState = (FeedNestedCommentUiState) obj;
                // Puts the new page in front of the existing comments.
                ArrayList mergedList = CollectionsKt.U(list, ((FeedNestedCommentUiState) stateHolder7.state.getValue()).comments);
                CommentData firstComment = (CommentData) CollectionsKt.firstOrNull(list);
                if (firstComment != null) {
                    cursor = firstComment.id;
                }
                CommentData headComment = (CommentData) CollectionsKt.firstOrNull(list);
                // The first item's hasMoreBefore decides whether earlier pages may still be
                // loaded.
                return FeedNestedCommentUiState.copy(previousState, false, false, null, null, null, mergedList, null, null, headComment != null && headComment.hasMoreBefore, false, false, false, cursor, null, null, 27358);
        }
    }

    /**
     * The argument order alone chooses mode 1 over mode 0.
     */
    public ListMergeFunction(List list, CommentStateHolder commentStateHolder) {
        this.mode = 1;
        this.items = list;
        this.holder = commentStateHolder;
    }
}
