package unnamed

/**
 * The diamond kinds whose records the payment-record page shows (UrlBuilder.typeUrl's type). The
 * numbers are this build's guess: blue 1 as in CurrencyCategory, then WalletData's order.
 */
enum class EmojiCode(val urlIndex: Int) {
    BLUE_DIAMOND(1),
    GOLDEN_DIAMOND(3),
}
