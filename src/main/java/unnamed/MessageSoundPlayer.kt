/*
 * Holds MessageSoundSettings as a public property; the class has no body.
 */
package unnamed


class MessageSoundPlayer(
    val settings: MessageSoundSettings,
)
