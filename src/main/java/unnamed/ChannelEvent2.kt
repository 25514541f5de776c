package unnamed

/**
 * What the bag gift catalog's view model sends its screen (`RoomViewModel2.events`); suffixed
 * because `ChannelEvent` names an unrelated object elsewhere. No sender in the tree shows an
 * action's members.
 */
interface ChannelEvent2 {
    interface Action : ChannelEvent2
}
