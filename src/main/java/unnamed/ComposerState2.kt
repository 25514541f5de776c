/*
 * An empty class with no fields, constructor arguments or methods.
 */
package unnamed

class ComposerState2
