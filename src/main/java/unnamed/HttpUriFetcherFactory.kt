/*
 * Builds an HttpUriFetcher for parsed URIs with an http or https scheme, and returns null for any
 * other scheme. The call factory, disk cache, context binding and cache are lazy fields of the
 * factory, so every fetcher it creates shares the same instances.
 */
package unnamed

import android.content.Context

class HttpUriFetcherFactory(
    callFactory: () -> Any
) : DataFetcherFactory<ParsedUri> {

    private val callFactory = lazy(callFactory)
    private val diskCache = lazy { PlatformCacheStrategy.newHttpDiskCache() }
    // Created once from the first context passed to get(), then reused.
    private val contextBinding = SingleArgLazy { context: Context -> ContextBinding(context) }
    private val cache = lazy { CacheUtil.newCache() }

    override fun create(data: ParsedUri, options: Options, imageLoader: ImageLoaderEngine): DataFetcher? {
        // This is an exact, case-sensitive match, so a scheme written as "HTTPS" falls through to
        // null.
        if (data.scheme.equals("http") || data.scheme.equals("https")) {
            return HttpUriFetcher(
                data.uriString, options,
                this.callFactory,
                lazy { imageLoader },
                this.diskCache,
                ValueHolder(contextBinding.get(options.context)),
                cache
            )
        }
        return null
    }
}
