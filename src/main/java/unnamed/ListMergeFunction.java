/*
 * Builds the next nested-comment UI state when a page of comments arrives. Mode 0, set by the
 * (holder, list) constructor, appends the page after the comments in the holder's current state
 * and takes the new-comment cursor and more-new flag from the page's last comment. Mode 1, set by
 * the (list, holder) constructor, prepends the page and takes the old-comment cursor and more-old
 * flag from its first comment. The merged list comes from the holder's state, while every other
 * field comes from the state passed to invoke.
 */
package unnamed;

import com.pk.base.BaseViewModel;
import com.pk.data.network.response.FeedCommentData;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// List merge / accumulate
public final class ListMergeFunction implements Function1 {
    public final int mode;
    public final CommentStateHolder holder;
    public final List items;

    /**
     * Argument order picks mode 0, the append path.
     */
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
                // Held comments come first: held [a, b] plus page [c, d] gives [a, b, c, d].
                List arrayList = CollectionsKt.plus(((FeedNestedCommentUiState) stateHolder7.getState().getValue()).getComments(), (Iterable) list);
                FeedCommentData commentData = (FeedCommentData) CollectionsKt.lastOrNull(list);
                // An empty page leaves the cursor null and, below, the more-new flag false.
                if (commentData != null) {
                    cursor = commentData.getCommentId();
                }
                FeedCommentData lastComment = (FeedCommentData) CollectionsKt.lastOrNull(list);
                // The comments, the newer-page flag and cursor change; the rest keeps its value.
                FeedNestedCommentUiState s = feedNestedCommentUiState;
                // Besides the listed fields, the leading argument and the loading-new flag are
                // written as false, whatever the previous state held.
                return s.copy(false, s.isLoading(), s.getUserMeId(), s.getUserMeAvatar(), s.getRootComment(), arrayList, s.getTagUserName(), s.getReplyCommentId(), s.getHasMoreOldComments(), lastComment != null && lastComment.getHasNext(), s.isLoadingOldComments(), false, s.getOldCommentCursorId(), cursor, s.getReplyingContent());
            default:
                FeedNestedCommentUiState previousState = (FeedNestedCommentUiState) obj;
                // The page comes first: page [a, b] before held [c, d] gives [a, b, c, d]; an
                // empty page gives a null old cursor and a false more-old flag.
                List mergedList = CollectionsKt.plus((Collection) list, (Iterable) ((FeedNestedCommentUiState) stateHolder7.getState().getValue()).getComments());
                FeedCommentData firstComment = (FeedCommentData) CollectionsKt.firstOrNull(list);
                if (firstComment != null) {
                    cursor = firstComment.getCommentId();
                }
                FeedCommentData headComment = (FeedCommentData) CollectionsKt.firstOrNull(list);
                FeedNestedCommentUiState p = previousState;
                // The leading argument and the loading-old flag are written as false; the
                // new-comment fields keep the previous state's values.
                return p.copy(false, p.isLoading(), p.getUserMeId(), p.getUserMeAvatar(), p.getRootComment(), mergedList, p.getTagUserName(), p.getReplyCommentId(), headComment != null && headComment.getHasPrevious(), p.getHasMoreNewComments(), false, p.isLoadingNewComments(), cursor, p.getNewCommentCursorId(), p.getReplyingContent());
        }
    }

    /**
     * Argument order picks mode 1, the prepend path.
     */
    public ListMergeFunction(List list, CommentStateHolder commentStateHolder) {
        this.mode = 1;
        this.items = list;
        this.holder = commentStateHolder;
    }
}
