/*
 * Bundles a module's number, id, item count and type. It also holds one fresh ModuleEntry for each
 * module returned by ModuleRegistry.getModules, in iteration order.
 */
package unnamed;

import java.util.ArrayList;

public final class ModuleHolder {
    public final String id;
    public final int items;
    public final ArrayList li;
    public int num;
    public final ModuleType type;
    public final ArrayList entries;

    public ModuleHolder(int num, String id, int items, ModuleType type) {
        this.num = num;
        this.id = id;
        this.items = items;
        this.type = type;
        this.li = new ArrayList<>(1);
        Iterable modules = (Iterable) ModuleRegistry.getModules();
        ArrayList arrayList = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(modules, 10));
        for (MetadataExtensions extension : (Iterable<MetadataExtensions>) modules) {
            ((ModuleDescriptor) extension).getClass();
            arrayList.add(new ModuleEntry());
        }
        this.entries = arrayList;
    }
}
