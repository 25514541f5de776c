/*
 * Answers member lookups for one class whose declarations come from serialized class data held in
 * packageContext. Declared functions, properties and type aliases go to the base scope. Members
 * from other types are gathered from the origin scopes of KotlinTypes and merged through an
 * override generator. Classifier lookups try enum entries first. Two memoized values built on the
 * components' storage manager back the descriptor list and the collection of types scanned for
 * those members, and name-based lookups run checkLocation before delegating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LazyMemberScope extends MemberScopeBase {

	public final ChatRepository2 packageContext;

	public final MessageRequest declarationProvider;

	/**
	 * Computed once on first invoke from MemberScopeSupplier kind 0; getContributedDescriptors
	 * returns it unfiltered.
	 */
	public final MemoizedValue functionsCache;

	/**
	 * Computed once from MemberScopeSupplier kind 1 and iterated as a collection of KotlinType
	 * whose origin scopes provide non-declared members.
	 */
	public final MemoizedValue variablesCache;

	public LazyMemberScope(ChatRepository2 chatRepository2, MessageRequest messageRequest) {
		// Names are resolved from the class data before super runs, because a static helper must
		// build them for the NameListSupplier argument.
		super(chatRepository2.context, chatRepository2.classData.functions, chatRepository2.classData.properties, chatRepository2.classData.typeAliases, new NameListSupplier(buildNameIndexList(chatRepository2), 0));
		this.packageContext = chatRepository2;
		ScopeComponents components = (ScopeComponents) chatRepository2.context.components;
		this.declarationProvider = messageRequest;
		StorageManager storageManager = components.storageManager;
		MemberScopeSupplier functionsSupplier = new MemberScopeSupplier(this, 0);
		storageManager.getClass();
		// getClass on the storage manager forces a NullPointerException here if components has
		// none, rather than at first cache use.
		this.functionsCache = new MemoizedValue(storageManager, functionsSupplier);
		StorageManager storageManager2 = components.storageManager;
		MemberScopeSupplier variablesSupplier = new MemberScopeSupplier(this, 1);
		storageManager2.getClass();
		this.variablesCache = new MemoizedValue(storageManager2, variablesSupplier);
	}

	// Resolves each name id of the class data through the context's name table.
	private static ArrayList buildNameIndexList(ChatRepository2 chatRepository2) {
		// A non-Number id would fail with ClassCastException, and a null nameIds list fails on
		// getClass.
		List nameIds = chatRepository2.classData.nameIds;
		nameIds.getClass();
		Iterable iterable = (Iterable) nameIds;
		NameTable nameTable = (NameTable) chatRepository2.context.nameTable;
		// The list is pre-sized through CollectionSizes.sizeOrDefault with 10 as its second
		// argument.
		ArrayList names = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			names.add(NameLookup.nameAt(nameTable, ((Number) it.next()).intValue()));
		}
		return names;
	}

	@Override
	public final Collection getContributedFunctions(ClassIdentifier classIdentifier, LookupLocation lookupLocation) {
		classIdentifier.getClass();
		lookupLocation.getClass();
		// Both arguments are null-checked, then checkLocation runs before the base scope resolves
		// functions by name.
		checkLocation(classIdentifier, lookupLocation);
		return super.getContributedFunctions(classIdentifier, lookupLocation);
	}

	@Override
	public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 nameFilter) {
		descriptorKindFilter.getClass();
		// Ignores both filters and returns the full memoized result, so repeated calls share one
		// collection.
		return (Collection) this.functionsCache.invoke();
	}

	@Override
	public final Descriptor getContributedClassifier(ClassIdentifier classIdentifier, LookupLocation lookupLocation) {
		classIdentifier.getClass();
		lookupLocation.getClass();
		checkLocation(classIdentifier, lookupLocation);
		// Enum entries win: when enumEntries exists and its lookup returns a descriptor, the base
		// scope is not consulted. A null lookup or absent enumEntries falls back to super.
		MultiRoleHolder2 enumEntries = this.packageContext.enumEntries;
		if (enumEntries != null) {
			ClassDescriptor classDescriptor = (ClassDescriptor) ((MemoizedFunction) enumEntries.entryLookup).invoke(classIdentifier);
			if (classDescriptor != null) {
				return classDescriptor;
			}
		}
		return super.getContributedClassifier(classIdentifier, lookupLocation);
	}

	@Override
	public final Collection getContributedVariables(ClassIdentifier classIdentifier, LookupLocation lookupLocation) {
		classIdentifier.getClass();
		lookupLocation.getClass();
		checkLocation(classIdentifier, lookupLocation);
		return super.getContributedVariables(classIdentifier, lookupLocation);
	}

	@Override
	public final void addEnumEntryDescriptors(ArrayList result, Function1 nameFilter) {
		MultiRoleHolder2 enumEntries = this.packageContext.enumEntries;
		Collection descriptors = null;
		if (enumEntries != null) {
			// Entry names come from a LinkedHashMap key set, so descriptors are added in the order
			// the names were inserted; names whose lookup returns null are skipped.
			Set entryNames = ((LinkedHashMap) enumEntries.entryNames).keySet();
			ArrayList found = new ArrayList();
			Iterator it = entryNames.iterator();
			while (true) {
				if (!it.hasNext()) {
					descriptors = found;
					break;
				}
				ClassIdentifier classIdentifier = (ClassIdentifier) it.next();
				classIdentifier.getClass();
				ClassDescriptor classDescriptor = (ClassDescriptor) ((MemoizedFunction) enumEntries.entryLookup).invoke(classIdentifier);
				if (classDescriptor != null) {
					found.add(classDescriptor);
				}
			}
		}
		if (descriptors == null) {
			// With no enumEntries the empty list is added, so result is left unchanged.
			descriptors = EmptyList2.INSTANCE;
		}
		result.addAll(descriptors);
	}

	@Override
	public final void computeNonDeclaredFunctions(ClassIdentifier classIdentifier, ArrayList result) {
		ArrayList inherited = new ArrayList();
		// Collects functions with this name from every type's origin scope, using
		// FOR_ALREADY_TRACKED.
		for (KotlinType kotlinType : (Collection<KotlinType>) this.variablesCache.invoke()) {
			inherited.addAll(kotlinType.getOrigin().getContributedFunctions(classIdentifier, LookupLocation.FOR_ALREADY_TRACKED));
		}
		// Extra members are added to result before the copy below, so the override generator sees
		// them as declared functions.
		result.addAll(((ScopeComponents) this.context.components).extraMembers.functions(classIdentifier, this.packageContext));
		OverrideGenerator overrideGenerator = ((TypeCheckerHolder) ((ScopeComponents) this.context.components).checker).overridingUtil;
		OverrideCollector collector = new OverrideCollector(result, 0);
		// The generator gets a copy of result as the declared list, while the collector writes
		// into result itself. This keeps the declared list handed in unchanged by those additions.
		overrideGenerator.generateOverrides(classIdentifier, inherited, new ArrayList(result), this.packageContext, collector);
	}

	@Override
	public final void computeNonDeclaredProperties(ClassIdentifier classIdentifier, ArrayList result) {
		ArrayList inherited = new ArrayList();
		for (KotlinType kotlinType : (Collection<KotlinType>) this.variablesCache.invoke()) {
			inherited.addAll(kotlinType.getOrigin().getContributedVariables(classIdentifier, LookupLocation.FOR_ALREADY_TRACKED));
		}
		// Same flow as for functions but with no extra members; declared holds a snapshot of
		// result taken before the collector adds to it.
		ArrayList declared = new ArrayList(result);
		OverrideGenerator overrideGenerator = ((TypeCheckerHolder) ((ScopeComponents) this.context.components).checker).overridingUtil;
		OverrideCollector collector = new OverrideCollector(result, 0);
		overrideGenerator.generateOverrides(classIdentifier, inherited, declared, this.packageContext, collector);
	}

	@Override
	public final ChatSession createClassId(ClassIdentifier classIdentifier) {
		classIdentifier.getClass();
		// Delegates to the package context's factory after a null check.
		return this.packageContext.classIdFactory.create(classIdentifier);
	}

	@Override
	public final Set getNonDeclaredClassifierNames() {
		ChatRepository2 chatRepository2 = this.packageContext;
		// Unions classifier names over all supertypes, keeping first-seen order and dropping
		// duplicates.
		Iterable iterable = (Iterable) chatRepository2.supertypes.invoke();
		LinkedHashSet names = new LinkedHashSet();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			Iterable classifierNames = (Iterable) ((KotlinType) it.next()).getOrigin().getClassifierNames();
			// If any supertype's scope returns null, the whole result is null and no partial set
			// is returned.
			if (classifierNames == null) {
				return null;
			}
			ListsKt.addAllTo(classifierNames, names);
		}
		return names;
	}

	@Override
	public final Set getNonDeclaredFunctionNames() {
		ChatRepository2 chatRepository2 = this.packageContext;
		Iterable iterable = (Iterable) chatRepository2.supertypes.invoke();
		LinkedHashSet names = new LinkedHashSet();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			ListsKt.addAllTo((Iterable) ((KotlinType) it.next()).getOrigin().getFunctionNames(), names);
		}
		// Names of extra members are added after the supertype names.
		names.addAll(((ScopeComponents) this.context.components).extraMembers.functionNames(chatRepository2));
		return names;
	}

	@Override
	public final Set getNonDeclaredVariableNames() {
		Iterable iterable = (Iterable) this.packageContext.supertypes.invoke();
		LinkedHashSet names = new LinkedHashSet();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			ListsKt.addAllTo((Iterable) ((KotlinType) it.next()).getOrigin().getVariableNames(), names);
		}
		return names;
	}

	@Override
	public final boolean isDeclaredFunctionAvailable(DeserializedPropertyDescriptor deserializedPropertyDescriptor) {
		// Availability is decided by the components' declaration filter for this class context.
		return ((ScopeComponents) this.context.components).declarationFilter.isAvailable(this.packageContext, deserializedPropertyDescriptor);
	}

	/**
	 * Null-checks both arguments, then returns early when the lookup tracker is
	 * NavigationHelper.KIND_FOUR; otherwise it only reads the location.
	 */
	public final void checkLocation(ClassIdentifier classIdentifier, LookupLocation lookupLocation) {
		classIdentifier.getClass();
		lookupLocation.getClass();
		NavigationHelper navigationHelper = ((ScopeComponents) this.context.components).lookupTracker;
		navigationHelper.getClass();
		this.packageContext.getClass();
		if (navigationHelper == NavigationHelper.KIND_FOUR) {
			return;
		}
		lookupLocation.getLocation();
	}
}
