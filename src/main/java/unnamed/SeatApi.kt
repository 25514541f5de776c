package unnamed

/**
 * The voice-room seats (SeatManager implements it); the main view model resets them on sign-out.
 */
interface SeatApi {
    suspend fun resetState()
}
