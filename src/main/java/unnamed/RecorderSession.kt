package unnamed

/**
 * The retained component's binding 0 (ServiceFactory4, kind 0): a new one on every get().
 */
class RecorderSession
