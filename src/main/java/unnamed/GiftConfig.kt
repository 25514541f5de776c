package unnamed

/**
 * The gift overlay's registry (AppComponent binding 84), handed to GiftEffectHandler.
 */
class GiftConfig
