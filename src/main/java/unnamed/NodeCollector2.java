/*
 * Declares a collector that first checks whether it can handle a KtFile, then gathers results into
 * a list, or into a collection using a filter function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface NodeCollector2 {
    boolean canHandle(KtFile file);

    void collectInto(KtFile file, ArrayList result);

    Collection collectWith(KtFile file, Function1 filter);
}
