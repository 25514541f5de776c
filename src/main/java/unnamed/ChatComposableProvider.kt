package unnamed

import javax.inject.Inject

/**
 * What MainActivity has injected for the Chat tab and hands on to MainScreen. Neither reads a
 * member of it yet (MainScreen leaves every tab body empty), so it holds none.
 */
class ChatComposableProvider @Inject constructor()
