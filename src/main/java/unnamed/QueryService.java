/*
 * Declares lookup operations that return lists of results, keyed by query managers, source
 * bindings, surfaces with accessors, items or a fetcher. The two paged variants also take an int
 * and a page cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface QueryService {
    List queryByPair(QueryManager manager, SourceBinding binding);

    List queryByTriple(QueryManager manager, AbstractSurfaceHandler surface, PropertyAccessorKind accessor);

    List queryAll(QueryFetcher fetcher);

    List queryPairs(QueryManager manager, SourceBinding binding);

    /**
     * The two filter variants return ArrayList rather than List.
     */
    ArrayList queryByFilter(ChannelFactoryArg arg0, ReturnType type);

    List queryPaged(QueryManager manager, AbstractSurfaceHandler surface, PropertyAccessorKind accessor, int value, PageCursor pageable);

    List queryPagedAsync(QueryManager manager, AbstractSurfaceHandler surface, PropertyAccessorKind accessor, int value, PageCursor pageable);

    ArrayList queryFilter(ResponseMessage conn, ReturnType type);

    List queryByItem(QueryManager manager, RepeatedValueMessage item);

    List queryTriple(QueryManager manager, AbstractSurfaceHandler surface, PropertyAccessorKind accessor);
}
