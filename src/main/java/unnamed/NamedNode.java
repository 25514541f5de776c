/*
 * Node holding a numeric id, a non-null name, several lists and a map that all start empty, and
 * one EntryState per entry type. parent and sibling start null, and id can be changed later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NamedNode {
    public final String name;
    public final ArrayList items;
    public final ArrayList flags;
    public final LinkedHashMap attributes;
    public final ArrayList entries;
    public final ArrayList states;
    public final ArrayList children;
    public int id;
    public final ArrayList slots;
    public NodeLink parent;
    public NodeLink sibling;
    public final ArrayList pending;

    public NamedNode(int id, String name) {
        // getClass makes a null name fail at once with NullPointerException.
        name.getClass();
        this.id = id;
        this.name = name;
        this.children = new ArrayList(0);
        this.items = new ArrayList(0);
        new ArrayList(0);
        this.slots = new ArrayList();
        this.entries = new ArrayList();
        this.flags = new ArrayList(0);
        this.attributes = new LinkedHashMap(0);
        this.pending = new ArrayList(0);
        EntryType.Companion.getClass();
        Iterable types = (Iterable) EntryTypes.all();
        ArrayList tmpList = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
        // states gets one fresh EntryState for each type that EntryTypes.all() yields, in that
        // order, so its size matches the number of types.
        for (EntryType type : (Iterable<EntryType>) types) {
            ((EntryTypeImpl) type).getClass();
            tmpList.add(new EntryState());
        }
        this.states = tmpList;
    }
}
