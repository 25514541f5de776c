/*
 * Appends one highlighted field of a crowned-gift message to a text builder: variant 0 writes the
 * gift name and any other variant the crowned user's nickname. Both paths push the same
 * emphasized, highlight-colored style, append the text and pop that style in a finally block, so
 * the style stack stays balanced even if reading the message throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameTextSetter implements Function1 {
	public final int variant;
	public final CrownedGiftReachedTopMessage holder;

	public NameTextSetter(CrownedGiftReachedTopMessage holder, int variant) {
		this.variant = variant;
		this.holder = holder;
	}

	@Override
	public final Object invoke(Object obj) {
		CrownedGiftReachedTopMessage crownedGiftReachedTopMessage = this.holder;
		// When the extra content or the chosen field is null, the empty string is appended, so the
		// styled span is still opened and closed.
		final String str = "";
		String str2 = null;
		switch (variant) {
		case 0: {
			TransactionScope builder = (TransactionScope) obj;
			FontWeightValues fontWeightValues = FontWeightValues.emphasized;
			long color = Palette.highlight;
			// Only the color and font weight are set; the other style fields are null or zero, and
			// the final argument is a fixed value for TaxCacheConfig.
			int styleIndex = builder.pushStyle(new TaxCacheConfig(color, 0L, fontWeightValues, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
			try {
				RoomMessageExtraContentData roomMessageExtraContentData = crownedGiftReachedTopMessage.messageData.extraContent;
				if (roomMessageExtraContentData != null) {
					str2 = roomMessageExtraContentData.giftName;
				}
				builder.append(str2 != null ? str2 : str);
			} finally {
				// Pops with the index returned by pushStyle, closing exactly the span opened
				// above.
				builder.pop(styleIndex);
			}
			return Unit.INSTANCE;
		}
		default: {
			TransactionScope builder = (TransactionScope) obj;
			FontWeightValues fontWeightValues = FontWeightValues.emphasized;
			long color = Palette.highlight;
			int styleIndex = builder.pushStyle(new TaxCacheConfig(color, 0L, fontWeightValues, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
			try {
				RoomMessageExtraContentData roomMessageExtraContentData2 = crownedGiftReachedTopMessage.messageData.extraContent;
				if (roomMessageExtraContentData2 != null) {
					str2 = roomMessageExtraContentData2.crownedUserNickname;
				}
				builder.append(str2 != null ? str2 : str);
			} finally {
				builder.pop(styleIndex);
			}
			return Unit.INSTANCE;
		}
		}
	}

}
