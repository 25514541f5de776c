package unnamed

/**
 * What AppComponent.createLoginRepository() builds over a ContentLoader.
 */
class LoginRepository(
    val contentLoader: ContentLoader,
)
