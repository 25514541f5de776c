/*
 * Pairs a list of files with an orgId that may be null, and builds equality, hashing and text form
 * from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends PayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    /**
     * Equal to any PayloadBase that is a FilesPayload with equal files and orgId. Another
     * PayloadBase subtype is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FilesPayload) {
                FilesPayload other = (FilesPayload) ((PayloadBase) obj);
                // files must be non-null, here and in hashCode. orgId may be null, and two null
                // orgIds count as equal.
                if (this.files.equals(other.files)) {
                    String str = other.orgId;
                    String str2 = this.orgId;
                    if (str2 == null ? str == null : str2.equals(str)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.files.hashCode();
        String str = this.orgId;
        // Mixes the files hash with 1000003, multiplies, then xors in the orgId hash, letting int
        // overflow wrap. A null orgId contributes 0.
        return (hash ^ 1000003) * 1000003 ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        return Analytics.format(sb, this.orgId, "}");
    }
}
