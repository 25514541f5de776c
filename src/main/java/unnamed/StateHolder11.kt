package unnamed

/**
 * The decoration resolver as the view-model component hands it to view models (a fresh wrapper
 * per build); the merged `StateHolder2` holds the name their constructors wrote.
 */
class StateHolder11 internal constructor(internal val resolver: DecorationResolver)
