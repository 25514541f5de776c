package unnamed

class ReviewRepository(
    val api: ReviewApi,
)
