/*
 * Named shape record holding raw bytes, points and metadata, plus an attribute map that stays null
 * until attributes are merged or set. toString gives only the name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class ShapeData {
    public Map attributes;
    public final byte[] data;
    public final Metadata metadata;
    public final String name;
    public FloatPoint[] points;

    public ShapeData(String str, byte[] bArr, FloatPoint[] floatPointArr, Metadata metadata) {
        this.name = str;
        this.data = bArr;
        this.points = floatPointArr;
        this.metadata = metadata;
        this.attributes = null;
    }

    /**
     * Null is ignored. When no map exists, the given map is stored as-is, so later setAttribute
     * calls write into the caller's map. Otherwise its entries are copied in, overwriting any
     * equal keys.
     */
    public final void mergeAttributes(Map map) {
        if (map != null) {
            Map map2 = this.attributes;
            if (map2 == null) {
                this.attributes = map;
            } else {
                map2.putAll(map);
            }
        }
    }

    public final void setAttribute(AttributeKey attributeKey, Object obj) {
        Map map = this.attributes;
        if (map == null) {
            // An EnumMap keyed by AttributeKey is created only on the first set made while no map
            // exists.
            map = new EnumMap(AttributeKey.class);
            this.attributes = map;
        }
        map.put(attributeKey, obj);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    /**
     * The trailing int is ignored, so this constructor behaves exactly like the four-argument one.
     */
    public ShapeData(String str, byte[] bArr, FloatPoint[] floatPointArr, Metadata metadata, int i) {
        this.name = str;
        this.data = bArr;
        this.points = floatPointArr;
        this.metadata = metadata;
        this.attributes = null;
    }
}
