/*
 * Suspension state for SyncedFileWriter.write. It keeps the label, the resumed result and two
 * FileOutputStream slots between suspensions, and on resume calls write again with itself.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FileOutputStream fileStream;
    public FileOutputStream tempStream;
    public final SyncedFileWriter writer;

    public FileWriteContinuation(SyncedFileWriter writer, ContinuationImpl completion) {
        super(completion);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells write that this is a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.writer.write(null, this);
    }
}
