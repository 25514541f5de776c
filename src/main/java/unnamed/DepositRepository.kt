package unnamed

/**
 * The image compressor that AppComponent.createUrlResolver() builds per call; the upload and
 * repository code runs its compression on [dispatchers]' io dispatcher.
 */
class DepositRepository(val dispatchers: AppCoroutineDispatchers)
