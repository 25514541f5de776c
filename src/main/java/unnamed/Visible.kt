/*
 * A SongPriceState case that holds a song's id and its total price.
 */
package unnamed

data class Visible(val totalPrice: Int, val songId: String) : SongPriceState
