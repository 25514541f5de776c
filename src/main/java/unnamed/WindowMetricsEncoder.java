/*
 * Encodes a WindowMetrics object field by field into an ObjectWriter. The static block builds four
 * FieldDescriptors, each carrying a ProtoField annotation with a tag from 1 to 4. encode writes
 * window, logSourceMetrics, globalMetrics and appNamespace in that same order. INSTANCE is created
 * before the static block assigns the descriptors; this does no harm, because encode reads the
 * descriptors only when it is called.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class WindowMetricsEncoder implements Encoder2 {

    public static final WindowMetricsEncoder INSTANCE = new WindowMetricsEncoder();
    public static final FieldDescriptor window;
    public static final FieldDescriptor logSourceMetrics;
    public static final FieldDescriptor globalMetrics;
    public static final FieldDescriptor appNamespace;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Both arguments are cast without a check, so another type raises ClassCastException
        // before anything is written.
        WindowMetrics metrics = (WindowMetrics) obj;
        ObjectWriter writer = (ObjectWriter) objectEncoderContext;
        writer.add(window, metrics.window);
        writer.add(logSourceMetrics, metrics.logSourceMetrics);
        writer.add(globalMetrics, metrics.globalMetrics);
        writer.add(appNamespace, metrics.appNamespace);
    }

    static {
        ProtoFieldBuilder windowBuilder = ProtoFieldBuilder.builder();
        // The tags pair each field with a fixed number: window 1, logSourceMetrics 2,
        // globalMetrics 3, appNamespace 4.
        windowBuilder.tag = 1;
        HashMap annotationWindow = Annotations.mapOf(ProtoField.class, windowBuilder.build());
        window = new FieldDescriptor("window", Annotations.unmodifiable(annotationWindow));

        ProtoFieldBuilder logSourceMetricsBuilder = ProtoFieldBuilder.builder();
        logSourceMetricsBuilder.tag = 2;
        HashMap annotationLSM = Annotations.mapOf(ProtoField.class, logSourceMetricsBuilder.build());
        logSourceMetrics = new FieldDescriptor("logSourceMetrics", Annotations.unmodifiable(annotationLSM));

        ProtoFieldBuilder globalMetricsBuilder = ProtoFieldBuilder.builder();
        globalMetricsBuilder.tag = 3;
        HashMap annotationGM = Annotations.mapOf(ProtoField.class, globalMetricsBuilder.build());
        globalMetrics = new FieldDescriptor("globalMetrics", Annotations.unmodifiable(annotationGM));

        ProtoFieldBuilder appNamespaceBuilder = ProtoFieldBuilder.builder();
        appNamespaceBuilder.tag = 4;
        HashMap annotationAN = Annotations.mapOf(ProtoField.class, appNamespaceBuilder.build());
        appNamespace = new FieldDescriptor("appNamespace", Annotations.unmodifiable(annotationAN));
    }
}
