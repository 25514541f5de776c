/*
 * Value holder for display settings whose constructor substitutes defaults chosen by a bit mask.
 * equals and hashCode both cover enabled, mode, padding and textStyle.
 */
package unnamed;

public final class DisplayOptions {

  public final boolean enabled;
  public final dvd mode;
  public final ks9 padding;
  public final ca1 textStyle;

  // Bits of defaults select default values: 0x10 for enabled, 0x40 for padding, 0x80 for textStyle.
  public DisplayOptions(
      boolean enabled, ks9 padding, ca1 textStyle, int defaults) {
    // mode has no parameter, so every instance carries dvd.Inherit and equality in practice
    // depends on the other three fields.
    dvd mode = dvd.Inherit;
    // Example: defaults 0xC0 replaces both padding and textStyle with fresh defaults and keeps
    // enabled as passed; adding 0x10 forces enabled to true. Other bits are ignored.
    ks9 resolvedPadding = (defaults & 0x40) != 0 ? new ks9(0L, 15) : padding;
    ca1 resolvedTextStyle = (defaults & 0x80) != 0 ? new ca1(null, 2047) : textStyle;
    this.enabled = (defaults & 0x10) != 0 ? true : enabled;
    this.mode = mode;
    this.padding = resolvedPadding;
    this.textStyle = resolvedTextStyle;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof DisplayOptions)) {
      return false;
    }

    DisplayOptions other = (DisplayOptions) obj;
    return enabled == other.enabled
        && mode == other.mode
        && padding.equals(other.padding)
        && textStyle.equals(other.textStyle);
  }

  @Override
  public int hashCode() {
    // The seed chains tta.d over the constants true, false and true before enabled, so only
    // enabled varies here; mode, padding and textStyle are then each folded in with a factor of
    // 31.
    int value = tta.d(tta.d(tta.d(tta.d(Boolean.hashCode(true) * 31, 31, true), 31, false), 31, true), 31, enabled);
    value = (mode.hashCode() + value) * 31;
    value = (padding.hashCode() + value) * 31;
    return textStyle.hashCode() + value;
  }
}
