package unnamed

import kotlinx.serialization.Serializable

/**
 * A serializable song compared by value over id, name and price; price defaults to 0, so
 * kotlinx.serialization decodes input lacking a price with 0.
 */
@Serializable
 class Song(
    val id: String,
    val name: String,
    val price: Int = 0,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Song) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price
        return result
    }

    override fun toString(): String {
        return "Song(id=$id, name=$name, price=$price)"
    }
}
