/*
 * Externalizable record written in a fixed order: two UTF strings, a tag count followed by that
 * many UTF tags, then for extra and for note a presence boolean followed by the string only when
 * present, and last the flag. readExternal reads the same sequence, so the two methods must change
 * together.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class SerializedRecord implements Externalizable {
    private static final long serialVersionUID = 1L;

    // Core data
    public String firstValue;
    public String secondValue;
    public final ArrayList tags;
    public boolean flag;
    public String extra;
    public String note;

    // State booleans
    public boolean hasExtra;
    public boolean hasNote;

    // no-arg constructor required

    public SerializedRecord() {
        // Strings start empty rather than null because writeUTF throws on null; each string must
        // also encode to at most 65535 bytes.
        this.tags = new ArrayList();
        this.extra = "";
        this.note = "";
        this.firstValue = "";
        this.secondValue = "";
    }

    // Serialization
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(firstValue);
        out.writeUTF(secondValue);

        ArrayList list = this.tags;
        int size = list.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Every tag must be a non-null String; for tags ["a", "b"] this writes 2, then "a",
            // then "b".
            out.writeUTF((String) list.get(i));
        }

        out.writeBoolean(hasExtra);
        if (hasExtra) out.writeUTF(extra);

        out.writeBoolean(hasNote);
        if (hasNote) out.writeUTF(note);

        out.writeBoolean(flag);
    }

    // Deserialization
    @Override
    public void readExternal(ObjectInput in) throws IOException {
        firstValue = in.readUTF();
        secondValue = in.readUTF();

        int listSize = in.readInt();
        for (int i = 0; i < listSize; i++) {
            String tme = in.readUTF();
            // Tags are appended to the existing list, so reading into an instance that already has
            // tags keeps them.
            tags.add(tme);
        }

        if (in.readBoolean()) {
            String tmp = in.readUTF();
            hasExtra = true;
            extra = tmp;
        }
        if (in.readBoolean()) {
            String tmp = in.readUTF();
            hasNote = true;
            note = tmp;
        }

        flag = in.readBoolean();
    }
}
