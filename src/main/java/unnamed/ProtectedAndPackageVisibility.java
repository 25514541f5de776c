/*
 * Visibility level named "protected_and_package". It ranks above private, package and protected,
 * and below any other distinct level. It normalizes to protected, and its display name is
 * protected with an inline note.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends Visibility {
    public final static ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility(
            "protected_and_package", true
    );

    public ProtectedAndPackageVisibility(String name, boolean panOkay) {
        super(name, panOkay);
    }

    @Override
    public final Integer compareTo(Visibility other) {
        // Dereferencing other makes a null argument fail with NullPointerException before any
        // comparison.
        other.getClass();
        if (this == other) {
            return 0;
        } else if (other == PrivateVisibility.INSTANCE) {
            return 1;
        } else {
            TypeCode typeCodes = TypeCodeMap.typeCodes;
            // Returns 1 for package or protected and -1 for every other distinct level.
            return (other == PackageVisibility.INSTANCE || other == ProtectedVisibility.INSTANCE) ? 1 : -1;
        }
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Visibility normalize() {
        // Normalizes to protected.
        return ProtectedVisibility.INSTANCE;
    }
}
