/*
 * Immutable holder grouping three dependencies, uz0, yr2 and zr2, so they are passed together as
 * one object.
 */
package unnamed;

public final class ScreenDependencies {
    public final uz0 first;
    public final yr2 second;
    public final zr2 third;

    public ScreenDependencies(uz0 uz00, yr2 yr20, zr2 zr20) {
        this.first = uz00;
        this.second = yr20;
        this.third = zr20;
    }
}
