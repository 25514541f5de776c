/*
 * A Function1 that fills a LazyColumn builder with one item block sized to the owner list. Both
 * kinds build the item provider and content-type functions from that list, and the content from an
 * ItemBinder holding owner, state and helper. Kind 0 uses GroupKeys.NONE and binder mode 0. Any
 * other kind uses GroupKeys.ALL and binder mode 1.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeAction implements Function1 {
    public final int kind;
    public final ItemList owner;
    public final SocketSessionViewModel state;
    public final ScopeHelper helper;

    /**
     * owner must not be null, because both cases call its size().
     */
    public ScopeAction(ItemList roomSearchFragment, SocketSessionViewModel lifeDelegate, ScopeHelper hostedNetworkUserAdapter, int kind) {
	this.kind = kind;
	this.owner = roomSearchFragment;
	this.state = lifeDelegate;
	this.helper = hostedNetworkUserAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
				LazyBuilder LazyColumn = (LazyBuilder) obj;
				LazyColumn.getClass();
				GroupKeys key = GroupKeys.NONE;
				ItemList roomSearchFragment = this.owner;
				// The item count is read each time the builder lambda runs.
				int itemCount = roomSearchFragment.size();
				PagingDispatchFunction itemProvider = new PagingDispatchFunction(null, roomSearchFragment, 8);
				PagingDispatchFunction itemContentType = new PagingDispatchFunction(key, roomSearchFragment, 7);
				ItemBinder hostedNetworkUserAdapter = new ItemBinder(this.owner, this.state, this.helper, 0);
				// The number and the true flag are passed to ComposableLambda as they stand; both
				// branches must use the same values.
				ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(837602063, true, hostedNetworkUserAdapter);
				LazyColumn.item(itemCount, itemProvider, itemContentType, itemContent);
                return Unit.INSTANCE;
            default:
				LazyBuilder LazyColumn2 = (LazyBuilder) obj;
				LazyColumn2.getClass();
				GroupKeys key2 = GroupKeys.ALL;
				ItemList roomSearchFragment2 = this.owner;
				int itemCount2 = roomSearchFragment2.size();
				PagingDispatchFunction itemProvider2 = new PagingDispatchFunction(null, roomSearchFragment2, 8);
				PagingDispatchFunction itemContentType2 = new PagingDispatchFunction(key2, roomSearchFragment2, 7);
				// Only the group key and the binder's last argument differ from case 0.
				ItemBinder hostedNetworkUserAdapter2 = new ItemBinder(this.owner, this.state, this.helper, 1);
				ComposableLambda itemContent2 = ComposableLambdaKt.composableLambdaInstance(837602063, true, hostedNetworkUserAdapter2);
				LazyColumn2.item(itemCount2, itemProvider2, itemContentType2, itemContent2);
                return Unit.INSTANCE;
		}
	}
}
