package unnamed;

import java.io.File;

import kotlin.io.FileWalkDirection;

public class RecursiveFileDeleter extends FileWalkBase {

    public RecursiveFileDeleter() {
        super(0);
    }

    /**
     * Deletes a file or directory and all of its content, walking the tree bottom-up.
     *
     * @return true if every entry was deleted or no longer exists.
     */
    public static boolean deleteRecursively(File file) {

        boolean allDeleted = true;
        // Bottom-up order visits a directory only after its children, so its delete can succeed
        // once it is empty.
        FileWalk walk = new FileWalk(file, FileWalkDirection.BOTTOM_UP, null, null, null, 0, 32, null);
        BaseIterator iter = new FileWalkIterator(walk);
        while (iter.hasNext()) {

            File fileOrDirectory = (File) iter.next();

            if (fileOrDirectory.delete()) {
                continue; // success
            }

            // A failed delete counts as success when the entry no longer exists, for example when
            // it was removed concurrently.
            if (!fileOrDirectory.exists()) {
                continue; // was already deleted
            }

            // Any remaining entry makes the result false, but the walk continues and still tries
            // the rest.
            allDeleted = false;
        }
        return allDeleted;
    }
}
