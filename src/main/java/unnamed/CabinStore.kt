package unnamed

/** The sticker resource mapper (binding 24) that CabinRepository is built with. */
typealias CabinStore = StickerResourceSource
