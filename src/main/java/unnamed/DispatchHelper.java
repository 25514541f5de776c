/*
 * A multi-purpose helper whose type code decides how each instance behaves. Static methods read
 * the four sides of an Insets or throw prepared exceptions. getExtractorConstructor loads Media3
 * extension extractors by reflection. invoke, as a ReceiverCallback, only checks its ConfigScope
 * argument. create, as an InstanceFactory, pairs the container's contributions with a process-wide
 * SharedRegistry.
 */
package unnamed;

import android.graphics.Insets;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public final class DispatchHelper implements ReceiverCallback, InstanceFactory {
    /**
     * The value 15 selects the FLAC path in getExtractorConstructor, and any other value selects
     * the MIDI path. invoke behaves the same for every value.
     */
    public final int type;

    public DispatchHelper(int type) {
        this.type = type;
    }

    public static final int getLeftInset(Insets insets) {
        return insets.left;
    }

    public static void throwError() {
        throw new CodedException(0);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwWithDetails(String prefix, Object first, Object second, Object third) {
        // The message is the four values joined in order, so prefix "size " with 3, "x" and 4
        // gives "size 3x4". append writes a null argument as the text null.
        throw new DetailedException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static final int getTopInset(Insets insets) {
        return insets.top;
    }

    public static final int getRightInset(Insets insets) {
        return insets.right;
    }

    public static final int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    /**
     * ClassNotFoundException and NoSuchMethodException reach the caller when the extension classes
     * are absent. Failures inside the reflective call surface as IllegalAccessException or
     * InvocationTargetException.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int type = this.type;
        Constructor constructor = null;
        switch (type) {
            // Returns the constructor that takes an int, or null when the availability check does
            // not return TRUE.
            case 15:
                // the FLAC extractor is only offered when its native library is available
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(FormatExtractor.class)
                        .getConstructor(int.class) : constructor;
            default:
                // The MIDI extractor's no-argument constructor is returned without any
                // availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(FormatExtractor.class)
                        .getConstructor(null);
        }
    }

    @Override
    public void invoke(Object o) {
        int type = this.type;
        ConfigScope scope = (ConfigScope) o;
        switch (type) {
            case 0:
                {
                    scope.getClass();
                    return;
                }
            case 1:
                {
                    scope.getClass();
                    return;
                }
            case 2:
                {
                    scope.getClass();
                    return;
                }
            case 3:
                {
                    scope.getClass();
                    return;
                }
            case 4:
                {
                    scope.getClass();
                    return;
                }
            case 5:
                {
                    scope.getClass();
                    return;
                }
            case 6:
                {
                    scope.getClass();
                    return;
                }
            case 7:
                {
                    scope.getClass();
                    return;
                }
            case 8:
                {
                    scope.getClass();
                    return;
                }
            case 9:
                {
                    scope.getClass();
                    return;
                }
            case 10:
                {
                    scope.getClass();
                    return;
                }
            case 11:
                {
                    scope.getClass();
                    return;
                }
            case 12:
                {
                    scope.getClass();
                    return;
                }
            case 13:
                {
                    scope.getClass();
                    return;
                }
            default:
                {
                    scope.getClass();
                    return;
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // Collects every Contribution bound in the container. The registry paired with it is
        // shared by all bundles this factory creates.
        Set set = container.getAll(QualifiedKey.of(Contribution.class));
        SharedRegistry registry = SharedRegistry.instance;
        // The second check inside the lock stops two threads that both saw null from each creating
        // a registry.
        if (registry == null) {
            synchronized (SharedRegistry.class) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry(0);
                    SharedRegistry.instance = registry;
                }
            }
        }
        return new RegistryBundle(set, registry);
    }
}
