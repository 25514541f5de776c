package unnamed

// --- ServerResponseError.kt ---

data class ServerResponseError(val message: String) : ResponseError
