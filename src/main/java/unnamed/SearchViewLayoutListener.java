/*
 * Layout-change listener that, for any kind other than 0, re-aligns a SearchView's suggestion
 * drop-down with the anchor view searchView.x. Kind 0 throws NullPointerException. The horizontal
 * offset and width are computed from the drop-down background's padding, the left padding of
 * searchView.r, and two icon dimensions added when searchView.M is true. The layout direction only
 * changes the offset, not the width.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.pk.playone.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object target;

   public SearchViewLayoutListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(this.kind) {
      case 0:
         throw null;
      default:
         SearchView searchView = (SearchView)this.target;
         AutoCompleteTextView textView = searchView.p;
         View anchor = searchView.x;
         // An anchor 1 pixel wide or less leaves the drop-down offset and width as they were.
         int anchorWidth = anchor.getWidth();
         boolean isRtl = true;
         // Aligns the suggestion drop-down with its anchor, allowing for the icon and layout direction
         if(anchorWidth > 1) {
            Resources resources = searchView.getContext().getResources();
            int anchorPadding = searchView.r.getPaddingLeft();
            Rect padding = new Rect();
            int layoutDirection = searchView.getLayoutDirection();
            int iconOffset = 0;
            // Only direction 1, View.LAYOUT_DIRECTION_RTL, counts as right-to-left.
            if(layoutDirection != 1) {
               isRtl = false;
            }

            if(searchView.M) {
               int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
               iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) + iconWidth;
            }

            textView.getDropDownBackground().getPadding(padding);
            int paddingLeft = padding.left;
            // In left-to-right, with background padding 8, anchor padding 4 and icon offset 40,
            // the offset is 4 - (8 + 40) = -44. In right-to-left it is just -8.
            textView.setDropDownHorizontalOffset(isRtl ? -paddingLeft : anchorPadding - (paddingLeft + iconOffset));
            // With anchor width 300, left and right padding 8, icon offset 40 and anchor padding
            // 4, the width is 300 + 8 + 8 + 40 - 4 = 352.
            textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - anchorPadding);
         }
      }
   }
}
