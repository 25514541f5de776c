/*
 * Carries a list of UiRedEnvelopeSettingItem values; equality compares the whole list in order.
 */
package unnamed

data class ShowOptionsEvent(val items: List<UiRedEnvelopeSettingItem>)
