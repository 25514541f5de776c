/*
 * Turns a fetcher's outcome for an image model into a result carrying a painter. A success wraps
 * its image, and an error wraps its image only when it has one. Any other result type goes to
 * Unreachable.report().
 */
package unnamed

object ResultMapper2 : ResultMapper {
    override suspend fun fetchResult(fetcher: ResultFetcher, imageModel: ImageModel): Any {
        return when (val result = fetcher.fetch(imageModel)) {
            is SuccessResult -> {
                SuccessResult2(
                    painter = ComposeUiHelpers.toPainter(result.image, imageModel.context, 1),
                    result = result
                )
            }
            is ErrorResult -> {
                ErrorResult2(
                    painter = result.image?.let { ComposeUiHelpers.toPainter(it, imageModel.context, 1) },
                    result = result
                )
            }
            else -> Unreachable.report()
        }
    }
}
