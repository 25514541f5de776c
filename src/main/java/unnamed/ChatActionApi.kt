package unnamed

/**
 * The Retrofit service the view-model component builds for the chat actions (ComponentProvider
 * kind 0 case 2, AppComponent.chatActionApiProvider); no reader calls an endpoint of it yet.
 */
interface ChatActionApi
