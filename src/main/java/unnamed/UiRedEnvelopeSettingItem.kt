/*
 * Pin, unpin and delete entries name the feed by id; a report entry names the group and the
 * sender.
 */
package unnamed

/**
 * An entry of a feed's options sheet.
 */
sealed interface UiRedEnvelopeSettingItem

data class PinOption(val feedId: String) : UiRedEnvelopeSettingItem

data class UnpinOption(val feedId: String) : UiRedEnvelopeSettingItem

data class DeleteOption(val feedId: String) : UiRedEnvelopeSettingItem

data class ReportOption(val groupId: String, val senderId: String) : UiRedEnvelopeSettingItem
