/*
 * Links a dispatch entry to its parent Renderer. matches checks whether the filter has a location,
 * dispatch forwards an object to the renderer, and release disposes the renderer and clears the
 * references. After release, parent is null, so matches returns false and dispatch returns
 * IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchNode {
    public Function2 callback;
    public int flags;
    public SourceLocation filter;
    public int index;
    public NodeSink sink;
    public NodeSource source;
    public Renderer parent;

    public DispatchNode(Renderer renderer) {
        this.parent = renderer;
    }

    public final boolean matches() {
        Renderer renderer = this.parent;
        if (renderer != null) {
            SourceLocation sourceLocation = this.filter;
            if (sourceLocation != null && sourceLocation.hasLocation()) return true;
        }
        return false;
    }

    public final HandleResult dispatch(Object obj) {
        HandleResult handleResult;
        Renderer renderer = this.parent;
        // A null result from the renderer is handled the same way as having no renderer.
        if (renderer != null && (handleResult = renderer.create(this, obj)) != null) {
            return handleResult;
        }
        return HandleResult.IGNORED;
    }

    public final void release() {
        Renderer renderer = this.parent;
        if (renderer != null) {
            renderer.dispose();
        }
        this.parent = null;
        this.sink = null;
        this.source = null;
        this.callback = null;
    }

    public final void setMarked(boolean marked) {
        // Bit 32 (0x20) is the marked flag, and -33 is its complement, so clearing it leaves every
        // other bit unchanged.
        this.flags = marked ? this.flags | 32 : this.flags & -33;
    }
}
