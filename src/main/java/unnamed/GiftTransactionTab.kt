package unnamed

/**
 * Where the gift transaction screen opens (the left-out code's `GiftListType`): the gifts on sale
 * (My Profile's entry) or the user's listed gifts (MainActivity's event and the gift notification).
 */
enum class GiftTransactionTab {
    ListedGifts,
    MyListedGifts,
}
