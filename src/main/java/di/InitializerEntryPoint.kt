package di

/**
 * The application component as the app's androidx.startup initializers reach it through
 * EntryPoints (the startup library creates them outside Hilt); AppComponent implements it.
 */
interface InitializerEntryPoint
