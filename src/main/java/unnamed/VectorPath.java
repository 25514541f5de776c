/*
 * Base for vector path elements that hold a name, flags and an array of PathNode. The copy
 * constructor and setPathData copy each node, so the stored array never shares node objects with
 * its source. When the new data has the same node types and parameter counts, setPathData writes
 * the values into the existing nodes instead of replacing them.
 */
package unnamed;

public abstract class VectorPath extends VectorElement {
    public PathNode[] pathData = null;
    public String pathName;
    public int flags = 0;

    public VectorPath(VectorPath vp) {
        PathNode[] pathDataArray = null;
        this.pathName = vp.pathName;
        this.flags = vp.flags;
        // vp.pathData must not be null; each node is copied through PathNode's copy constructor.
        pathDataArray = new PathNode[vp.pathData.length];
        for (int i = 0; i < vp.pathData.length; i++) {
            pathDataArray[i] = new PathNode(vp.pathData[i]);
        }
        this.pathData = pathDataArray;
    }

    public VectorPath() {
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] pathDAta) {
        PathNode[] current = this.pathData;
        canMorph:
        {
            // An in-place update needs both arrays present, of equal length, and every node with a
            // matching type and parameter count; any mismatch jumps past the block.
            if (current != null && pathDAta != null && current.length == pathDAta.length) {
                for (int i = 0; i < current.length; i++) {
                    if (current[i].type != pathDAta[i].type || current[i].params.length != pathDAta[i].params.length) {
                        break canMorph;
                    }
                }
                // Same node layout: copy the values into the existing nodes
                for (int i = 0; i < pathDAta.length; i++) {
                    current[i].type = pathDAta[i].type;
                    for (int j = 0; j < pathDAta[i].params.length; j++) {
                        current[i].params[j] = pathDAta[i].params[j];
                    }
                }
                // Returning here keeps the existing array and node objects.
                return;
            }
        }
        // pathDAta must not be null on this path, since its length is read; a new array of node
        // copies replaces the old one.
        PathNode[] tmp = new PathNode[pathDAta.length];
        for (int i = 0; i < pathDAta.length; i++) {
            tmp[i] = new PathNode(pathDAta[i]);
        }
        this.pathData = tmp;
    }
}
