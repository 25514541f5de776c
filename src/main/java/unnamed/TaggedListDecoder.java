/*
 * Decodes a JSON object as a flat sequence of alternating keys and values, so a map-like structure
 * reads each entry as two elements. The key list is copied once from the object's key set, and
 * position walks from 0 to 2n−1. Even positions yield the key as a string literal, and odd
 * positions yield the value stored under that key.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaggedListDecoder extends yr7 {
    public final rr7 objectValue;
    public final List keys;
    public int position;
    public final int size;

    public TaggedListDecoder(mq7 json, rr7 rr70) {
        super(json, rr70, null, 12);
        json.getClass();
        this.objectValue = rr70;
        this.keys = CollectionsKt.h0(rr70.a.keySet());
        // There are two elements per key, so 3 keys give a size of 6 and positions 0 to 5.
        this.size = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public final cr7 F(String s) {
        s.getClass();
        // Even positions are keys, odd positions are the values stored under them
        if(this.position % 2 == 0) {
            // Reads the shared instance; the value itself is not used
            xf7 ignored = dr7.a;
            return new kr7(s, true);
        }
        return (cr7)gw8.c(s, this.objectValue);
    }

    @Override
    public final String R(SerialDescriptor serialDescriptor0, int v) {
        serialDescriptor0.getClass();
        // Integer division maps both elements of an entry to one key; for example, 4 and 5 both
        // give keys.get(2).
        return (String)this.keys.get(v / 2);
    }

    @Override
    public final cr7 T() {
        return this.objectValue;
    }

    @Override
    public final rr7 Y_2() {
        return this.objectValue;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor0) {
        serialDescriptor0.getClass();
        int v = this.position;
        // Once position reaches size − 1, -1 ends decoding. An empty object has size 0, so the
        // first call returns -1.
        if(v < this.size - 1) {
            ++v;
            this.position = v;
            return v;
        }
        return -1;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor0) {
        serialDescriptor0.getClass();
    }
}
