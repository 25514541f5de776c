/*
 * Unchecked exception reporting an unavailable Play services Feature; the message is built on each
 * call as "Missing " plus the feature's string form, so a null feature gives "Missing null".
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
   public final Feature mMissingFeature;

   public MissingFeatureException(Feature missingFeature) {
      this.mMissingFeature = missingFeature;
   }

   @Override
   public final String getMessage() {
      String featureName = String.valueOf(this.mMissingFeature);
      return "Missing ".concat(featureName);
   }
}
