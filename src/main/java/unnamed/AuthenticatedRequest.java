/*
 * Pairs a Uri with a ContentLoader built from the given Context, and turns Credentials into
 * bearer-token request headers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;

public final class AuthenticatedRequest {

    public static final RequestMapper MAPPER = new RequestMapper(13);

    public static final RequestMapper MAPPER9;

    public static final RequestMapper MAPPER10;

    public final Uri uri;

    public final ContentLoader client;

    static {
        new RequestMapper(5);
        new RequestMapper(4);
        new RequestMapper(6);
        new RequestMapper(8);
        MAPPER9 = new RequestMapper(9);
        MAPPER10 = new RequestMapper(10);
        new RequestMapper(12);
        new RequestMapper(7);
        new RequestMapper(11);
    }

    public AuthenticatedRequest(Context context, Uri uri) {
        final ContentLoader contentLoader = new ContentLoader(context);
        this.uri = uri;
        this.client = contentLoader;
    }

    /**
     * Returns an insertion-ordered map with a single Authorization entry. Example: token abc gives
     * the value "Bearer abc".
     */
    public static LinkedHashMap authHeaders(Credentials credentials) {
        return BodyFactory.linkedMapOf(
                "Authorization",
                "Bearer " + credentials.token);
    }

}
