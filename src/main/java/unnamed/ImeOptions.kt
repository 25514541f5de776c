/*
 * Value holder for keyboard settings with hand-written equality, hash and text form. Equality
 * checks all six fields. hashCode mixes the same fields, so equal options hash alike. toString
 * renders the int codes through the format helpers. Default is the shared baseline instance.
 */
package unnamed

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: LocaleCollection
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    /**
     * Standard 31-multiplier chain in field order; for example, singleLine false hashes to 1237,
     * and capitalization 0 then gives 31 * 1237 + 0 = 38347.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // the absent platform options contribute 0
        result = 31 * result
        // hashCode mixes in hintLocales.localeList while equals compares hintLocales itself. The
        // two must agree, or equal options could hash differently.
        result = 31 * result + hintLocales.localeList.hashCode()
        return result
    }

    /**
     * Always prints platformImeOptions=null, since this class has no such field.
     */
    override fun toString(): String {
        return "ImeOptions(singleLine=$singleLine, capitalization=${KeyboardCapitalizationFormat.describe(capitalization)}, " +
            "autoCorrect=$autoCorrect, keyboardType=${KeyboardTypeFormat.describe(keyboardType)}, " +
            "imeAction=${ImeActionFormat.describe(imeAction)}, platformImeOptions=null, hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Baseline values: multi-line, capitalization code 0, autocorrect on, keyboard and IME
         * action codes 1, and no hint locales.
         */
        val Default = ImeOptions(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = LocaleCollection.Empty
        )
    }
}
