package unnamed

import javax.inject.Inject

/**
 * Holds the recommend API for SelectionViewModel; the component builds it and sets [value]
 * (ComponentProvider case 49).
 */
class SuspendRunner2 @Inject constructor() {
    @Inject
    lateinit var value: RecommendApi
}
