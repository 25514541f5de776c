/*
 * Wraps a MessageSettingsStore in a public property; the class has no body.
 */
package unnamed


class MessageSettingsRepository(
    val store: MessageSettingsStore,
)
