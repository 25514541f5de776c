/*
 * Adapts a level view model to an int callback, with the index field choosing between recommend
 * clicks (index 0) and level clicks (any other index). onValue launches the matching coroutine in
 * the view model's scope. getSession returns a function reference that names the same target, and
 * equals and hashCode use it, so two callbacks compare by the method and view model they point at.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PickerCallback implements IntCallback, SessionProvider {
  public final int index;
  public final LevelViewModel viewModel;

  public PickerCallback(LevelViewModel levelViewModel, int i) {
    this.index = i;
    this.viewModel = levelViewModel;
  }

  @Override 
  public final Modifier getSession() {
    switch (index) {
      case 0:
        return new FunctionReference(1, 8, LevelViewModel.class, viewModel, "onRecommendClick", "onRecommendClick(I)Lkotlinx/coroutines/Job;");
    }
    return new FunctionReference(1, 8, LevelViewModel.class, viewModel, "onLevelClick", "onLevelClick(I)Lkotlinx/coroutines/Job;");
  }

  @Override 
  public final void onValue(int i) {
    int i2 = index;
    LevelViewModel levelViewModel = viewModel;
    switch (i2) {
      case 0:
        // Index 0 passes variant 1 of LevelClickAction and every other index passes variant 0,
        // matching the split in getSession.
        CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(levelViewModel), RetryUtils.defaultPolicy, null, new LevelClickAction(i, levelViewModel, null, 1), 2);
        break;
      default:
        CoroutineLauncher.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(levelViewModel), RetryUtils.defaultPolicy, null, new LevelClickAction(i, levelViewModel, null, 0), 2);
        break;
    }

  }

  @Override 
  public final boolean equals(Object obj) {
    boolean z = false;
    switch (index) {
      case 0:
        // Any object that is both an IntCallback and a SessionProvider can compare equal, not only
        // another PickerCallback.
        if (!(obj instanceof IntCallback) || !(obj instanceof SessionProvider)) {
          return false;
        }
        if (getSession().equals(((SessionProvider) obj).getSession())) {
          z = true;
        }
        return z;
    }
    if (!(obj instanceof IntCallback) || !(obj instanceof SessionProvider)) {
      return false;
    }
    if (getSession().equals(((SessionProvider) obj).getSession())) {
      z = true;
    }
    return z;
  }

  @Override 
  public final int hashCode() {
    switch (index) {
      case 0:
        return getSession().hashCode();
    }
    return getSession().hashCode();
  }
}
