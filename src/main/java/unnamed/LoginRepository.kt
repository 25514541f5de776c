package unnamed

/**
 * What AppComponent.createLoginRepository() builds over a ContentLoader of the rank API and the
 * message socket.
 */
class LoginRepository(
    val contentLoader: ContentLoader,
)
