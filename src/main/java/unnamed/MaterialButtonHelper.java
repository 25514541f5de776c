/*
 * Builds and updates a MaterialButton's background from the helper's shape, inset, tint, stroke
 * and ripple fields. rebuildBackground creates the drawable tree: a RippleDrawable whose content
 * is an InsetDrawable around a two-layer LayerDrawable and whose mask is rippleMask. In that
 * LayerDrawable the surface stroke is at index 0 and the main shape at index 1.
 * getMaterialShapeDrawable reads those layers back out of rippleDrawable, and the update methods
 * change the existing drawables in place, so they do nothing until rebuildBackground has run. Each
 * method reads the public fields when it is called, so the fields must be set before the call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.pk.playone.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {
   public final MaterialButton button;
   public ShapeFactory shapeAppearanceModel;
   public int insetLeft;
   public int insetTop;
   public int insetRight;
   public int insetBottom;
   public int cornerRadius;
   public int strokeWidth;
   public PorterDuff.Mode tintMode;
   public ColorStateList tintList;
   public ColorStateList strokeColor;
   public ColorStateList rippleColor;
   public ShapeAppearanceOverlay shapeAppearanceOverlay;
   public ShapeBackgroundDrawable rippleMask;
   public RippleDrawable rippleDrawable;
   public int rippleAlpha;
   public boolean elevationOverlayEnabled = false;
   /**
    * When this is true, updateInsets keeps the current background and only adjusts the padding.
    */
   public boolean backgroundOverwritten = false;
   public boolean isPaddingApplied = false;
   public boolean isCompatShadowEnabled = true;
   public ElevationHelper elevationHelper;
   public boolean hasInset;

   public MaterialButtonHelper(MaterialButton button, ShapeFactory shapeAppearanceModel) {
      this.button = button;
      this.shapeAppearanceModel = shapeAppearanceModel;
   }

   // false returns the main shape layer, true the surface stroke layer underneath it
   public final ShapeBackgroundDrawable getMaterialShapeDrawable(boolean forRippleDrawable) {
      // Returns null until rebuildBackground has built the ripple, or when the ripple has no
      // layers, so callers must handle null.
      if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
         return null;
      } else {
         // Layer 0 of the ripple is the InsetDrawable; inside it, the LayerDrawable holds the
         // surface stroke at 0 and the main shape at 1.
         return (ShapeBackgroundDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(
            !forRippleDrawable ? 1 : 0
         );
      }
   }

   public final void updateInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
      // Padding is read before the insets change so that the new padding can be shifted by the
      // difference in each side's inset.
      int paddingStart = this.button.getPaddingStart();
      int paddingTop = this.button.getPaddingTop();
      int paddingEnd = this.button.getPaddingEnd();
      int paddingBottom = this.button.getPaddingBottom();
      int previousInsetLeft = this.insetLeft;
      int previousInsetTop = this.insetTop;
      int previousInsetRight = this.insetRight;
      int previousInsetBottom = this.insetBottom;
      this.insetLeft = insetLeft;
      this.insetTop = insetTop;
      this.insetRight = insetRight;
      this.insetBottom = insetBottom;
      if (!this.backgroundOverwritten) {
         this.rebuildBackground();
      }

      // Each side moves by the new inset minus the old one, with the left and right insets applied
      // to start and end padding. For example, padding start 10 with inset left changed from 4 to
      // 6 becomes 12.
      this.button.setPaddingRelative(paddingStart + insetLeft - previousInsetLeft, paddingTop + insetTop - previousInsetTop, paddingEnd + insetRight - previousInsetRight, paddingBottom + insetBottom - previousInsetBottom);
   }

   public final void rebuildBackground() {
      // Main shape layer, tinted by tintList and tintMode and stroked with strokeWidth and
      // strokeColor.
      ShapeBackgroundDrawable buttonDrawable = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
      if (this.shapeAppearanceOverlay != null) {
         buttonDrawable.applyOverlay(this.shapeAppearanceOverlay);
      }

      if (this.elevationHelper != null) {
         buttonDrawable.elevationHelper = this.elevationHelper;
      }

      Context context = this.button.getContext();
      buttonDrawable.initializeElevation(context);
      buttonDrawable.setTintList(this.tintList);
      if (this.tintMode != null) {
         buttonDrawable.setTintMode(this.tintMode);
      }

      buttonDrawable.shapeState.strokeWidth = (float)this.strokeWidth;
      buttonDrawable.invalidateSelf();
      ShapeDrawableState buttonState = buttonDrawable.shapeState;
      // The stroke colour is compared by reference, and onStateChange runs only when the instance
      // differs, which re-evaluates the drawable for its current state.
      if (buttonState.strokeColor != this.strokeColor) {
         buttonState.strokeColor = this.strokeColor;
         buttonDrawable.onStateChange(buttonDrawable.getState());
      }

      // Surface stroke layer with a transparent fill (tint 0). Its stroke uses the colorSurface
      // theme colour when elevationOverlayEnabled is set, and colour 0 otherwise.
      ShapeBackgroundDrawable defaultStrokeDrawable = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
      if (this.shapeAppearanceOverlay != null) {
         defaultStrokeDrawable.applyOverlay(this.shapeAppearanceOverlay);
      }

      defaultStrokeDrawable.setTint(0);
      int surfaceColor = this.elevationOverlayEnabled
         ? ColorResolver.getColor(this.button.getContext(), AttrResolver.resolveOrThrow(this.button, R.attr.colorSurface))
         : 0;
      defaultStrokeDrawable.shapeState.strokeWidth = (float)this.strokeWidth;
      defaultStrokeDrawable.invalidateSelf();
      ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
      ShapeDrawableState strokeState = defaultStrokeDrawable.shapeState;
      if (strokeState.strokeColor != surfaceStrokeColor) {
         strokeState.strokeColor = surfaceStrokeColor;
         defaultStrokeDrawable.onStateChange(defaultStrokeDrawable.getState());
      }

      // The mask takes the button's shape and is tinted opaque white (-1 is 0xFFFFFFFF), which
      // limits the ripple to that shape.
      this.rippleMask = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
      if (this.shapeAppearanceOverlay != null) {
         this.rippleMask.applyOverlay(this.shapeAppearanceOverlay);
      }

      this.rippleMask.setTint(-1);
      // Without a ripple colour, the ripple uses the transparent colour 0.
      ColorStateList maskColor = this.rippleColor == null ? ColorStateList.valueOf(0) : this.rippleColor;
      // The insets wrap both shape layers together, so the stroke and the fill are inset by the
      // same amounts.
      this.rippleDrawable = new RippleDrawable(
         maskColor,
         new InsetDrawable(new LayerDrawable(new Drawable[]{defaultStrokeDrawable, buttonDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom),
         this.rippleMask
      );

      FocusRingDrawable.e(context, this.rippleDrawable, null);
      this.button.setInternalBackground(this.rippleDrawable);
      // Alpha and drawable state are applied to the main layer after it is installed, so that it
      // matches the button's current state.
      ShapeBackgroundDrawable rippleDrawableShapeDrawable = this.getMaterialShapeDrawable(false);
      if (rippleDrawableShapeDrawable != null) {
         rippleDrawableShapeDrawable.applyAlpha(this.rippleAlpha);
         rippleDrawableShapeDrawable.setState(this.button.getDrawableState());
      }

      // Looks for a FocusRingDrawable in the button's background in three places: the background
      // itself, the drawable one DrawableWrapper down, or the first matching layer of a
      // LayerDrawable. No deeper nesting is searched.
      Drawable background = this.button.getBackground();
      FocusRingDrawable focusRingDrawable = null;
      if (background instanceof FocusRingDrawable) {
         focusRingDrawable = (FocusRingDrawable)background;
      } else {
         Drawable buttonDrawableChild;
         if (background instanceof DrawableWrapper && (buttonDrawableChild = ((DrawableWrapper)background).getDrawable()) instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable)buttonDrawableChild;
         } else if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable)background;

            for(int i = 0; i < layerDrawable.getNumberOfLayers(); ++i) {
               Drawable layerDrawableChild = layerDrawable.getDrawable(i);
               if (layerDrawableChild instanceof FocusRingDrawable) {
                  focusRingDrawable = (FocusRingDrawable)layerDrawableChild;
                  break;
               }
            }
         }
      }

      // When one is found, it is given a weak reference to the main shape layer.
      if (focusRingDrawable != null) {
         focusRingDrawable.h = new WeakReference<>(rippleDrawableShapeDrawable);
      }
   }

   /**
    * Pushes shapeAppearanceModel and the overlay onto the existing main layer, surface layer and
    * ripple mask without rebuilding anything; drawables that are missing are skipped.
    */
   public final void updateShapeAppearance() {
      ShapeBackgroundDrawable materialShapeDrawable = this.getMaterialShapeDrawable(false);
      if (materialShapeDrawable != null) {
         materialShapeDrawable.setShapeFactory(this.shapeAppearanceModel);
         if (this.shapeAppearanceOverlay != null) {
            materialShapeDrawable.applyOverlay(this.shapeAppearanceOverlay);
         }
      }

      materialShapeDrawable = this.getMaterialShapeDrawable(true);
      if (materialShapeDrawable != null) {
         materialShapeDrawable.setShapeFactory(this.shapeAppearanceModel);
         if (this.shapeAppearanceOverlay != null) {
            materialShapeDrawable.applyOverlay(this.shapeAppearanceOverlay);
         }
      }

      ShapeAwareDrawable maskDrawable = null;
      if (this.rippleDrawable != null) {
         // RippleDrawable registers its mask under android.R.id.mask, so this lookup finds
         // rippleMask.
         Drawable assignedMaskDrawable = this.rippleDrawable.findDrawableByLayerId(android.R.id.mask);
         if (assignedMaskDrawable instanceof ShapeAwareDrawable) {
            maskDrawable = (ShapeAwareDrawable)assignedMaskDrawable;
         }
      }

      if (maskDrawable != null) {
         if (maskDrawable instanceof ShapeBackgroundDrawable) {
            ShapeBackgroundDrawable assignedMaskMaterialDrawable = (ShapeBackgroundDrawable)maskDrawable;
            assignedMaskMaterialDrawable.setShapeFactory(this.shapeAppearanceModel);
            if (this.shapeAppearanceOverlay != null) {
               assignedMaskMaterialDrawable.applyOverlay(this.shapeAppearanceOverlay);
            }
         } else {
            // A mask that is only a ShapeAwareDrawable receives a built model instead of the
            // factory, and it gets no overlay.
            maskDrawable.setShapeAppearanceModel(this.shapeAppearanceModel.build());
         }
      }
   }

   /**
    * Reapplies stroke width and colour to both layers in place, following the same rules as
    * rebuildBackground; tints are not changed.
    */
   public final void updateFillColors() {
      ShapeBackgroundDrawable materialShapeDrawable = this.getMaterialShapeDrawable(false);
      ShapeBackgroundDrawable rippleMaterialShapeDrawable = this.getMaterialShapeDrawable(true);
      if (materialShapeDrawable != null) {
         materialShapeDrawable.shapeState.strokeWidth = (float)this.strokeWidth;
         materialShapeDrawable.invalidateSelf();
         ShapeDrawableState state = materialShapeDrawable.shapeState;
         if (state.strokeColor != this.strokeColor) {
            state.strokeColor = this.strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
         }

         // The surface layer is updated only when the main layer exists as well.
         if (rippleMaterialShapeDrawable != null) {
            int rippleColor = this.elevationOverlayEnabled
               ? ColorResolver.getColor(this.button.getContext(), AttrResolver.resolveOrThrow(this.button, R.attr.colorSurface))
               : 0;
            rippleMaterialShapeDrawable.shapeState.strokeWidth = (float)this.strokeWidth;
            rippleMaterialShapeDrawable.invalidateSelf();
            ColorStateList rippleStrokeColor = ColorStateList.valueOf(rippleColor);
            ShapeDrawableState rippleState = rippleMaterialShapeDrawable.shapeState;
            if (rippleState.strokeColor != rippleStrokeColor) {
               rippleState.strokeColor = rippleStrokeColor;
               rippleMaterialShapeDrawable.onStateChange(rippleMaterialShapeDrawable.getState());
            }
         }
      }
   }
}
