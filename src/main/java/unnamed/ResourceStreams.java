/*
 * Opens a class-path resource as a stream, returning null when the resource is not found and
 * rethrowing any failure unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceStreams {
  public static InputStream openResource(String path) {
    try {
      ClassLoader classLoader = ResourceStreams.class.getClassLoader();
      if (classLoader == null) {
        // A null class loader means a bootstrap-loaded class, so the system loader is asked
        // instead.
        return ClassLoader.getSystemResourceAsStream(path);
      }
      URL url = classLoader.getResource(path);
      if (url == null) {
        return null;
      }
      URLConnection connection = url.openConnection();
      // Caching is turned off so each call reads through its own connection.
      connection.setUseCaches(false);
      return connection.getInputStream();
    } catch (Throwable thrown) {
      // Every failure propagates as thrown, including a checked IOException that the method does
      // not declare.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
