/*
 * Wraps another NetworkCall: isExecuted, cancel and request go straight to it, clone wraps a clone
 * of it, execute always throws, and enqueue hands the delegate the callback wrapped together with
 * this call.
 */
package unnamed;

public final class ResultCall implements NetworkCall {

  public final NetworkCall delegate;

  public ResultCall(NetworkCall delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isExecuted() {
    return this.delegate.isExecuted();
  }

  @Override
  public final void cancel() {
    this.delegate.cancel();
  }

  @Override
  public final NetworkCall clone() {
    return new ResultCall(this.delegate.clone());
  }

  @Override
  public final ResultWrapper execute() {
    throw new IllegalStateException("ResultCall doesn't support execute");
  }

  @Override
  public final HttpRequest request() {
    HttpRequest data = this.delegate.request();
    return data;
  }

  @Override
  public final void enqueue(ResponseCallback callback) {
    this.delegate.enqueue(new AppDatabase(callback, false, this, 14));
  }
}
