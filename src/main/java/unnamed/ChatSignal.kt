package unnamed

/** The kind that ConfigWrapper2 and MarkerInterfaceImpl belong to; Data carries one. */
interface ChatSignal
