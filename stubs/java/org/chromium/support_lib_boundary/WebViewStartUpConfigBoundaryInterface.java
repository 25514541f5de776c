// Stands in for org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
// (androidx.webkit's boundary interfaces, not served here).
package org.chromium.support_lib_boundary;

import java.util.Set;
import java.util.concurrent.Executor;

public interface WebViewStartUpConfigBoundaryInterface {
    Executor getBackgroundExecutor();

    boolean shouldRunUiThreadStartUpTasks();

    Set<String> getProfileNamesToLoad();
}
