/*
 * String iterator with two modes, both of which delegate hasNext and next to keyIterator and cast
 * each element to String. Mode 1 walks the key set of the given params' a. Mode 0 leaves
 * keyIterator unset, so it must be assigned before iteration starts. remove is unsupported in both
 * modes.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final int mode;
    public Iterator keyIterator;

    public KeyIterator(zzbf params) {
        this.mode = 1;
        this.keyIterator = params.a.keySet().iterator();
    }

    public KeyIterator() {
        this.mode = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.keyIterator.hasNext();
            default:
                return this.keyIterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (String) this.keyIterator.next();
            default:
                return (String) this.keyIterator.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Only mode 1 gives the exception a message.
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
