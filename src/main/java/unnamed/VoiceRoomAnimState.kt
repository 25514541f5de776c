package unnamed

/**
 * Holds the voice room's animation state: the effects toggle, the fullscreen animation now
 * playing, and the gift-toss and cabin-link effect lists.
 */
data class VoiceRoomAnimState(val specialEffectEnabled: Boolean,

                              val playingFullscreenAnim: FullscreenAnim?,

                              val giftTossUiModelList: List<Any?>,
                              val cabinLinkEffectList: List<Any?>) {
    /**
     * Computed once at construction, so it is left out of equals and toString.
     */
    val giftTossEmpty = giftTossUiModelList.isEmpty()

    override fun toString(): String =
            "VoiceRoomAnimUiState(specialEffectEnabled=$specialEffectEnabled, playingFullscreenAnim=$playingFullscreenAnim, giftTossUiModelList=$giftTossUiModelList, cabinLinkEffectList=$cabinLinkEffectList)"
}
