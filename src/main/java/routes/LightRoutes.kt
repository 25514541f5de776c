package routes

/**
 * The console's routes that keep a light status bar whatever the background: the message settings
 * screen and the chat name picker dialog of StreamerGraph (their destinations have no file, so no
 * built screen has these routes; the names are this build's).
 */
object LightRoute {
    const val route = "message_setting"
}

object LightDialogRoute {
    const val route = "chat_room_nice_picker"
}
