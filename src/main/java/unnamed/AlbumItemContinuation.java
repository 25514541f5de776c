/*
 * Holds resumable state for AlbumApi.loadItems (the resumed result, a label and album fields) and
 * re-enters loadItems with itself as the continuation.
 */
package unnamed;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumItemContinuation extends ContinuationImpl {
    public AlbumItemType albumItemType;
    public AlbumLevel albumLevel;
    public Object result;
    public final AlbumApi this$0;
    public int label;

    public AlbumItemContinuation(AlbumApi v, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = v;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit tells loadItems that this is a resumption, so it reuses this
        // object.
        label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, null, null, this);
    }
}
