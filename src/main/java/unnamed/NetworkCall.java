/*
 * A cloneable call that runs a request synchronously or through a callback.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall<T> extends Cloneable {

  Request request();

  ResultWrapper execute() throws IOException;

  void enqueue(Callback callback);

  void cancel();

  boolean isExecuted();

  NetworkCall clone();
  }
