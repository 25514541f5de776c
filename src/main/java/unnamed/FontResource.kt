/*
 * Pairs a font weight with a style list as a value type; equality compares both fields.
 */
package unnamed

class FontResource(
    val weight: FontWeightValues,
    val style: ValueList,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontResource) return false
        return weight == other.weight && style == other.style
    }

    override fun hashCode(): Int {
        // The hash mixes weight.value with fixed constants and adds the hash of style.values.
        val hash = HashCodes.combine(0, HashCodes.combine(0, (1645674496 + weight.value) * 31, 31), 31)
        return style.values.hashCode() + hash
    }

    override fun toString(): String =
        "ResourceFont(resId=2131296256, weight=$weight, style=Normal, loadingStrategy=Blocking)"
}
