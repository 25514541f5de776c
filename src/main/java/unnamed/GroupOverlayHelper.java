/*
 * Adds an overlay view to a ViewGroup and keeps the inset state and background colour it works
 * from. The constructor starts current and target insets at EdgeInsets.DEFAULT. It copies the
 * group's colour only from a ColorDrawable background, so otherwise backgroundColor stays 0. It
 * then builds the OverlayView with a listener and a callback that both take this helper.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GroupOverlayHelper {
   public final ArrayList overlayItems = new ArrayList();
   public EdgeInsets targetState;
   public EdgeInsets currentState;
   public int backgroundColor;
   public final OverlayView overlayView;

   public GroupOverlayHelper(ViewGroup group) {
      EdgeInsets initial = EdgeInsets.DEFAULT;
      this.currentState = initial;
      this.targetState = initial;
      Drawable background = group.getBackground();
      if (background instanceof ColorDrawable) {
         this.backgroundColor = ((ColorDrawable)background).getColor();
      }

      this.overlayView = new OverlayView(this, group.getContext(), group);
      // The overlay starts GONE and is marked as not drawing itself.
      this.overlayView.setVisibility(8);
      this.overlayView.setWillNotDraw(true);
      TaggedCallbackAdapter listener = new TaggedCallbackAdapter(10, this);
      WeakHashMap registry = ViewTagRegistry.registry;
      ViewListeners.setListener(this.overlayView, listener);
      ViewCallbacks.setCallback(this.overlayView, new OverlayCallback(this));

      // look for the topmost child whose attach state differs from the group's
      View mismatchedChild = null;
      // Scanning from the last child down finds the topmost child whose attach state differs from
      // the group's. If one exists, adding the overlay is handed to a listener on that child.
      // Otherwise the overlay goes in at once at index 0.
      for (int i = group.getChildCount() - 1; i >= 0; --i) {
         View child = group.getChildAt(i);
         if (child.isAttachedToWindow() != group.isAttachedToWindow()) {
            mismatchedChild = child;
            break;
         }
      }

      if (mismatchedChild == null) {
         group.addView(this.overlayView, 0);
      } else {
         mismatchedChild.addOnAttachStateChangeListener(new DeferredAddListener(1, group, this.overlayView));
      }

   }
}
