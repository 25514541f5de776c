/*
 * Stores a TextValue and calls onChange only when a different value arrives. onChange must be
 * assigned before the first setValue.
 */
package unnamed

class ValueObserver : ModifierNode(), ValueSetter {
    @JvmField
    var value: TextValue? = null
    lateinit var onChange: (TextValue?) -> Unit

    override fun setValue(value: TextValue?) {
        // Compared with equals, so setting an equal value neither stores it nor fires onChange.
        if (this.value != value) {
            this.value = value
            onChange.invoke(value)
        }
    }
}
