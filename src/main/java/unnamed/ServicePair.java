package unnamed;

/**
 * Immutable holder bundling one LeftService and one RightService so both travel together.
 */
public final class ServicePair {
    public final LeftService left;
    public final RightService right;

    public ServicePair(LeftService leftService, RightService rightService) {
        this.left = leftService;
        this.right = rightService;
    }
}
