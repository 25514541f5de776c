/*
 * Wraps a PathMeasure; extractSegment copies the span between two distances into the target's
 * path, starting with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public final PathMeasure measure;

   public PathMeasureWrapper(PathMeasure measure) {
      this.measure = measure;
   }

   public final void extractSegment(float startValue, float stopValue, PathTarget target) {
      this.measure.getSegment(startValue, stopValue, target.path, true);
   }
}
