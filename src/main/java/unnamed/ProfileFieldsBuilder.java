/*
 * Mutable builder of optional profile fields, all null at first. They are set directly, through
 * setPayload, or by mergeFrom, which copies each non-null field of a ProfileSource over the
 * current value. Payload arrays are cloned when set and when merged, so later writes to the
 * caller's array do not reach the builder. Unknown extras live in a FrozenList that only a
 * non-empty source collection replaces.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Objects;

public final class ProfileFieldsBuilder {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence summary;
    public CharSequence footer;
    public byte[] payload;
    /**
     * Type given with payload; a current type of 3 decides whether setPayload may replace it.
     */
    public Integer payloadType;
    public Integer sequence;
    public Integer count;
    public Integer limit;
    public Boolean enabled;
    public Integer width;
    public Integer height;
    public Integer offset;
    public Integer page;
    public Integer pageSize;
    public Integer total;
    public CharSequence label;
    public CharSequence hint;
    public CharSequence caption;
    public Integer rank;
    public Integer score;
    public CharSequence url;
    public CharSequence imageUrl;
    public Integer status;
    /**
     * The no-argument constructor sets this to FrozenArrayList.EMPTY, and mergeFrom replaces it
     * only with a copy of non-empty extras, so merging empty extras keeps the existing unknown
     * fields.
     */
    public FrozenList unknownFields;

    public ProfileFieldsBuilder() {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        this.unknownFields = FrozenArrayList.EMPTY;
    }

    public final void setPayload(int type, byte[] payload) {
        Integer currentType = this.payloadType;
        // A payload of type 3 is only replaced by another payload of type 3
        if (this.payload == null || type == 3 || !Objects.equals(currentType, Integer.valueOf(3))) {
            // A null payload argument throws at clone once the condition holds.
            this.payload = (byte[]) payload.clone();
            this.payloadType = Integer.valueOf(type);
        }
    }

    /**
     * A null source leaves the builder unchanged. Fields are only overwritten by non-null values,
     * so a merge never clears a field.
     */
    public final void mergeFrom(ProfileSource source) {
        if (source != null) {
            AbstractCollection extras = source.extras;
            byte[] sourcePayload = source.payload;
            CharSequence title = source.title;
            if (title != null) {
                this.title = title;
            }
            CharSequence subtitle = source.subtitle;
            if (subtitle != null) {
                this.subtitle = subtitle;
            }
            CharSequence description = source.description;
            if (description != null) {
                this.description = description;
            }
            CharSequence summary = source.summary;
            if (summary != null) {
                this.summary = summary;
            }
            CharSequence footer = source.footer;
            if (footer != null) {
                this.footer = footer;
            }
            // When the source has a payload, the payload and its type are copied together, without
            // setPayload's type-3 rule; the copied type may be null.
            if (sourcePayload != null) {
                Integer sourcePayloadType = source.payloadType;
                byte[] payloadCopy = sourcePayload == null ? null : (byte[]) sourcePayload.clone();
                this.payload = payloadCopy;
                this.payloadType = sourcePayloadType;
            }
            Integer sequence = source.sequence;
            if (sequence != null) {
                this.sequence = sequence;
            }
            Integer count = source.count;
            if (count != null) {
                this.count = count;
            }
            Integer limit = source.limit;
            if (limit != null) {
                this.limit = limit;
            }
            Boolean enabled = source.enabled;
            if (enabled != null) {
                this.enabled = enabled;
            }
            // legacyWidth is applied first and width second, so width wins when both are set, and
            // legacyWidth fills width when width is absent.
            Integer legacyWidth = source.legacyWidth;
            if (legacyWidth != null) {
                this.width = legacyWidth;
            }
            Integer width = source.width;
            if (width != null) {
                this.width = width;
            }
            Integer height = source.height;
            if (height != null) {
                this.height = height;
            }
            Integer offset = source.offset;
            if (offset != null) {
                this.offset = offset;
            }
            Integer page = source.page;
            if (page != null) {
                this.page = page;
            }
            Integer pageSize = source.pageSize;
            if (pageSize != null) {
                this.pageSize = pageSize;
            }
            Integer total = source.total;
            if (total != null) {
                this.total = total;
            }
            CharSequence label = source.label;
            if (label != null) {
                this.label = label;
            }
            CharSequence hint = source.hint;
            if (hint != null) {
                this.hint = hint;
            }
            CharSequence caption = source.caption;
            if (caption != null) {
                this.caption = caption;
            }
            Integer rank = source.rank;
            if (rank != null) {
                this.rank = rank;
            }
            Integer score = source.score;
            if (score != null) {
                this.score = score;
            }
            CharSequence url = source.url;
            if (url != null) {
                this.url = url;
            }
            CharSequence imageUrl = source.imageUrl;
            if (imageUrl != null) {
                this.imageUrl = imageUrl;
            }
            Integer status = source.status;
            if (status != null) {
                this.status = status;
            }
            // isEmpty is called on source.extras whenever source is non-null, so a null extras
            // throws NullPointerException.
            if (!extras.isEmpty()) {
                this.unknownFields = FrozenList.copyOf(extras);
            }
        }
    }

    /**
     * This constructor leaves unknownFields null instead of the empty list, so after mergeFrom
     * with empty extras it is still null.
     */
    public ProfileFieldsBuilder(int marker) {}
}
