/*
 * Builds an ImageModel from a Context alone, or starts from a copy of an existing model. The
 * builder keeps nullable overrides, and build resolves each one against defaults. The state field
 * is either an rv4 or an AttributeStore; ensureMutableState turns it into a store that can be
 * changed, and build turns it back into an rv4.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ConfigBuilder2(
    val context: Context,
) {
    var mapCopied: Boolean = false

    var defaults: RequestDefaults = RequestDefaults.DEFAULT

    var tag: Any? = null

    var lifecycle: RequestLifecycle? = null

    var settings: RequestSettings? = null

    var extras: Map<Any?, Any?> = yl4.a

    var mainContext: CoroutineContext? = null

    var ioContext: CoroutineContext? = null

    var computeContext: CoroutineContext? = null

    var timeout: TimeoutPolicy? = null

    var retryPolicy: RetryPolicy? = null

    var errorHandler: ErrorHandler? = null

    /**
     * Only an rv4 or an AttributeStore is accepted here; any other value makes build and
     * ensureMutableState throw AssertionError.
     */
    var state: Any? = rv4.b

    /**
     * The contexts, timeout, retry policy and error handler are read from the model's config, not
     * its resolved fields. Values that came from defaults therefore stay null and resolve again
     * against this builder's defaults.
     */
    constructor(imageModel: ImageModel, context: Context) : this(context) {
        defaults = imageModel.defaults
        tag = imageModel.tag
        lifecycle = imageModel.lifecycle
        settings = imageModel.memoryCacheKey
        extras = imageModel.extras
        mainContext = imageModel.config.mainContext
        ioContext = imageModel.config.ioContext
        computeContext = imageModel.config.computeContext
        timeout = imageModel.config.timeoutPolicy
        retryPolicy = imageModel.config.retryPolicy
        errorHandler = imageModel.config.errorHandler
        state = imageModel.state
    }

    fun build(): ImageModel {
        // A null tag is stored as NullTag.
        val tag = tag ?: NullTag
        val lifecycle = lifecycle
        val memoryCacheKey = settings
        val extras = extras
        // Copies the extras map to an immutable map only when the mapCopied flag is set;
        // otherwise extras is used as is.
        val extrasMap = if (mapCopied) {
            extras.toMutableCopy().toImmutableMap()
        } else {
            if (extras !is Map<*, *>) throw AssertionError()
            extras
        }
        val defaults = defaults
        val da = defaults.loader
        val e = defaults.primaryFactory
        val s = defaults.secondaryFactory
        val filterFactory = defaults.filterFactory
        // Each of these takes the builder's value when it is set and otherwise the matching one
        // from defaults. For example, a null ioContext becomes defaults.ioContext.
        val mainContext = mainContext ?: defaults.mainContext
        val ioContext = ioContext ?: defaults.ioContext
        val computeContext = computeContext ?: defaults.computeContext
        // All three AccessPolicy arguments of the model are fixed to ENABLED.
        val m = AccessPolicy.ENABLED
        val timeoutPolicy = timeout ?: defaults.timeout
        val retryPolicy = retryPolicy ?: defaults.retryPolicy
        val errorHandler = errorHandler ?: defaults.errorHandler
        // An AttributeStore becomes a new rv4 built from an immutable copy of its map, and an rv4
        // is passed through unchanged.
        val tracker = when (val st = state) {
            is AttributeStore -> rv4(st.map.toImmutableMap())
            is rv4 -> st
            else -> throw AssertionError()
        }
        // The config receives the builder's raw fields, not the resolved locals, so null entries
        // mark values left to defaults; the secondary constructor reads them back from here.
        val config = LoaderConfig(
            this.mainContext,
            this.ioContext,
            this.computeContext,
            timeout,
            this.retryPolicy,
            this.errorHandler,
        )
        return ImageModel(
            context,
            tag,
            lifecycle,
            memoryCacheKey,
            extrasMap,
            da,
            mainContext,
            ioContext,
            computeContext,
            e,
            s,
            filterFactory,
            m,
            m,
            m,
            timeoutPolicy,
            retryPolicy,
            errorHandler,
            tracker,
            config,
            this.defaults,
        )
    }

    /**
     * Wraps an rv4 state in a new AttributeStore and stores it. Later calls and build then see
     * that same instance, and repeated calls return it without wrapping again.
     */
    fun ensureMutableState(): AttributeStore {
        val current = state
        if (current is AttributeStore) return current
        if (current !is rv4) throw AssertionError()
        val newState = AttributeStore(current)
        state = newState
        return newState
    }
}
