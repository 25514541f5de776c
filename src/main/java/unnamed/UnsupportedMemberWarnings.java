/*
 * Lazy annotation provider for a member owner. Kind 0 yields a WARNING-level deprecation
 * annotation about incomplete compiler support, built from the owner's annotations. Any other kind
 * yields the descriptor's source annotations.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UnsupportedMemberWarnings implements Function0 {

	public final MemberOwner owner;
	public final int kind;

	public UnsupportedMemberWarnings(MemberOwner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke() {
		int currentKind = this.kind;
		MemberOwner memberOwner = this.owner;
		Object result;
		switch(currentKind) {
			case 0:
				List warnings = CollectionsKt.listOf(DeprecationUtil.createDeprecatedAnnotation(memberOwner.descriptor.getAnnotations(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
				// An empty list maps to Annotations.EMPTY; otherwise the warnings are wrapped in a
				// CompositeSelector with code 0.
				result = warnings.isEmpty() ? Annotations.EMPTY : new CompositeSelector(0, warnings);
				break;
			default:
				result = memberOwner.descriptor.getAnnotations().getSourceAnnotations();
		}

		return result;
	}
}
