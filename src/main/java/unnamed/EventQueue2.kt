package unnamed

/**
 * GiftEffectHandler's pending queue (EventQueue is the upload API holder's name elsewhere).
 */
class EventQueue2
