package unnamed

/**
 * GiftEffectHandler's pending queue.
 */
class GiftEffectQueue
