/*
 * Read-only contract extending ItemSourceBase; implementers report an enabled flag alongside their
 * contents and describing metadata.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

// 条目 集合 源
public interface ItemCollectionSource extends ItemSourceBase {
    boolean isEnabled();

    // 获取条目
    Collection getItems();

    TypeSystemContext getState();

    /**
     * 分录
     */
    List getEntries();

    Descriptor getHeader();
}
