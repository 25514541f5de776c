/*
 * Holds the six image-request settings that can vary, with hashCode and toString written out so
 * they also cover the fixed null and default entries.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class LoaderConfig(
    val interceptorCoroutineContext: CoroutineContext?,
    val fetcherCoroutineContext: CoroutineContext?,
    val decoderCoroutineContext: CoroutineContext?,
    val sizeResolver: SizeResolver?,
    val scale: Scale?,
    val precision: Precision?,
) {

    // The file system and the cache policies are always null and the three image factories
    // share one default, so they only show up as fixed parts of hashCode and toString.
    override fun hashCode(): Int {
        val factory = ImageFactory.EMPTY
        // Equality stays the generated one over the six properties, and the fixed terms are the
        // same for every instance, so equal configs always hash equally.
        var result = (interceptorCoroutineContext?.hashCode() ?: 0) * 31
        result = (result + (fetcherCoroutineContext?.hashCode() ?: 0)) * 31
        // 923521 is 31 to the fourth power: the decoder term is multiplied by 31 once, then three
        // more zero terms each add nothing and multiply by 31.
        result = (result + (decoderCoroutineContext?.hashCode() ?: 0)) * 923521
        result = (factory.hashCode() + result) * 31
        result = (factory.hashCode() + result) * 31
        result = (factory.hashCode() + result) * 31
        // With all six properties null, only the factory hash h remains, and the result is
        // 29582463 times h, which wraps on Int overflow.
        result = (result + (sizeResolver?.hashCode() ?: 0)) * 31
        result = (result + (scale?.hashCode() ?: 0)) * 31
        return result + (precision?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Only the six properties change the text; the rest of it is constant.
        val factory = ImageFactory.EMPTY
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + interceptorCoroutineContext +
            ", fetcherCoroutineContext=" + fetcherCoroutineContext +
            ", decoderCoroutineContext=" + decoderCoroutineContext +
            ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + factory +
            ", errorFactory=" + factory + ", fallbackFactory=" + factory + ", sizeResolver=" + sizeResolver +
            ", scale=" + scale + ", precision=" + precision + ")"
    }
}
