/*
 * Reads and writes one View property chosen by propertyId: 0 is alpha, 1 scaleX, 2 scaleY, 3
 * rotation and 4 rotationX. Any other id, including negatives, maps to rotationY. Both methods use
 * the same mapping, so a value read from one instance can be written back through it.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAnimator2 extends UiComponents {
   public final int propertyId;

   public ViewPropertyAnimator2(int propertyId) {
       super();
       this.propertyId = propertyId;
   }

   @Override
   public final float getScale(ShapeAwareDrawable target) {
      // target is cast to View, so passing anything else throws ClassCastException.
      View view = (View)target;
      float value;
      switch(this.propertyId) {
         case 0:
             value = view.getAlpha();
            break;
         case 1:
             value = view.getScaleX();
            break;
         case 2:
             value = view.getScaleY();
            break;
         case 3:
             value = view.getRotation();
            break;
         case 4:
             value = view.getRotationX();
            break;
         default:
             value = view.getRotationY();
      }

      return value;
   }

   @Override
   public final void setScale(ShapeAwareDrawable target, float value) {
      // Uses the same id mapping as getScale, so the two must be changed together.
      View view = (View)target;
      switch (this.propertyId) {
         case 0:
                view.setAlpha(value);
            break;
         case 1:
                view.setScaleX(value);
            break;
         case 2:
                view.setScaleY(value);
            break;
         case 3:
                view.setRotation(value);
            break;
         case 4:
                view.setRotationX(value);
            break;
         default:
                view.setRotationY(value);
      }
   }
}
