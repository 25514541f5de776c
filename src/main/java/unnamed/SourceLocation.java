/*
 * A mutable holder for an int location, where Integer.MIN_VALUE means no location has been set.
 */
package unnamed;

public final class SourceLocation {

    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        // Integer.MIN_VALUE is the no-location sentinel, so that value can never stand for a real
        // location.
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return BuilderStrings.appendAndClose(new StringBuilder().append(super.toString()).append("{ location = "), location, " }");
    }

}
