/*
 * Insets callback for a ViewGroup whose kind is chosen by type: 0 means an InsetsHostView, any
 * other value a DialogLayout, and each cast fails if the view is of another kind. For type 0,
 * applied insets go to the host's applyInsets. For a dialog, and for both kinds during animation,
 * the insets are reduced by how far the content lies inside the host or root bounds, with each
 * side clamped at 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class WindowInsetsHandler extends InsetsAnimationCallback {
   public final int type;
   public final ViewGroup view;

   public WindowInsetsHandler(ViewGroup view, int type) {
      super(1);
      this.type = type;
      this.view = view;
   }

   @Override
   public final WindowInsetsData onApplyWindowInsets(WindowInsetsData insets, List runningAnimations) {
      switch (this.type) {
         case 0:
            return ((InsetsHostView)this.view).applyInsets(insets);
         default:
            DialogLayout layout = (DialogLayout)this.view;
            // A platform-sized dialog passes the insets through unchanged. Otherwise each side's
            // gap is the content child's distance from the layout edge; for example, width 1080
            // with child right 1000 gives a right inset of 80.
            if (!layout.isPlatformSized) {
               View content = layout.getChildAt(0);
               int leftInset = Math.max(0, content.getLeft());
               int topInset = Math.max(0, content.getTop());
               int rightInset = Math.max(0, layout.getWidth() - content.getRight());
               int bottomInset = Math.max(0, layout.getHeight() - content.getBottom());
               // The insets are rebuilt only when at least one gap is non-zero.
               if (leftInset != 0 || topInset != 0 || rightInset != 0 || bottomInset != 0) {
                  insets = insets.impl.inset(leftInset, topInset, rightInset, bottomInset);
               }
            }

            return insets;
      }
   }

   @Override
   public final InsetBounds onAnimationProgress(InsetsAnimation animation, InsetBounds bounds) {
      int bottom = 0;
      switch (this.type) {
         case 0:
            {
               LayoutCoordinator coordinator = (LayoutCoordinator)((InsetsHostView)this.view).root.nodes.tail;
               // A detached node leaves the bounds unchanged, since its window position is not
               // queried.
               if (coordinator.tailNode.isAttached) {
                  // positions and sizes are packed as two 32-bit ints: high = x, low = y
                  long topLeft = StructureEncoder.roundToIntOffset(coordinator.localToWindow(0L));
                  int left = (int)(topLeft >> 32);
                  if (left < 0) {
                     left = 0;
                  }

                  int top = (int)(topLeft & 0xffffffffL);
                  if (top < 0) {
                     top = 0;
                  }

                  long rootSize = CommonExtensions.findRootCoordinator(coordinator).size();
                  int rootHeight = (int)(rootSize & 0xffffffffL);
                  long size = coordinator.measuredSize;
                  // The integer size is turned into a float-bit offset, so localToWindow gives the
                  // window position of the bottom-right corner.
                  long bottomRight = StructureEncoder.roundToIntOffset(coordinator.localToWindow((long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                        | Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL));
                  // The right and bottom gaps are the root size minus the bottom-right corner. For
                  // example, root 1080x2400 with corner (1080, 2200) and top-left (0, 100) gives
                  // left 0, top 100, right 0 and bottom 200.
                  int right = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
                  if (right < 0) {
                     right = 0;
                  }

                  int bottomDistance = rootHeight - (int)(bottomRight & 0xffffffffL);
                  // A negative bottom distance leaves bottom at its initial 0, the same clamp the
                  // other sides get.
                  if (bottomDistance >= 0) {
                     bottom = bottomDistance;
                  }

                  if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                     // The lower and upper bounds are both inset by the same four values.
                     bounds = new InsetBounds(10, InsetUtils.inset((InsetValues)bounds.lowerBound, left, top, right, bottom), InsetUtils.inset((InsetValues)bounds.upperBound, left, top, right, bottom));
                  }
               }

               return bounds;
            }
         default:
            {
               DialogLayout layout = (DialogLayout)this.view;
               // Uses the same gap calculation as onApplyWindowInsets, applied here to the
               // animation's lower and upper bounds.
               if (!layout.isPlatformSized) {
                  View content = layout.getChildAt(0);
                  int leftInset = Math.max(0, content.getLeft());
                  int topInset = Math.max(0, content.getTop());
                  int rightInset = Math.max(0, layout.getWidth() - content.getRight());
                  int bottomInset = Math.max(0, layout.getHeight() - content.getBottom());
                  if (leftInset != 0 || topInset != 0 || rightInset != 0 || bottomInset != 0) {
                     InsetValues insetValues = InsetValues.of(leftInset, topInset, rightInset, bottomInset);
                     int insetLeft = insetValues.left;
                     int insetTop = insetValues.top;
                     int insetRight = insetValues.right;
                     int insetBottom = insetValues.bottom;
                     bounds = new InsetBounds(10, WindowInsetsData.insetInsets((InsetValues)bounds.lowerBound, insetLeft, insetTop, insetRight, insetBottom),
                           WindowInsetsData.insetInsets((InsetValues)bounds.upperBound, insetLeft, insetTop, insetRight, insetBottom));
                  }
               }

               return bounds;
            }
      }
   }
}
