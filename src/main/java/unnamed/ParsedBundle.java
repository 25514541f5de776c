/*
 * Stores a parsed bundle's name, item list, tag list and label from a constructor that takes nine
 * arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedBundle {

    public final String name;
    public final ArrayList items;
    public final ArrayList tags;
    public final String label;

    public ParsedBundle(String name, BundleType type, BundleSource source, String code, ArrayList items, ArrayList tags, String detail, String note, String label) {
        // Each getClass() call throws NullPointerException for a null argument; items and tags are
        // not checked, so they may be null.
        name.getClass();
        type.getClass();
        source.getClass();
        code.getClass();
        detail.getClass();
        note.getClass();
        label.getClass();
        this.name = name;
        this.items = items;
        this.tags = tags;
        this.label = label;
    }
}
