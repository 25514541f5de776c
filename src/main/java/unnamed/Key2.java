/*
 * Menu helper whose createPopup builds a MenuListPopup with this object as hover listener; hover
 * events are then forwarded to an optional listener. A static initializer looks up
 * PopupWindow.setTouchModal(boolean) by reflection, but only on API 28 and below.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class Key2 extends Key implements MenuActionListener {
   public static final Method SET_TOUCH_MODAL_METHOD;
   public CacheStore listener;

   static {
      Method method;
      if (Build.VERSION.SDK_INT <= 28) {
         try {
            // A failed lookup is logged and leaves the method null; on later APIs it is null
            // without any lookup.
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
         } catch (NoSuchMethodException unused) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            method = null;
         }
      } else {
         method = null;
      }
      SET_TOUCH_MODAL_METHOD = method;
   }

   public Key2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public final MenuPopup createPopup(Context context, boolean overflowOnly) {
      MenuListPopup popup = new MenuListPopup(context, overflowOnly);
      popup.setHoverListener(this);
      return popup;
   }

   @Override
   public final void onItemHoverEnter(Value2 menu, MenuItem item) {
      // With no listener set, hover events are dropped; enter maps to onMenuItemClick and exit to
      // onMenuPrepared.
      if (listener != null) {
         listener.onMenuItemClick(menu, item);
      }
   }

   @Override
   public final void onItemHoverExit(Value2 menu, MenuEntry item) {
      if (listener != null) {
         listener.onMenuPrepared(menu, item);
      }
   }
}
