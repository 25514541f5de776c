/*
 * Snapshot of a scene stack: its entries, overlay scenes, current scene and earlier scenes.
 */
package unnamed

internal data class SceneState(
    val entries: ArrayList<MutableState<SceneInfo<*>?>>,
    val overlayScenes: ArrayList<Scene<*>>,
    val currentScene: Scene<*>,
    val previousScenes: ArrayList<Scene<*>>
) {
    /**
     * Folds the four fields in declaration order, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        val entriesHash = entries.hashCode() * 31
        val overlayHash = overlayScenes.hashCode() * 31 + entriesHash
        val currentHash = currentScene.hashCode() * 31 + overlayHash
        return previousScenes.hashCode() * 31 + currentHash
    }
}
