/*
 * Empty final subclass of the LINE SDK's LineEnvConfig that adds no behavior of its own.
 */
package unnamed;

import com.linecorp.linesdk.api.LineEnvConfig;

public final class LineSdkEnvConfig extends LineEnvConfig {}
