/*
 * Hilt entry point in the fragment component; Hilt_UserCardFragment.inject casts its component to
 * this interface and calls the method once per fragment.
 */
package usercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserCardFragment_GeneratedInjector {
  /**
   * The cast in inject throws ClassCastException unless the fragment's generated component
   * implements this interface.
   */
  void injectUserCardFragment(UserCardFragment userCardFragment);
}
