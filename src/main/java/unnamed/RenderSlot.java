/*
 * Plain mutable record of a slot's scope, owner, host, content, value and attached, pending and
 * dirty flags, with no logic.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderSlot {
    public SlotScope scope;
    public boolean attached;
    public Object value;
    public boolean pending;
    public SlotOwner owner;
    public boolean dirty;
    public SlotHost host;
    public Function2 content;
}
