package unnamed

data class PlayoneHollowButtonStyle(
    val fontSize: TextSize,
    val activeColor: ColorValue,
    val fontWeight: TextWeight,
    val horizontalPadding: Spacing,
    val verticalPadding: Spacing
) {
    companion object {
        /**
         * Both styles share this size, so changing it changes both.
         */
        private val defaultFontSize: TextSize = PlaybackUtils.sp(16)

        @JvmField
        val primaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.primaryActive,
            TextWeight.standard,
            Spacing(15f),
            Spacing(5f)
        )

        /**
         * Same as primary except colour and a vertical padding of 10 instead of 5.
         */
        @JvmField
        val secondaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.secondaryActive,
            TextWeight.standard,
            Spacing(15f),
            Spacing(10f)
        )
    }
}
