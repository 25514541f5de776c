/*
 * An underline style for text fields with a color, a padding, and a fixed 1.0 thickness that
 * appears only in equals, hashCode and toString. DEFAULT uses ColorValues.UNDERLINE_COLOR with
 * padding 6.
 */
package unnamed;

public final class TextFieldUnderline {

	public final long color;
	public static final TextFieldUnderline DEFAULT = new TextFieldUnderline(ColorValues.UNDERLINE_COLOR, 6.0F);

	public final float padding;

	public TextFieldUnderline(long color, float padding) {
		this.padding = padding;
		this.color = color;
	}

	/**
	 * Bit 1 of mask keeps the source padding, and without it the padding becomes 10. Bit 2 keeps
	 * the source color, and without it newColor is used. For example, mask 2 applied to DEFAULT
	 * gives padding 10 with the underline color.
	 */
	public static TextFieldUnderline copy(TextFieldUnderline o, long newColor, int mask) {
		float newPadding = (mask & 1) != 0 ? o.padding : 10.0F;
		newColor = ((mask & 2) != 0) ? o.color : newColor;
		return new TextFieldUnderline(newColor, newPadding);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o instanceof TextFieldUnderline) {
			TextFieldUnderline other = (TextFieldUnderline) o;
			return DpValue.areEqual(padding, other.padding)
				&& ColorComparator.areEqual(color, other.color)
				&& DpValue.areEqual(1.0F, 1.0F);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int result = Float.hashCode(padding) * 31;
		result = HashCombiner.combine(color, result, 31);
		return Float.hashCode(1.0F) + result;
	}

	@Override
	public final String toString() {
		String paddingStr = DpValue.format(padding);
		String colorStr = Color2.format(color);
		String thicknessStr = DpValue.format(1.0F);
		return "PlayoneTextFieldUnderline(padding=" + paddingStr
			+ ", color=" + colorStr + ", thickness=" + thicknessStr + ")";
	}
}
