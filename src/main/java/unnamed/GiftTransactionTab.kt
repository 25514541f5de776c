package unnamed

/** The tab the gift transaction screen opens on (MainActivity opens it on the user's listed gifts). */
enum class GiftTransactionTab {
    MyListedGifts,
}
