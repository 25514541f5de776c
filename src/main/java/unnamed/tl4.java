/*
 * Shared hr1 implementation in which every method throws UnsupportedOperationException, so it can
 * be held where an hr1 is needed but any call through it fails at once. It keeps no state, and the
 * single instance a serves every caller.
 */
package unnamed;

public final class tl4 implements hr1 {

    /**
     * One instance is enough because the class has no fields.
     */
    public static final tl4 a = new tl4();

    @Override
    public final void a(float f, float f2) {
        // Arguments are never read, so the same exception follows whatever values are passed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(gw imageBitmap, long j, eof paint) {
        // A null imageBitmap or paint still yields UnsupportedOperationException rather than
        // NullPointerException, since nothing is dereferenced before the throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(float f, float f2, float f3, float f4, float f5, float f6, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(ww path, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(float f, long j, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i(float[] fArr) {
        // The array is neither read nor copied, so a null fArr throws the same exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(float f, float f2, float f3, float f4, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(ww path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(gw imageBitmap, long j, long j2, long j3, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(long j, long j2, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r(float f, float f2, float f3, float f4, float f5, float f6, eof paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(asc path, eof paint) {
        // Like f, this overload refuses the call whatever its arguments are.
        throw new UnsupportedOperationException();
    }
}
