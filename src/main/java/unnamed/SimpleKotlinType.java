/*
 * Type implementation holding a constructor, an argument list, a marked flag, a t49 expanded type
 * and a refiner function. Copies with a different mark or attributes are new wrappers around this
 * instance. Refinement falls back to this instance when the refiner gives null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleKotlinType extends cee {
    public final gtf constructor;
    public final List arguments;
    public final boolean marked;
    public final t49 expandedType;
    public final Function1 refiner;

    @Override
    public final t49 O() {
        return this.expandedType;
    }

    @Override
    public final List V() {
        return this.arguments;
    }

    @Override
    public final atf W() {
        // Attributes are never stored here, so this always returns atf.c.
        atf attributes = atf.c;
        return attributes;
    }

    @Override
    public final gtf j0() {
        return this.constructor;
    }

    @Override
    public final boolean k0() {
        return this.marked;
    }

    @Override
    public final x18 q0(final d28 typeRefiner) {
        // A null from the refiner means no refinement, so this instance is returned; t0 does the
        // same.
        cee refined = (cee)this.refiner.invoke(typeRefiner);
        if (refined == null) {
            refined = this;
        }
        return refined;
    }

    @Override
    public final fzf t0(final d28 typeRefiner) {
        cee refined = (cee)this.refiner.invoke(typeRefiner);
        final cee self = this;
        if (refined == null) {
            refined = self;
        }
        return refined;
    }

    @Override
    public final cee v0(final boolean marked) {
        Object result;
        // The same mark returns this. Otherwise nqa wraps this with 1 when marking and 0 when
        // unmarking, e.g. v0(true) on an unmarked type gives nqa(this, 1).
        if (marked == this.marked) {
            result = this;
        }
        else if (marked) {
            result = new nqa(this, 1);
        }
        else {
            result = new nqa(this, 0);
        }
        return (cee)result;
    }

    @Override
    public final cee w0(final atf attributes) {
        // Empty attributes leave the type as is; any others wrap it in fee.
        if (attributes.isEmpty()) {
            return this;
        }
        return new fee(this, attributes);
    }

    public SimpleKotlinType(final gtf constructor, final List arguments, final boolean marked, final t49 expandedType, final Function1 refiner) {
        super();
        this.constructor = constructor;
        this.arguments = arguments;
        this.marked = marked;
        this.expandedType = expandedType;
        this.refiner = refiner;
        // Rejects a kp4 expanded type unless it is also an rjf.
        if (expandedType instanceof kp4 && !(expandedType instanceof rjf)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + expandedType + "\n" + constructor);
        }
    }
}
