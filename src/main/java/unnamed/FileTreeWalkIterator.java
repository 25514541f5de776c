/*
 * Steps through one directory in a file tree walk. Each step returns the next child, then the
 * directory itself, then null. On the first step, onEnter may veto the directory. A failed listing
 * is reported to onFail and marks the state as failed. Every step after the directory has been
 * returned calls onLeave.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileTreeWalkIterator extends WalkState {

    public final FileTreeIterator walker;

    public File[] fileList;

    public int index;

    public boolean hasReturnedRoot;

    public boolean failed;

    public FileTreeWalkIterator(FileTreeIterator walker, File file) {
        super(file);
        this.walker = walker;
    }

    @Override
    public final File step() {
        FileTreeWalk treeWalk = this.walker.treeWalk;
        boolean failed = this.failed;
        File root = this.root;
        // Listing happens once: afterwards fileList is non-null or failed is true, so later steps
        // skip this block.
        if (!failed && this.fileList == null) {
            Function1 onEnter = treeWalk.onEnter;
            // When onEnter returns false, the step returns null and fileList stays null, so the
            // next step asks onEnter again.
            if (onEnter != null && !((Boolean) onEnter.invoke(root)).booleanValue()) {
                return null;
            }
            File[] files = root.listFiles();
            this.fileList = files;
            if (files == null) {
                Function2 onFail = treeWalk.onFail;
                if (onFail != null) {
                    File directory = this.root;
                    onFail.invoke(directory, new FileOperationException(directory, null, "Cannot list files in a directory"));
                }
                this.failed = true;
            }
        }
        File[] files = this.fileList;
        if (files != null) {
            int current = this.index;
            if (current < files.length) {
                files.getClass();
                this.index = current + 1;
                return files[current];
            }
        }
        // Example: a directory with two children yields child 1, child 2, the directory, then null
        // with onLeave called. A failed listing yields the directory, then null.
        if (this.hasReturnedRoot) {
            Function1 onLeave = treeWalk.onLeave;
            if (onLeave != null) {
                onLeave.invoke(root);
                return null;
            }
            return null;
        }
        this.hasReturnedRoot = true;
        return root;
    }
}
