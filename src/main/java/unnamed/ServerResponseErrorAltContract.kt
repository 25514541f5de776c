package unnamed

/** The game entry sheet's events; a failed load (ServerResponseErrorAlt) is the one any file sends. */
interface ServerResponseErrorAltContract
