/*
 * Encodes a ReportSession into an ObjectEncoderContext as twelve named fields. It uses one shared
 * INSTANCE and static FieldDescriptor constants built once with FieldDescriptor.of. encode reads
 * the fields straight from ReportSessionImpl and adds them in descriptor order, from generator to
 * generatorType.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Encoder2 {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor GENERATOR_DESCRIPTOR = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER_DESCRIPTOR = FieldDescriptor.of("identifier");
    public static final FieldDescriptor APP_QUALITY_SESSION_ID_DESCRIPTOR = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor STARTED_AT_DESCRIPTOR = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT_DESCRIPTOR = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED_DESCRIPTOR = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP_DESCRIPTOR = FieldDescriptor.of("app");
    public static final FieldDescriptor USER_DESCRIPTOR = FieldDescriptor.of("user");
    public static final FieldDescriptor OS_DESCRIPTOR = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE_DESCRIPTOR = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS_DESCRIPTOR = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE_DESCRIPTOR = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The session is cast to ReportSessionImpl at each read, so any other ReportSession
        // implementation fails with ClassCastException on the first add.
        ReportSession session = (ReportSession) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // An IOException from any add propagates out of encode, and the fields after it are not
        // added.
        context.add(GENERATOR_DESCRIPTOR, ((ReportSessionImpl) session).generator);
        // The identifier is added as its UTF-8 bytes rather than as a string. An identifier of
        // "abc" becomes three bytes, and a non-ASCII character can take two to four.
        context.add(IDENTIFIER_DESCRIPTOR, ((ReportSessionImpl) session).identifier.getBytes(Charsets2.UTF8));
        context.add(APP_QUALITY_SESSION_ID_DESCRIPTOR, ((ReportSessionImpl) session).appQualitySessionId);
        context.add(STARTED_AT_DESCRIPTOR, ((ReportSessionImpl) session).startedAt);
        context.add(ENDED_AT_DESCRIPTOR, ((ReportSessionImpl) session).endedAt);
        context.add(CRASHED_DESCRIPTOR, ((ReportSessionImpl) session).crashed);
        context.add(APP_DESCRIPTOR, ((ReportSessionImpl) session).app);
        context.add(USER_DESCRIPTOR, ((ReportSessionImpl) session).user);
        context.add(OS_DESCRIPTOR, ((ReportSessionImpl) session).os);
        context.add(DEVICE_DESCRIPTOR, ((ReportSessionImpl) session).device);
        context.add(EVENTS_DESCRIPTOR, ((ReportSessionImpl) session).events);
        context.add(GENERATOR_TYPE_DESCRIPTOR, ((ReportSessionImpl) session).generatorType);
    }
}
