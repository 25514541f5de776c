/*
 * Holds the app's coroutine dispatchers and a RoomAccessor; it declares no methods.
 */
package unnamed


class VoiceMessageSender(
    val dispatchers: AppCoroutineDispatchers,
    val roomAccessor: RoomAccessor,
)
