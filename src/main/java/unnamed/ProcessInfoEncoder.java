/*
 * Writes an AppProcessDetails record into an ObjectWriter as four named fields: processName, pid,
 * importance and defaultProcess. The field descriptors are built once as static constants and
 * reused on every call, and the single INSTANCE holds no other state.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldDescriptor processNameDescriptor = FieldDescriptor.a("processName");
    public static final FieldDescriptor pidDescriptor = FieldDescriptor.a("pid");
    public static final FieldDescriptor importanceDescriptor = FieldDescriptor.a("importance");
    public static final FieldDescriptor defaultProcessDescriptor = FieldDescriptor.a("defaultProcess");

    @Override // unnamed.Encoder2
    public void encode(Object obj, Object obj2) throws IOException {
        AppProcessDetails appProcessDetails = (AppProcessDetails) obj;
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        objectWriter.add(processNameDescriptor, appProcessDetails.processName);
        objectWriter.addInt(pidDescriptor, appProcessDetails.pid);
        objectWriter.addInt(importanceDescriptor, appProcessDetails.importance);
        objectWriter.addBoolean(defaultProcessDescriptor, appProcessDetails.defaultProcess);
    }
}
