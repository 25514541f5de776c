/*
 * Defers a cached load until invoke. It reads the item source's header and derives an annotated
 * type from it, or null when there is no header. It then builds request options carrying that type
 * and the current session, and loads the request key from the token fetcher's store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredRequestBuilder implements Function0 {
    public final TokenFetcher host;
    public final RequestKey request;
    public final RequestOptions config;
    public final ItemCollectionSource resources;
    public final SessionSource sessionSource;

    public DeferredRequestBuilder(TokenFetcher tokenFetcher, RequestKey requestKey, RequestOptions requestOptions, ItemCollectionSource itemCollectionSource, SessionSource source) {
        this.host = tokenFetcher;
        this.request = requestKey;
        this.config = requestOptions;
        this.resources = itemCollectionSource;
        this.sessionSource = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The store is cast to AnnotatedBytesCache, and any other store type throws
        // ClassCastException here before the header is read.
        AnnotatedBytesCache store = (AnnotatedBytesCache) this.host.store;
        Descriptor header = this.resources.getHeader();
        AbstractAnnotatedType parser = header != null ? header.getAnnotatedType() : null;
        // The session is read on every invoke, so repeated calls can carry different sessions even
        // though config stays the same field.
        RequestOptions config = RequestOptions.copy(RequestOptions.copy(this.config, null, false, null, parser, 31), null, this.sessionSource.currentSession(), null, null, 59);
        return store.load(this.request, config);
    }
}
