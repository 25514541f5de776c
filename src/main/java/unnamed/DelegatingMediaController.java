/*
 * Adapts a jei to the a2i contract by passing each overridden call, with the same arguments,
 * straight to the wrapped delegate and returning its result unchanged. It adds no state or checks
 * of its own, so behaviour and exceptions are whatever the delegate produces.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingMediaController extends a2i {
    /**
     * Set once in the constructor and read by every method. A null delegate fails only at the
     * first forwarded call.
     */
    public final jei delegate;

    public DelegatingMediaController(jei delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.a2i
    public final void a(String str, String str2, Bundle bundle) {
        this.delegate.a(str, str2, bundle);
    }

    @Override // unnamed.a2i
    public final String b() {
        return this.delegate.b();
    }

    @Override // unnamed.a2i
    public final String c() {
        return this.delegate.c();
    }

    @Override // unnamed.a2i
    public final void d(Bundle bundle) {
        this.delegate.d(bundle);
    }

    @Override // unnamed.a2i
    public final void e(String str) {
        this.delegate.e(str);
    }

    @Override // unnamed.a2i
    public final void f(String str) {
        this.delegate.f(str);
    }

    @Override // unnamed.a2i
    public final long g() {
        return this.delegate.g();
    }

    /**
     * a and h share a signature, so each must keep forwarding to the delegate method of the same
     * letter.
     */
    @Override // unnamed.a2i
    public final void h(String str, String str2, Bundle bundle) {
        this.delegate.h(str, str2, bundle);
    }

    @Override // unnamed.a2i
    public final List i(String str, String str2) {
        return this.delegate.i(str, str2);
    }

    @Override // unnamed.a2i
    public final int j(String str) {
        return this.delegate.j(str);
    }

    @Override // unnamed.a2i
    public final String k() {
        return this.delegate.k();
    }

    @Override // unnamed.a2i
    public final String l() {
        return this.delegate.l();
    }

    @Override // unnamed.a2i
    public final Map m(String str, String str2, boolean z) {
        return this.delegate.m(str, str2, z);
    }
}
