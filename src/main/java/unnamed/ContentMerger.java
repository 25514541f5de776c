/*
 * Builds a new FeedState from an incoming one after merging a batch of CommentData with the list
 * in the view model's current state, in one of two modes picked by the constructor used. Both
 * modes copy the incoming state through FeedState.a with LoadState.Idle, the merged list, and a
 * flag and a string taken from one item of the batch.
 */
package unnamed;

import com.pk.base.BaseViewModel;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContentMerger implements Function1 {
    public final int kind;
    public final DetailViewModel source;
    public final List items;

    /**
     * Argument order selects the mode: view model first gives kind 0, list first gives kind 1.
     */
    public ContentMerger(DetailViewModel viewModel, List list) {
        this.kind = 0;
        this.source = viewModel;
        this.items = list;
    }

    public ContentMerger(List list, DetailViewModel viewModel) {
        this.kind = 1;
        this.items = list;
        this.source = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        List list = this.items;
        BaseViewModel holder = this.source;
        switch (i) {
            case 0:
                FeedState state = (FeedState) obj;
                // The existing list is read from the view model's mutableState, not from the state
                // passed in. Case 0 passes that list to U first, and case 1 passes the batch
                // first.
                List appended = CollectionsKt.U((Collection) ((FeedState) holder.mutableState.getValue()).l, (Iterable) list);
                CommentData commentData = (CommentData) CollectionsKt.Q(list);
                // An empty batch gives a null string and leaves the flag false.
                if (commentData != null) {
                    str = commentData.a;
                } else {
                    str = null;
                }
                boolean z = false;
                CommentData commentData2 = (CommentData) CollectionsKt.Q(list);
                if (commentData2 != null && commentData2.o) {
                    z = true;
                }
                return FeedState.a(state, LoadState.Idle, null, null, null, null, null, false, false, 0, false, false, appended, 0, null, null, false, z, false, false, null, str, null, null, 7010302);
            default:
                FeedState state2 = (FeedState) obj;
                List prepended = CollectionsKt.U((Collection) list, (Iterable) ((FeedState) holder.mutableState.getValue()).l);
                // firstOrNull yields null for an empty batch, so str is null and z2 stays false;
                // otherwise both come from the first item's a and n.
                CommentData commentData3 = (CommentData) CollectionsKt.firstOrNull(list);
                if (commentData3 != null) {
                    str = commentData3.a;
                } else {
                    str = null;
                }
                boolean z2 = false;
                CommentData commentData4 = (CommentData) CollectionsKt.firstOrNull(list);
                if (commentData4 != null && commentData4.n) {
                    z2 = true;
                }
                return FeedState.a(state2, LoadState.Idle, null, null, null, null, null, false, false, 0, false, false, prepended, 0, null, null, z2, false, false, false, str, null, null, null, 7698430);
        }
    }
}
