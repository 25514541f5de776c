package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A failed splash step is logged and the splash moves on to the main screen.
 */
fun CoroutineErrorHandler(viewModel: SplashViewModel): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
        AppLogger.error(throwable, "error in splash")
        viewModel.navigateToMain()
    }
