/*
 * An ib5 that builds a c7g for each request from the request's resolved form plus three settings
 * fixed at construction: priority, policy and timeout in milliseconds.
 */
package unnamed;

public final class LinkedRequestFactory implements ib5 {
    public final int priority;
    public final msf resolver;
    public final s1d policy;
    public final long timeoutMs;

    public LinkedRequestFactory(int priority, msf resolver, s1d policy, long timeoutMs) {
        this.priority = priority;
        this.resolver = resolver;
        this.policy = policy;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final v6g a(usf request) {
        // The resolver runs on every call, and nothing is cached between requests.
        x6g resolved = this.resolver.a(request);
        s1d policy = this.policy;
        long timeoutMs = this.timeoutMs;
        return new c7g(this.priority, resolved, policy, timeoutMs);
    }

    public final boolean equals(Object o) {
        if (o instanceof LinkedRequestFactory) {
            LinkedRequestFactory linkedRequestFactory = (LinkedRequestFactory) o;
            // policy is compared by reference while resolver uses equals. hashCode stays
            // consistent because reference-equal policies share a hash.
            if (linkedRequestFactory.priority == this.priority && linkedRequestFactory.resolver.equals(this.resolver) && linkedRequestFactory.policy == this.policy && linkedRequestFactory.timeoutMs == this.timeoutMs) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier fold in field order: ((priority*31 + resolver)*31 + policy)*31 +
        // timeout, where each term is that field's hash.
        return Long.hashCode(this.timeoutMs) + ((this.policy.hashCode() + ((this.resolver.hashCode() + (Integer.hashCode(this.priority) * 31)) * 31)) * 31);
    }
}
