package unnamed

import kotlinx.serialization.Serializable

/**
 * The item ProfileLoader.fetchItem() keeps in its item state (suffixed: `ItemModel` is the
 * announcement model's name). No file reads a field of it, so it declares none (unknown keys are
 * ignored when it is read).
 */
@Serializable
class ItemModel3
