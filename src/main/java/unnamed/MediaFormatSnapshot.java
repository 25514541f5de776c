/*
 * Holds an unmodifiable view of MediaFormat key-value pairs and compares snapshots by their
 * contents. EMPTY wraps an empty map. copyValues reads the requested keys from a MediaFormat into
 * the HashMap inside a fresh ObjectBox and converts each value according to the type the format
 * reports for it.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MediaFormatSnapshot {
    public static final MediaFormatSnapshot EMPTY;
    public final Map values;

    static {
        EMPTY = new MediaFormatSnapshot(new HashMap());
    }

    public MediaFormatSnapshot(HashMap map) {
        // Wraps the map rather than copying it, so later changes to the passed map show through
        // this view.
        this.values = Collections.unmodifiableMap(map);
    }

    public static ObjectBox copyValues(MediaFormat format, Set set) {
        ObjectBox box = new ObjectBox(11);
        // The cast assumes the box's contents is a HashMap.
        HashMap internalMap = (HashMap)box.contents;
        for(Object element: set) {
            String key = (String)element;
            // Keys missing from the format are skipped, and a key of type 0 (null) adds nothing
            // either.
            if(format.containsKey(key)) {
                switch(format.getValueTypeForKey(key)) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        internalMap.put(key, format.getInteger(key));
                        break;
                    }
                    case 2: {
                        internalMap.put(key, format.getLong(key));
                        break;
                    }
                    case 3: {
                        internalMap.put(key, format.getFloat(key));
                        break;
                    }
                    case 4: {
                        internalMap.put(key, format.getString(key));
                        break;
                    }
                    case 5: {
                        ByteBuffer source = format.getByteBuffer(key);
                        if(source == null) {
                            // A null buffer is stored as a null value, so the key is still present
                            // in the map.
                            internalMap.put(key, null);
                            break;
                        }
                        // Copies only the remaining bytes, through a duplicate, so the format's
                        // own buffer position is left unchanged, and flip readies the copy for
                        // reading from 0. For example, a source at position 2 with limit 10 yields
                        // an 8-byte copy.
                        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
                        copy.put(source.duplicate());
                        ((Buffer)copy).flip();
                        internalMap.put(key, copy);
                    }
                }
            }
        }

        return box;
    }

    @Override
    public boolean equals(Object object) {
        return this == object ? true : object instanceof MediaFormatSnapshot && this.values.equals(((MediaFormatSnapshot)object).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
