/*
 * Invokable that writes the value ReflectionArgs.argumentValue extracts from args into a static
 * reflected field after checkArguments, passing a null target because static fields need no
 * instance, and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

// Field setter for static fields
public final class StaticFieldSetter extends FieldAccessor implements Invokable {

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        ((Field) member).set(null, ReflectionArgs.argumentValue(args));
        return Unit.INSTANCE;
    }

    public StaticFieldSetter(Field field, boolean notNull, boolean isFinal) {
        super(field, notNull, isFinal);
    }
}
