/*
 * Bundles the application context, defaults, three lazy values and a component registry, with
 * equality, hashing and a text form. Equality compares the context and defaults with equals, but
 * the lazy values and the registry by identity. Two instances are therefore equal only when they
 * share those same objects.
 */
package unnamed

import android.content.Context

class ImageLoaderOptions(
    /**
     * The application context.
     */
    val application: Context,

    val defaults: Defaults7,

    val mainCoroutineContextLazy: LazyValue,

    val memoryCacheLazy: LazyValue,

    val diskCacheLazy: LazyValue,

    val componentRegistry: SectionLists,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageLoaderOptions
                && this.application == other.application
                && this.defaults == other.defaults
                && this.mainCoroutineContextLazy === other.mainCoroutineContextLazy
                && this.memoryCacheLazy === other.memoryCacheLazy
                && this.diskCacheLazy === other.diskCacheLazy
                && this.componentRegistry === other.componentRegistry
    }

    override fun hashCode(): Int {
        var result = this.application.hashCode() * 31
        result = (result + this.defaults.hashCode()) * 31
        result = (result + this.mainCoroutineContextLazy.hashCode()) * 31
        result = (result + this.memoryCacheLazy.hashCode()) * 31
        result = (result + this.diskCacheLazy.hashCode()) * 31
        // EventListenerFactory2.DEFAULT is not a field. Mixing it in adds the same term to every
        // instance, so equal objects still hash alike.
        result = (result + EventListenerFactory2.DEFAULT.hashCode()) * 31
        result = (result + this.componentRegistry.hashCode()) * 31
        // The result is multiplied by 31 once more after the last field.
        return result
    }

    /**
     * The text is labelled Options and also prints the fixed event listener factory and a null
     * logger, neither of which is a field.
     */
    override fun toString(): String {
        return "Options(" +
                "application=" +
                this.application +
                ", defaults=" +
                this.defaults +
                ", mainCoroutineContextLazy=" +
                this.mainCoroutineContextLazy +
                ", memoryCacheLazy=" +
                this.memoryCacheLazy +
                ", diskCacheLazy=" +
                this.diskCacheLazy +
                ", eventListenerFactory=" +
                EventListenerFactory2.DEFAULT +
                ", componentRegistry=" +
                this.componentRegistry +
                ", logger=" +
                null +
                ")"
    }
}
