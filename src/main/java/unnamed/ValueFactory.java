/*
 * Creates an HttpCall for a request, using the HttpClient that provider returns at call time.
 */
package unnamed;

public final class ValueFactory implements CallFactory {
    public final int index;
    public final ServiceProvider provider;

    public ValueFactory(ServiceProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final HttpCall create(Request request) {
        int index = this.index;
        ServiceProvider provider = this.provider;
        // Forces a NullPointerException for a null request before the provider is asked for a
        // client.
        request.getClass();
        // Index 0 and every other index build the call the same way, always with the flag false.
        switch (index) {
            case 0: {
                HttpClient value = (HttpClient) provider.get();
                value.getClass();
                return new HttpCall(value, request, false);
            }
            default: {
                HttpClient value = (HttpClient) provider.get();
                value.getClass();
                return new HttpCall(value, request, false);
            }
        }
    }
}
