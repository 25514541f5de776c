package unnamed

// --- UserBlocked.kt ---

data class UserBlocked(val message: String) : BlockedMarker
