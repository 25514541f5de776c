/*
 * Repository2 subclass whose mode picks its behaviour. In mode 0 each override only null-checks
 * its arguments through getClass and does nothing more, and create returns null. Any other mode
 * delegates to Repository2.
 */
package unnamed;

public final class CompositeNullableHandler extends Repository2 {
    public final int mode;

    public CompositeNullableHandler(int initialValue, int mode) {
        super(initialValue);
        this.mode = mode;
    }

    @Override
    public Object create(Object value) {
        switch (this.mode) {
            case 0:
                // getClass throws NullPointerException on a null value, so mode 0 rejects null
                // here.
                value.getClass();
                return null;
            default:
                return super.create(value);
        }
    }

    @Override
    public void onEntryRemoved(Object value, Object old, Object next) {
        switch (this.mode) {
            case 0:
                // Only value and old are checked in mode 0; next may be null.
                value.getClass();
                old.getClass();
                return;
            default:
                super.onEntryRemoved(value, old, next);
                return;
        }
    }

    @Override
    public void onEntryAdded(Object property, Object value) {
        switch (this.mode) {
            case 0:
                property.getClass();
                value.getClass();
                return;
            default:
                super.onEntryAdded(property, value);
                return;
        }
    }
}
