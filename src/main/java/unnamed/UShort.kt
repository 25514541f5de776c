/*
 * Reads a Short as unsigned: masking with 0xFFFF turns -1 into 65535 for ordering and text.
 */
package unnamed

@JvmInline
public value class UShort(public val data: Short) : Comparable<UShort> {

    override fun compareTo(other: UShort): Int = data.toInt().and(0xFFFF).compareTo(other.data.toInt().and(0xFFFF))

    public override fun toString(): String = data.toInt().and(0xFFFF).toString()

    public companion object
}
