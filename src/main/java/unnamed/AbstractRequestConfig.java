/*
 * Base class for request components. The constructor copies a RequestSpec's settings into final
 * fields. sessionId, started and state are the only mutable fields. Subclasses must implement
 * onStart, onStop and onEvents.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractRequestConfig extends ProviderBase {
    public final boolean enabled;
    public final HashMap headers;
    public final int maxRetries;
    public final RequestOptions options;
    public final RequestPolicy policy;
    public final String requestId;
    public final String requestKey;
    public final String requestName;
    public final boolean secure;
    /**
     * The constructor does not set these three, so they start as null, false and null until
     * assigned.
     */
    public String sessionId;
    public boolean started;
    public StreamState state;

    public AbstractRequestConfig(RequestSpec spec) {
        super(0);
        this.requestName = spec.requestName;
        this.requestId = spec.requestId;
        this.maxRetries = spec.maxRetries;
        this.enabled = spec.enabled;
        this.headers = spec.headers;
        this.requestKey = spec.requestKey;
        this.secure = spec.secure;
        this.policy = spec.policy;
        this.options = spec.options;
    }

    public abstract void onEvents(LabeledValue[] events);

    public abstract void onStart();

    public abstract void onStop();
}
