/*
 * Holds one fragment operation: a command code, the target fragment, four animation values and two
 * max lifecycle states. Both argument constructors start both states at RESUMED, and the
 * three-argument form sets isAddOperation true while the two-argument form sets it false. The
 * no-argument form leaves every field at its Java default.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOperation {

   public int command;
   public Fragment fragment;
   public LifecycleState originalMaxState;
   public LifecycleState currentMaxState;
   public boolean isAddOperation;
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;

   public FragmentOperation(int command, int tag, Fragment fragment) {
      this.command = command;
      this.fragment = fragment;
      this.isAddOperation = true;
      LifecycleState resumed = LifecycleState.RESUMED;
      this.originalMaxState = resumed;
      this.currentMaxState = resumed;
   }

   public FragmentOperation(int command, Fragment fragment) {
      this.command = command;
      this.fragment = fragment;
      this.isAddOperation = false;
      LifecycleState resumed = LifecycleState.RESUMED;
      this.originalMaxState = resumed;
      this.currentMaxState = resumed;
   }

   public FragmentOperation() {
   }
}
