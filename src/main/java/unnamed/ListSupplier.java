/*
 * On each invoke, resolves the owner's sender container and, if that succeeds, asks the sender's
 * loader for a list built from the resolved target, the captured filter and the captured source.
 * The kind value picks the call: kind 0 uses loadAll and passes the result through
 * CollectionsKt.h0, while any other kind uses load and returns its result as is. Either way, a
 * null result is replaced by EmptyGiftList.a.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final MemberResolver owner;
    public final AbstractSurfaceHandler filter;
    public final PropertyAccessorKind source;

    public ListSupplier(MemberResolver owner, AbstractSurfaceHandler filter, PropertyAccessorKind source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.filter = filter;
        this.source = source;
    }

    // Falls back to the shared empty list when the container can't be resolved.
    @Override
    public final Object invoke() {
        // Fields are copied into locals once, and the two branches differ only in which loader
        // call they make.
        int kind = this.kind;
        List result = null;
        PropertyAccessorKind source = this.source;
        AbstractSurfaceHandler filter = this.filter;
        MemberResolver owner = this.owner;
        switch (kind) {
            case 0: {
                RequestSender sender = owner.sender;
                ResolvedContainer target = owner.resolve((OwnerRef)sender.container);
                if (target != null) {
                    result = CollectionsKt.h0((Iterable)((SenderComponents)sender.components).loader.loadAll(target, filter, source));
                }
                return result == null ? EmptyGiftList.a : result;
            }
            // Any kind other than 0 comes here, and in this branch a null from load also falls
            // back to the empty list, not only an unresolved container.
            default: {
                RequestSender sender = owner.sender;
                ResolvedContainer target = owner.resolve((OwnerRef)sender.container);
                if (target != null) {
                    result = ((SenderComponents)sender.components).loader.load(target, filter, source);
                }
                return result == null ? EmptyGiftList.a : result;
            }
        }
    }
}
