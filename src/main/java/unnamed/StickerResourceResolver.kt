/*
 * Maps a resource key to a media format and a source URL by looking up sticker entries in the
 * current value of stateFlow. While stateFlow holds null, every lookup finds nothing and every
 * name resolves to an empty string.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.AssetType as RequestOptions
import kotlinx.coroutines.CoroutineScope

class StickerResourceResolver(
    val config: IntimateCabinApi,
    val imageLoader: ResourceFileStore,
    val resourceSource: CoroutineScope,
) : StickerResourceSource {
    val stateFlow: MutableStateFlow<StickerResourceResolverState?> = MutableStateFlow(null)
    val lock: Mutex = Mutex(false)

  override fun resolveFormat(key: ResourceKey): RequestOptions? {
	    return when (key) {
            is AnimationKey -> RequestOptions.ANIMATED_WEBP
            is AltAnimationKey -> RequestOptions.ANIMATED_WEBP
            is EffectKey -> {
                // The format comes from the entry's effectType. 3 gives MP4, while 2, any other
                // number or a missing entry gives animated WebP.
                val content = findById(key.id)
                when (content?.effectType) {
                    2 -> RequestOptions.ANIMATED_WEBP
                    3 -> RequestOptions.MP4
                    else -> RequestOptions.ANIMATED_WEBP
                }
            }
            NinePatchKey -> RequestOptions.NINE_PATCH
        }
  }

  override fun resolveName(key: ResourceKey): String {
	    return when (key) {
            is AnimationKey -> findById(key.id)?.animationUrl ?: ""
            is AltAnimationKey -> findById(key.id)?.altAnimationUrl ?: ""
            is EffectKey -> findById(key.id)?.effectUrl ?: ""
            NinePatchKey -> stateFlow.value?.ninePatchUrl ?: ""
        }
  }

  /**
   * This is a linear search by id: the first matching entry wins, and it returns null when the
   * state or its list is missing.
   */
  fun findById(id: Int): StickerResource? {
    return stateFlow.value?.resources?.find { it.id == id }
  }
}
