/*
 * Final subclass of guh that passes its iuh interceptor straight to the base constructor and adds
 * nothing.
 */
package unnamed;

public final class ForwardingWrapper
        extends guh {

  public ForwardingWrapper(iuh interceptor) {
    super(interceptor);
  }
}
