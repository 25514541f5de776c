/*
 * Adapts a CloseableResource to AutoCloseable, so it can sit in try-with-resources; close forwards
 * to the resource.
 */
package unnamed;

public final class CloseableHandle implements AutoCloseable
{
    public final CloseableResource resource;

    public CloseableHandle(CloseableResource resource)
    {
        this.resource = resource;
    }

    @Override
    public final void close()
    {
        this.resource.close();
    }
}
