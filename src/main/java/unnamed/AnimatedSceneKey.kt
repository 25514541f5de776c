/*
 * Identifies a KeyedScene by its runtime class plus its key, so scenes of different classes with
 * equal keys never compare equal or collide as map keys.
 */
package unnamed

import kotlin.reflect.KClass

class AnimatedSceneKey constructor(scene: KeyedScene) {
    /**
     * Runtime class, not the declared type, so subclasses differ.
     */
    val sceneClass: KClass<*> = scene::class.java.kotlin
    val sceneKey: Any = scene.key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedSceneKey) return false

        if (sceneClass != other.sceneClass) return false
        if (sceneKey != other.sceneKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sceneClass.hashCode()
        result = 31 * result + sceneKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimatedSceneKey(clazz=$sceneClass, key=$sceneKey)"
    }
}
