package unnamed

/**
 * A decoration's resource once fetched and decoded for drawing (avatar frame, chat frame, mic
 * ripple...), kept per DecorationCategory next to the response that names the decorations.
 */
interface DecorationResDecodedData
