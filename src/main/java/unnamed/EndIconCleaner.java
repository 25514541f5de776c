/*
 * Undoes end-icon setup on tear-down, chosen by mode. Mode 0 clears the host's stored long-click
 * listener and removes it from the icon view as well, and any other mode does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleaner extends EndIconHandler {
  public final int mode;

  public EndIconCleaner(EndIconHost endIconDelegate, int mode ) {
    super(endIconDelegate);
    this.mode = mode;
  }

  @Override
  public void tearDown() {
    switch (this.mode) {
      case 0:
        this.host.longClickListener = null;
        CheckableImageButton endIconView = this.host.iconView;
        endIconView.setOnLongClickListener(null);
        ToastUtils.applyLongClickListener(endIconView, null);
        break;
      default:
        break;
    }
  }

}
