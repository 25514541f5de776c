package unnamed

/**
 * The tabs of the gift panel, in the order the tab titles list them.
 */
enum class CategoryType {
    Hot,
    Bag,
    Level,
    Random,
    Noble,
    Toss,
    Crowned,
    Cabin,
}
