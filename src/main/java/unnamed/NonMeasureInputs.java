/*
 * Holds a text field state, a text style and the single-line, soft-wrap and phone-keyboard flags,
 * none of which can change after construction, and lists them in toString. It also keeps one
 * shared SyncLock(2), created when the class loads.
 */
package unnamed;

public final class NonMeasureInputs {
    public static final SyncLock DEFAULT_SPACING;

    public final TextFieldState fieldState;
    public final TextStyle textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public final boolean keyboardTypePhone;

    public NonMeasureInputs(final TextFieldState fieldState, final TextStyle textStyle, final boolean singleLine, final boolean softWrap, final boolean keyboardTypePhone) {
        this.fieldState = fieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
        this.keyboardTypePhone = keyboardTypePhone;
    }

    @Override
    public String toString() {
        // The output reads "NonMeasureInputs(textFieldState=…, textStyle=…, singleLine=…,
        // softWrap=…, isKeyboardTypePhone=…)".
        final StringBuilder sb = new StringBuilder("NonMeasureInputs(textFieldState=");
        sb.append(this.fieldState);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        sb.append(this.singleLine);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", isKeyboardTypePhone=");
        // StringBuilders.appendAndBuild supplies the last flag and the closing parenthesis and
        // gives the finished string.
        return StringBuilders.appendAndBuild(sb, this.keyboardTypePhone, ')');
    }

    static {
        DEFAULT_SPACING = new SyncLock(2);
    }
}
