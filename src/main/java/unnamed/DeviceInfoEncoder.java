/*
 * Writes a device-info object into an ObjectWriter as four named fields: platform as an int,
 * version and build version as values, and jailbroken as a boolean. The field descriptors are
 * shared static constants, and a single shared INSTANCE is provided.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder2 {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor PLATFORM_DESCRIPTOR = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_DESCRIPTOR = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_DESCRIPTOR = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_DESCRIPTOR = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        // Type casting object to the correct type
        DeviceInfoData deviceInfo = (DeviceInfoData) object;
        // Both arguments are cast without checks, so a wrong type fails with ClassCastException
        // before anything is written.
        ObjectWriter objectEncoderContext2 = (ObjectWriter) objectEncoderContext;

        // Encoding platform descriptor
        int platform = ((DeviceInfoData) deviceInfo).platform;
        // Fields are written in the fixed order platform, version, buildVersion, jailbroken.
        objectEncoderContext2.writeInt(PLATFORM_DESCRIPTOR, platform);

        // Encoding version descriptor
        String version = ((DeviceInfoData) deviceInfo).version;
        objectEncoderContext2.writeValue(VERSION_DESCRIPTOR, version);

        // Encoding build version descriptor
        String buildVersion = ((DeviceInfoData) deviceInfo).buildVersion;
        objectEncoderContext2.writeValue(BUILD_VERSION_DESCRIPTOR, buildVersion);

        // Encoding jailbroken descriptor
        boolean jailbroken = ((DeviceInfoData) deviceInfo).jailbroken;
        objectEncoderContext2.writeBoolean(JAILBROKEN_DESCRIPTOR, jailbroken);
    }
}
