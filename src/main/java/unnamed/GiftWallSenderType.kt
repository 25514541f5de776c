package unnamed

/**
 * The two rankings of a gift on the gift wall: who sent it first, and who sent it most.
 */
enum class GiftWallSenderType {
    First,
    Most,
}
