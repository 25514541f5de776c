/*
 * Value key made of a package name and a release-signed flag, with every other identity part
 * fixed. equals and hashCode vary only with those two fields, so keys built from the same name and
 * flag compare equal and hash alike. toString returns the package name.
 */
package unnamed;

import java.util.Arrays;

public final class SignatureKey {

    public final String packageName;

    public final boolean isReleaseSigned;

    /**
     * Both the given package name and the fixed string are passed to Checks.requireNotEmpty before
     * the fields are set.
     */
    public SignatureKey(String packageName, boolean releaseSigned) {
        Checks.requireNotEmpty(packageName);
        this.packageName = packageName;
        Checks.requireNotEmpty("com.google.android.gms");
        this.isReleaseSigned = releaseSigned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignatureKey) {
                SignatureKey signatureKey = (SignatureKey) obj;
                String name = this.packageName;
                String otherName = signatureKey.packageName;
                // The second and third comparisons are between fixed values, so equality comes
                // down to packageName through AsyncKt.areEqual plus the isReleaseSigned flag.
                if (AsyncKt.areEqual(name, otherName) && AsyncKt.areEqual("com.google.android.gms", "com.google.android.gms") && AsyncKt.areEqual(null, null)) {
                    boolean releaseSigned = this.isReleaseSigned;
                    if (releaseSigned == signatureKey.isReleaseSigned && AsyncKt.areEqual(null, null)) {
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
        // Apart from packageName and the boxed flag, every entry is a constant, so equal keys get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.packageName, "com.google.android.gms", null, 4225, Boolean.valueOf(this.isReleaseSigned), null});
    }

    @Override
    public final String toString() {
        String name = this.packageName;
        if (name != null) {
            return name;
        }
        // Reached only with a null packageName; if Checks.requireNonNull returns, throw null
        // raises NullPointerException.
        Checks.requireNonNull(null);
        throw null;
    }
}
