package unnamed

/**
 * Which file of a sticker resource is meant: its animation, its alternative animation or its
 * effect (by resource id), or the shared nine-patch background.
 */
sealed interface ResourceKey

data class AnimationKey(val id: Int) : ResourceKey

data class AltAnimationKey(val id: Int) : ResourceKey

data class EffectKey(val id: Int) : ResourceKey

data object NinePatchKey : ResourceKey
