package unnamed

/**
 * What the bag gift catalog's view model sends its screen (`BagGiftCatalogViewModel.events`). No
 * sender in the tree shows an action's members.
 */
interface BagGiftCatalogEvent {
    interface Action : BagGiftCatalogEvent
}
