/*
 * Holds one ContentResolver, which is set at construction and never reassigned.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverHolder {

    public final ContentResolver resolver;

    public ContentResolverHolder(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
