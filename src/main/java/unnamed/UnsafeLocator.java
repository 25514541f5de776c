/*
 * A PrivilegedExceptionAction that finds the sun.misc.Unsafe singleton by reflection, with kind
 * choosing the lookup route. It scans Unsafe's declared fields and takes the first value that is
 * an Unsafe instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {

    public final int kind;

    /**
     * Any int is accepted, and a value outside 0 to 3 behaves exactly like kinds 1 and 2.
     */
    public UnsafeLocator(int kind)
    {
        this.kind = kind;
    }

    // Kind 0 fails when no Unsafe instance is found; kind 3 delegates; the others return null instead.
    @Override
    public final Object run() throws IllegalAccessException {
        // unsafe stays null unless a scan finds a match. Kinds 0 and 3 return directly and never
        // reach the final return.
        Unsafe unsafe = null;
        Class clazz;
        Field field;
        Field fields[];
        int j;

        switch(kind)
        {
            case 0:
                fields = Unsafe.class.getDeclaredFields();
                j = fields.length;
                for(int i = 0; i < j; i++)
                {
                    field = fields[i];
                    // Each field is made accessible and read with a null receiver, which reads
                    // static fields. An exception from either call leaves run immediately.
                    field.setAccessible(true);
                    clazz = Unsafe.class;
                    Object obj = field.get(null);
                    if(clazz.isInstance(obj))
                        return Unsafe.class.cast(obj);
                }

                // The failure is a NoSuchFieldError, which is an Error. Code that catches only the
                // declared IllegalAccessException, or its privileged-action wrapper, will not
                // catch it.
                throw new NoSuchFieldError("the Unsafe");

            case 1:
                fields = Unsafe.class.getDeclaredFields();
                j = fields.length;
                for(int i = 0; i < j; i++)
                {
                    field = fields[i];
                    field.setAccessible(true);
                    clazz = Unsafe.class;
                    Object obj = field.get(null);
                    if(clazz.isInstance(obj))
                    {
                        unsafe = (Unsafe)Unsafe.class.cast(obj);
                        // This break leaves only the for loop. The break after the loop then
                        // leaves the switch, and the match is returned at the end.
                        break;
                    }
                }

                break;

            case 2:
                fields = Unsafe.class.getDeclaredFields();
                j = fields.length;
                for(int i = 0; i < j; i++)
                {
                    field = fields[i];
                    field.setAccessible(true);
                    clazz = Unsafe.class;
                    Object obj = field.get(null);
                    if(clazz.isInstance(obj))
                    {
                        unsafe = (Unsafe)Unsafe.class.cast(obj);
                        break;
                    }
                }

                break;

            case 3:
                // Kind 3 does no reflection here; its result is whatever UnsafeHolder.getUnsafe
                // returns.
                return UnsafeHolder.getUnsafe();

            default:
                fields = Unsafe.class.getDeclaredFields();
                j = fields.length;
                for(int i = 0; i < j; i++)
                {
                    field = fields[i];
                    field.setAccessible(true);
                    clazz = Unsafe.class;
                    Object obj = field.get(null);
                    if(clazz.isInstance(obj))
                    {
                        unsafe = (Unsafe)Unsafe.class.cast(obj);
                        break;
                    }
                }

                break;
        }

        return unsafe;
    }
}
