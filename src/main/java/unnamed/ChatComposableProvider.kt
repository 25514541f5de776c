package unnamed

import javax.inject.Inject

/**
 * What MainActivity has injected for the Chat tab and hands on to MainScreen, which passes it to
 * the chat list ([ChatContent]). Nothing reads a member of it, so it holds none.
 */
class ChatComposableProvider @Inject constructor()
