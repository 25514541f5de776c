package unnamed

import javax.inject.Inject

/**
 * The app-wide navigator (AppComponent's navigatorProvider, binding 294) injected into the cabin
 * screen and the chat group's user profile dialog, and handed to the hot decoration tab's view
 * model (binding 47). None of them calls a member of it, so it has none.
 */
class Navigator @Inject constructor()
