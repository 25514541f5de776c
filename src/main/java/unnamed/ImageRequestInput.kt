/*
 * Key object for an image load. Two inputs are equal when they hold the same loader instance,
 * equal delegates, and request models that the delegate reports as equal.
 */
package unnamed

class ImageRequestInput(
    val imageLoader: ImageLoaderHandle,
    val request: ImageModel,
    val modelEqualityDelegate: AsyncImageModelEqualityDelegate
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ImageRequestInput) {
                // The loader is compared by identity, not by equals.
                if (imageLoader === other.imageLoader) {
                    val delegate = modelEqualityDelegate
                    // The request models are compared through the delegate
                    if (delegate == other.modelEqualityDelegate && delegate.modelsEqual(request, other.request)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val delegate = modelEqualityDelegate
        // The hash is ((loaderHash * 31) + delegateHash) * 31 + modelHash. It stays consistent
        // with equals only if the delegate's model hash agrees with its model equality.
        var result = imageLoader.hashCode() * 31
        result = (delegate.hashCode() + result) * 31
        return delegate.modelHashCode(request) + result
    }

    override fun toString(): String {
        return "Input(imageLoader=" + imageLoader + ", request=" + request + ", modelEqualityDelegate=" + modelEqualityDelegate + ")"
    }
}
