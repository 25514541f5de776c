package unnamed

import com.pk.data.serialize.MediaFormat as ResourceFormat

fun ResourceFormat.asAnimatedResourceType(): AssetType? {
    return when (this) {
        ResourceFormat.WEBP -> AssetType.ANIMATED_WEBP
        ResourceFormat.MP4 -> AssetType.MP4
        else -> {
            AppLogger.debug("asAnimatedResourceType: unsupported ResourceFormat: $this")
            null
        }
    }
}

fun ResourceFormat.asResourceType(): AssetType? {
    return when (this) {
        // Unlike asAnimatedResourceType, this maps PNG and JPEG and rejects MP4.
        ResourceFormat.PNG, ResourceFormat.JPEG -> AssetType.IMAGE
        ResourceFormat.WEBP -> AssetType.ANIMATED_WEBP
        else -> {
            AppLogger.debug("asResourceType: unsupported ResourceFormat: $this")
            null
        }
    }
}
