/*
 * Suspension frame for ContentLoader.load. It keeps the extras, key, meta and label across
 * suspension and re-enters load when resumed.
 */
package unnamed;

import com.pk.model.DecorationMeta;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecorationMetaContinuation extends ContinuationImpl {

    public final ContentLoader owner;
    public Map extras;
    public String key;
    public DecorationMeta meta;
    public int labelBits;
    public Object result;

    public DecorationMetaContinuation(ContentLoader contentLoader, ContinuationImpl completion) {
        super(completion);
        this.owner = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume result is stored first, then the sign bit of labelBits is set, so that load
        // continues from this frame rather than starting a new call.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
