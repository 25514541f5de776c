/*
 * A scene event that carries the KeyedScene it refers to.
 */
package unnamed

data class SceneInfo(val scene: KeyedScene) : SceneEvent()
