package unnamed

/**
 * One greeting message as the greetings settings list shows it: the server's id and its text.
 */
data class GreetingsMessageItem(val id: Int, val content: String)
