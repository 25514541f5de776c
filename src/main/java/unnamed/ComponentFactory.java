/*
 * Declares creation of an Interpolator2 from an HttpClientPlatformConfig.
 */
package unnamed;

public interface ComponentFactory extends BaseFactory {
    public Interpolator2 create(final HttpClientPlatformConfig config);
}
