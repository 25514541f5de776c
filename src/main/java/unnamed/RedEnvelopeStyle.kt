package unnamed

/**
 * The size a red envelope is shown at.
 */
enum class RedEnvelopeStyle {
    Small,
    Large,
}
