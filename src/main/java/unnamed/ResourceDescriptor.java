/*
 * Holder with final fields for a resource's name, integer version, path and tag set; note that the
 * constructor takes name before version.
 */
package unnamed;

import java.util.Set;

public final class ResourceDescriptor {
    public final int version;
    public final String name;
    public final String path;
    public final Set tags;

    public ResourceDescriptor(String name, int version, String path, Set tags) {
        this.version = version;
        this.name = name;
        this.path = path;
        this.tags = tags;
    }
}
