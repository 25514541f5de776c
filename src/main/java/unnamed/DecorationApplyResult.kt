package unnamed

import com.pk.model.DecorationMeta

/** What wearing a decoration came to (DecorationRepository.applyDecoration). */
sealed interface DecorationApplyResult

/** The decoration is now the one worn in its category. */
data class DecorationApplied(val meta: DecorationMeta) : DecorationApplyResult

/** The server refused to put it on. */
data class DecorationFailure(val title: String?, val message: String?) : DecorationApplyResult

/** Put on, with a notice to show (the apply path as built gives none). */
data class DecorationNotice(val title: String?, val message: String?) : DecorationApplyResult

/** The decoration was already the one worn: nothing was sent. */
data object DecorationUnchanged : DecorationApplyResult

/** The wear view model's events, one per kind of result. */
sealed interface DecorationApplyEvent

data class ShowDecorationApplied(val meta: DecorationMeta) : DecorationApplyEvent

data class ShowDecorationFailure(val title: String?, val message: String?) : DecorationApplyEvent

data class ShowDecorationNotice(val title: String?, val message: String?) : DecorationApplyEvent
