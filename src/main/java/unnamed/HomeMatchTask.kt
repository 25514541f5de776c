/*
 * A stateless singleton PopupTask; because it is a data object, its toString is its name.
 */
package unnamed

data object HomeMatchTask : PopupTask
