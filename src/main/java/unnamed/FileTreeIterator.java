/*
 * Lazily walks a file tree depth-first through the base iterator's computeNext protocol. It sets
 * next with state 1 when it finds a file and state 2 when the walk ends. A stack of walk nodes
 * holds the path from the root. Each node hands out files through getFile, and directories are
 * pushed as new nodes whose type depends on the walk direction.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

import kotlin.io.FileWalkDirection;

public final class FileTreeIterator extends FileEntryIterator {
  public final ArrayDeque stack=new ArrayDeque();

  public final FileTreeWalk walk;

  public FileTreeIterator(FileTreeWalk walk) {
    super(0);
    this.walk = walk;

    File rootDir=walk.start;
    // A root that is neither a directory nor a file ends the walk at once with state 2.
    if (rootDir.isDirectory()) {stack.push(createWalkNode(rootDir));}

    else if (rootDir.isFile()) {stack.push(new FileWalkNode((File)Objects.requireNonNull(rootDir)));}

    else {this.state=2;}

  }

  @Override
  public final void computeNext() {
    File rootFile;
    ArrayDeque $stack=this.stack;
    for (; ; ) {
      FileBackedStore topEntry=(FileBackedStore)$stack.peek();
      if (topEntry==null) {
        rootFile=null;
        break;
      }

      else {
        rootFile=topEntry.getFile();
        // A node whose getFile returns null is exhausted and is popped. The loop stops on the
        // node's own directory, on a non-directory, or when the stack holds maxDepth nodes;
        // otherwise it descends.
        if (rootFile==null) {$stack.pop();}

        else if (rootFile.equals(topEntry.file)||!rootFile.isDirectory()||$stack.size()>=walk.maxDepth) {break;}

        else {$stack.push(createWalkNode(rootFile));}

      }

    }


    if (rootFile!=null) {
      this.next=rootFile;
      this.state=1;
    }

    else {this.state=2;}

  }

  public final WalkNode createWalkNode(File file) {
    FileWalkDirection direction=walk.direction;
    switch(direction) {
      case TOP_DOWN:
        return new TopDownWalkNode(this, file);

      case BOTTOM_UP:
        return new FileTreeWalkIterator(this, file);

      default:
        Unreachable.fail();
        return null;
    }

  }
}
