/*
 * Value holder for a URL string, with equality, hash and text form all taken from that string.
 */
package unnamed;

public final class ManuallyUploadedUrl implements UrlSource {
    public final String url;

    public ManuallyUploadedUrl(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ManuallyUploadedUrl) {
            // url must be non-null, because equals and hashCode both call methods on it.
            return this.url.equals(((ManuallyUploadedUrl) obj).url);
        }
        return false;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "ManuallyUploadedUrl(url=" + this.url + ")";
    }
}
