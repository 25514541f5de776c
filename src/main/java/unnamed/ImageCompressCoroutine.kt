/*
 * Extensions on RoomSettingsViewModel compress a picked image, to 600x600 for a cover or 750x1334
 * for a background, then reject it with an event or store it.
 */
package unnamed

import java.io.File

suspend fun RoomSettingsViewModel.compressCover(file: File) {
    Logger.debug("compressCover $file")
    val compressedFile: File = imageCompressor.compress(file, 600, 600)
    // A file of exactly 5.0 MB still passes; only a larger one is rejected.
    if (AppUtils2.fileSizeMb(compressedFile) > 5.0) {
        events.post(ImageTooLargeEvent)
    } else {
        setCover(LocalImage(compressedFile))
    }
}

suspend fun RoomSettingsViewModel.compressCustomBg(file: File) {
    Logger.debug("compressCustomBg $file")
    val compressedFile: File = imageCompressor.compress(file, 750, 1334)
    if (AppUtils2.fileSizeMb(compressedFile) > 5.0) {
        events.post(ImageTooLargeEvent)
    } else {
        setCustomBg(LocalImage(compressedFile))
    }
}
