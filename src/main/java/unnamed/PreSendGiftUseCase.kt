package unnamed

/**
 * The check run before a listed gift is sent (AppComponent's preSendGiftUseCaseProvider, binding
 * 293), handed to ListedGiftHandler (binding 38). No file in the build calls a member of it.
 */
class PreSendGiftUseCase
