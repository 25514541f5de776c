/*
 * Multi-role helper whose only state is kind, which only getFlagValue reads, to choose which flag
 * to return. The other methods ignore kind: static converters for network link effects, a sheet
 * launcher, a task continuation that filters bundles, a Handler factory and type alias expansion.
 * In expansion, expandTypeAlias runs an alias's expanded type through substituteType, which calls
 * substituteArguments and, for nested aliases, expandTypeAlias again; a depth counter grows as
 * these calls nest and stops them with AssertionError past 100. Use-site and replacement
 * attributes are merged per attribute id in both substituteType and expandTypeAlias.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy;
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TypeSupport implements ClientCall, TaskContinuation, FlagSupplier {
    /**
     * One shared instance per kind. In getFlagValue, kinds 6 to 12 each select one flag; every
     * other kind takes the default ServiceFlags branch, including 1, 5, 13, 14 and the 4 set by
     * the Context constructor.
     */
    public static final TypeSupport TYPE_1 = new TypeSupport(1);
    public static final TypeSupport TYPE_5 = new TypeSupport(5);
    public static final TypeSupport TYPE_6 = new TypeSupport(6);
    public static final TypeSupport TYPE_7 = new TypeSupport(7);
    public static final TypeSupport TYPE_8 = new TypeSupport(8);
    public static final TypeSupport TYPE_9 = new TypeSupport(9);
    public static final TypeSupport TYPE_10 = new TypeSupport(10);
    public static final TypeSupport TYPE_11 = new TypeSupport(11);
    public static final TypeSupport TYPE_12 = new TypeSupport(12);
    public static final TypeSupport TYPE_13 = new TypeSupport(13);
    public static final TypeSupport TYPE_14 = new TypeSupport(14);
    /**
     * Fixed at construction; only getFlagValue reads it.
     */
    public final int kind;

    public TypeSupport(Context context) {
        this.kind = 4;
    }

    /**
     * Turns link-effect info into a LinkEffect, or returns null. A pair is formed only from
     * exactly two seat indices with seatType 0 or 1 (SeatRef) or 2 (SlotRef). Then type 0 or 1
     * with a non-null stage gives a StagedLinkEffect, and type 2 gives a PairLinkEffect. Example:
     * indices [3, 5], seatType 2, type 1 and stage 4 yield
     * StagedLinkEffect(StagedSeatPair((SlotRef 3, SlotRef 5), 4)); the same input with a null
     * stage, or with type 3, yields null.
     */
    public static LinkEffect toPairSpec(NetworkCabinLinkEffectInfo effectInfo) {
        // getClass makes a null argument fail with NullPointerException.
        effectInfo.getClass();
        List linkSeatIndices = effectInfo.linkSeatIndices;
        Pair pair;
        if (linkSeatIndices != null) {
            if (linkSeatIndices.size() != 2) {
                // A list of any other size is treated like a missing one, so pair stays null.
                linkSeatIndices = null;
            }
            if (linkSeatIndices != null) {
                // Elements are read as Number, so any boxed numeric type is accepted and converted
                // with intValue.
                int firstSeat = ((Number) linkSeatIndices.get(0)).intValue();
                int secondSeat = ((Number) linkSeatIndices.get(1)).intValue();
                Integer seatType = effectInfo.seatType;
                // Seat types 0 and 1 share the SeatRef form; a null seatType gives no pair.
                if (seatType != null && seatType.intValue() == 0 || seatType != null && seatType.intValue() == 1) {
                    SeatRef first = new SeatRef(firstSeat);
                    SeatRef second = new SeatRef(secondSeat);
                    pair = new Pair<>(first, second);
                } else if (seatType != null && seatType.intValue() == 2) {
                    SlotRef first = new SlotRef(firstSeat);
                    SlotRef second = new SlotRef(secondSeat);
                    pair = new Pair<>(first, second);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair != null) {
            Integer type = effectInfo.type;
            // True when type is null or anything other than 0 and 1; among those, only 2 yields a
            // result.
            if ((type == null || type.intValue() != 0) && (type == null || type.intValue() != 1)) {
                if (type != null && type.intValue() == 2) {
                    return new PairLinkEffect(pair);
                }
            } else {
                Integer stage = effectInfo.stage;
                // Staged types need a stage; without one the method falls through to null.
                if (stage != null) {
                    int stageValue = stage;
                    return new StagedLinkEffect(new StagedSeatPair(pair, stageValue));
                }
            }
        }
        return null;
    }

    /**
     * Creates a SteamSkillBottomSheetFragment and gives it the strategy through its first
     * delegated property, plus the dismiss callback. It then shows the fragment through
     * FragmentExt.showSafely, with a tag built from the strategy's string form, so the tag follows
     * the strategy's toString.
     */
    public static void showSteamSkillSheet(androidx.fragment.app.d activity, SteamSkillStrategy steamSkillStrategy, SteamSkillCallback dismissCallback) {
        // getClass makes a null activity fail with NullPointerException before the fragment is
        // built.
        activity.getClass();
        SteamSkillBottomSheetFragment fragment = new SteamSkillBottomSheetFragment();
        PropertyRef property = SteamSkillBottomSheetFragment.$$delegatedProperties[0];
        // The strategy is set through the delegate with the fragment and the property reference,
        // the argument shape of a Kotlin delegated-property setter.
        fragment.steamSkillStrategyDelegate.setValue(fragment, property, steamSkillStrategy);
        fragment.dismissCallback = dismissCallback;
        FragmentExt.showSafely(fragment, activity, "SteamSkillBottomSheetFragment_" + steamSkillStrategy);
    }

    /**
     * Puts every key of first into a HashSet, where duplicates collapse, then looks up each key of
     * second in it; both collections are walked to the end.
     */
    public void collectOverlap(Annotations first, Annotations second) {
        HashSet set = new HashSet<>();
        Iterator iterator = first.iterator();
        while (iterator.hasNext()) {
            set.add(((AnnotationEntry) iterator.next()).getKey());
        }
        Iterator iterator2 = second.iterator();
        while (iterator2.hasNext()) {
            set.contains(((AnnotationEntry) iterator2.next()).getKey());
        }
    }

    @Override
    public void accept(Object object, Object object2) {
        // Both arguments are cast, so values of other types fail with ClassCastException.
        TaskSource source = (TaskSource) object2;
        ServiceClient client = (ServiceClient) object;
        int version = ClientConstants.VERSION;
    }

    /**
     * The new Handler delivers messages to callback on the given looper's thread, and
     * HandlerWrapper wraps it.
     */
    public HandlerWrapper newHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    /**
     * Expands a use of a type alias. The alias's expanded type goes through substituteType with
     * the expansion's mapping, the use site's attributes are merged in, nullability comes from
     * nullable, and with withAbbreviation the alias type itself is attached as the abbreviation.
     * depth is passed on unchanged, so the recursion limit in substituteType counts from the
     * caller's level.
     */
    public AbstractAnnotatedType expandTypeAlias(TypeAliasExpansion repository, TypeAttributes attributes, boolean nullable, int depth, boolean withAbbreviation) {
        TypeAttributes merged = attributes;
        Variance invariant = Variance.INVARIANT;
        TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) repository.descriptor;
        AbstractAnnotatedType underlying = typeAliasDescriptor.getExpandedType();
        // The expanded type is wrapped as an invariant projection, and the null absorber makes
        // substituteType treat the parameter variance as INVARIANT.
        TypeProjection sub = this.substituteType(new SimpleProjection(underlying, invariant), repository, null, depth);
        BaseType type = sub.getType();
        type.getClass();
        AbstractAnnotatedType expanded = TypeTransforms.asSimpleType(type);
        if (TypeErrors.isError(expanded)) {
            // Error types come back as they are, with no attribute merge, nullability change or
            // abbreviation.
            return expanded;
        }
        sub.getProjectionKind();
        collectOverlap(expanded.getAnnotations(), Annotated.annotationsOf(attributes));
        if (!TypeErrors.isError(expanded)) {
            if (TypeErrors.isError(expanded)) {
                merged = expanded.getAttributes();
            } else {
                TypeAttributes other = expanded.getAttributes();
                AttributeRegistry companion = TypeAttributes.Companion;
                other.getClass();
                // When both attribute sets are empty, merged keeps the caller's attributes and no
                // per-id merge runs.
                if (!attributes.isEmpty() || !other.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    Collection collection = ((ConcurrentHashMap) companion.idPerType).values();
                    collection.getClass();
                    // For each registered attribute id, both sides are checked. If both hold an
                    // attribute, their annotations are combined with the caller's first; if only
                    // one side holds one, it is kept as is; if neither does, nothing is added.
                    // Combining returns the other side when one side is empty, and otherwise a
                    // CompositeAnnotations of both: caller {A} with expansion {B} gives [A, B],
                    // and caller {} with {B} gives {B}.
                    for (Number number : (Collection<Number>) collection) {
                        int id = number.intValue();
                        AnnotationsAttribute fromFirst = (AnnotationsAttribute) attributes.arrayMap.get(id);
                        AnnotationsAttribute fromSecond = (AnnotationsAttribute) other.arrayMap.get(id);
                        if (fromFirst == null) {
                            if (fromSecond != null) {
                                if (fromFirst != null) {
                                    Annotations combined = fromSecond.annotations;
                                    Annotations extra = fromFirst.annotations;
                                    combined.getClass();
                                    extra.getClass();
                                    if (combined.isEmpty()) {
                                        combined = extra;
                                    } else if (!extra.isEmpty()) {
                                        List parts = ArrayUtils.toList(new Annotations[]{combined, extra});
                                        combined = new CompositeAnnotations(1, parts);
                                    }
                                    fromSecond = new AnnotationsAttribute(combined);
                                }
                            } else {
                                fromSecond = null;
                            }
                        } else {
                            if (fromSecond != null) {
                                Annotations combined = fromFirst.annotations;
                                Annotations extra = fromSecond.annotations;
                                combined.getClass();
                                extra.getClass();
                                if (combined.isEmpty()) {
                                    combined = extra;
                                } else if (!extra.isEmpty()) {
                                    List parts = ArrayUtils.toList(new Annotations[]{combined, extra});
                                    combined = new CompositeAnnotations(1, parts);
                                }
                                fromFirst = new AnnotationsAttribute(combined);
                            }
                            fromSecond = fromFirst;
                        }
                        if (fromSecond != null) {
                            list.add(fromSecond);
                        }
                    }
                    // Attributes go into the new set in whatever order idPerType's
                    // ConcurrentHashMap yields its values.
                    merged = AttributeRegistry.create(list);
                }
            }
            expanded = TypeTransforms.replace(expanded, null, merged, 1);
        }
        // Nullability of the result follows the nullable flag of the alias use.
        AbstractAnnotatedType result = TypeUtils.makeSimpleNullableAsSpecified(expanded, nullable);
        if (withAbbreviation) {
            // The abbreviation is a simple type of the alias's own constructor, with the
            // expansion's arguments and the caller's attributes and nullability. Nested expansions
            // pass false here and attach their abbreviation in substituteType instead.
            ClassTypeConstructor constructor = typeAliasDescriptor.typeConstructor;
            constructor.getClass();
            List arguments = (List) repository.arguments;
            result = SpecialTypes.withAbbreviation(result, TypeFactory.simpleType(TypeRefiners.DEFAULT, attributes, constructor, arguments, nullable));
        }
        return result;
    }

    /**
     * Substitutes one type projection under the expansion's mapping. A star projection becomes a
     * star over absorber, which must then be non-null. A type parameter found in the mapping is
     * replaced, with variance, nullability and attributes reconciled. Otherwise a non-error type
     * that needs expansion is rebuilt, with nested aliases expanded one level deeper, and anything
     * else is returned unchanged.
     */
    public TypeProjection substituteType(TypeProjection sub, TypeAliasExpansion repository, TypeParameter absorber, int depth) {
        NamedDeclaration typeAliasDescriptor = (TypeAliasDescriptor) repository.descriptor;
        // Guards against runaway nesting: any call with depth 101 or more throws AssertionError
        // naming the alias being expanded.
        if (depth > 100) {
            String string = "Too deep recursion while expanding type alias " + typeAliasDescriptor.getName();
            throw new AssertionError(string);
        }
        if (sub.isStarProjection()) {
            // getClass makes a star projection with a null absorber fail with
            // NullPointerException.
            absorber.getClass();
            return TypeUtils.makeStarProjection(absorber);
        }
        BaseType type = sub.getType();
        type.getClass();
        TypeConstructor constructor = type.getConstructor();
        constructor.getClass();
        Classifier classifier = constructor.getDeclarationDescriptor();
        TypeProjection substitute;
        if (classifier instanceof TypeParameter) {
            // Only type parameters are looked up; any other classifier leaves substitute null.
            substitute = (TypeProjection) ((Map) repository.mapping).get(classifier);
        } else {
            substitute = null;
        }
        int index = 0;
        if (substitute == null) {
            AbstractAnnotatedType simple = TypeTransforms.asSimpleType(sub.getType().unwrap());
            // Error types, and types with nothing matching NEEDS_EXPANSION, skip straight to
            // returning sub unchanged.
            if (!TypeErrors.isError(simple) && TypeUtils.contains(simple, TypeChecks.NEEDS_EXPANSION, null)) {
                TypeConstructor simpleConstructor = simple.getConstructor();
                Classifier simpleClassifier = simpleConstructor.getDeclarationDescriptor();
                simpleConstructor.getParameters().size();
                simple.getArguments().size();
                if (!(simpleClassifier instanceof TypeParameter)) {
                    if (simpleClassifier instanceof TypeAliasDescriptor) {
                        TypeAliasDescriptor alias = (TypeAliasDescriptor) simpleClassifier;
                        // When repository.isRecursive reports the alias, the result is an
                        // invariant RECURSIVE_TYPE_ALIAS error type named after it, and no
                        // expansion of that alias is attempted; a null identifier fails with
                        // NullPointerException.
                        if (repository.isRecursive(alias)) {
                            Variance invariant = Variance.INVARIANT;
                            ErrorTypeKind errorKind = ErrorTypeKind.RECURSIVE_TYPE_ALIAS;
                            String[] args = new String[1];
                            (args[0] = alias.getName().identifier).getClass();
                            ErrorType errorType = ErrorTypes.createErrorType(errorKind, args);
                            return new SimpleProjection(errorType, invariant);
                        }
                        Iterable arguments = (Iterable) simple.getArguments();
                        int size = CollectionUtils.sizeOrDefault(arguments, 10);
                        ArrayList substituted = new ArrayList<>(size);
                        for (Object argument : arguments) {
                            int next = index + 1;
                            // index turns negative only after int overflow, which
                            // CollectionsThrower.throwIndexOverflow reports.
                            if (index < 0) {
                                CollectionsThrower.throwIndexOverflow();
                                throw null;
                            }
                            // Each argument is substituted one level deeper against the parameter
                            // at the same position; List.get throws IndexOutOfBoundsException if
                            // there are more arguments than parameters.
                            substituted.add(substituteType((TypeProjection) argument, repository, (TypeParameter) simpleConstructor.getParameters().get(index), depth + 1));
                            index = next;
                        }
                        Iterable parameters = (Iterable) alias.typeConstructor.getParameters();
                        int parameterCount = CollectionUtils.sizeOrDefault(parameters, 10);
                        ArrayList keys = new ArrayList<>(parameterCount);
                        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                            keys.add(parameter.getTypeConstructor());
                        }
                        // Pairs each alias parameter's type constructor with the substituted
                        // argument at the same position; zip stops at the shorter list, so extra
                        // parameters or arguments get no entry.
                        Map map = MapUtils.toMap(CollectionsKt.zip(keys, substituted));
                        // The nested alias is expanded one level deeper, using the use's own
                        // attributes and nullability but no abbreviation of its own. The
                        // abbreviation is built next, from the use with its arguments substituted,
                        // and then attached.
                        AbstractAnnotatedType expanded = expandTypeAlias(new TypeAliasExpansion(repository, alias, substituted, map, 19), simple.getAttributes(), simple.isMarkedNullable(), depth + 1, false);
                        AbstractAnnotatedType abbreviation = substituteArguments(simple, repository, depth);
                        expanded.getClass();
                        AbstractAnnotatedType combined = SpecialTypes.withAbbreviation(expanded, abbreviation);
                        Variance variance = sub.getProjectionKind();
                        return new SimpleProjection(combined, variance);
                    }
                    // A non-alias type that needs expansion only has its arguments substituted,
                    // and is then passed to TypeValidator.verify.
                    BaseType substitutedType = substituteArguments(simple, repository, depth);
                    TypeValidator.verify(substitutedType);
                    for (Object o : substitutedType.getArguments()) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsThrower.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection argument = (TypeProjection) o;
                        if (!argument.isStarProjection()) {
                            BaseType argumentType = argument.getType();
                            argumentType.getClass();
                            if (!TypeUtils.contains(argumentType, TypeChecks.NEEDS_CHECK, null)) {
                                TypeProjection original = (TypeProjection) simple.getArguments().get(index);
                                TypeParameter parameter = (TypeParameter) simple.getConstructor().getParameters().get(index);
                            }
                        }
                        index = next;
                    }
                    Variance variance = sub.getProjectionKind();
                    return new SimpleProjection(substitutedType, variance);
                }
            }
            // Types needing no expansion, error types and unmapped type parameters come back
            // unchanged.
            return sub;
        }
        if (substitute.isStarProjection()) {
            absorber.getClass();
            // A star in the mapping also becomes a star projection over absorber.
            return TypeUtils.makeStarProjection(absorber);
        }
        BaseType substitutedType = substitute.getType().unwrap();
        Variance argumentVariance = substitute.getProjectionKind();
        argumentVariance.getClass();
        Variance originalVariance = sub.getProjectionKind();
        originalVariance.getClass();
        // A use-site variance replaces an invariant mapped argument: use OUT with argument
        // INVARIANT yields OUT, while use IN with argument OUT keeps OUT.
        if (originalVariance != argumentVariance) {
            Variance invariant = Variance.INVARIANT;
            if (originalVariance != invariant && argumentVariance == invariant) {
                argumentVariance = originalVariance;
            }
        }
        Variance parameterVariance;
        // A null absorber, or one with a null variance, counts as INVARIANT.
        if (absorber == null || (parameterVariance = absorber.getVariance()) == null) {
            parameterVariance = Variance.INVARIANT;
        }
        if (parameterVariance != argumentVariance) {
            Variance invariant = Variance.INVARIANT;
            if (parameterVariance != invariant && argumentVariance == invariant) {
                argumentVariance = invariant;
            }
        }
        collectOverlap(type.getAnnotations(), substitutedType.getAnnotations());
        // The replacement is turned into a simple type, and its nullability is set from whether
        // the original use is marked nullable.
        AbstractAnnotatedType result = TypeUtils.makeSimpleNullableAsSpecified(TypeTransforms.asSimpleType(substitutedType), type.isMarkedNullable());
        TypeAttributes attributes = type.getAttributes();
        if (!TypeErrors.isError(result)) {
            if (TypeErrors.isError(result)) {
                attributes = result.getAttributes();
            } else {
                TypeAttributes other = result.getAttributes();
                attributes.getClass();
                AttributeRegistry companion = TypeAttributes.Companion;
                other.getClass();
                // This is the same per-id merge as in expandTypeAlias, with the original use's
                // attributes first and the replacement's second.
                if (!attributes.isEmpty() || !other.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    Collection collection = ((ConcurrentHashMap) companion.idPerType).values();
                    collection.getClass();
                    for (Number number : (Collection<Number>) collection) {
                        int id = number.intValue();
                        AnnotationsAttribute fromFirst = (AnnotationsAttribute) attributes.arrayMap.get(id);
                        AnnotationsAttribute fromSecond = (AnnotationsAttribute) other.arrayMap.get(id);
                        if (fromFirst == null) {
                            if (fromSecond != null) {
                                if (fromFirst != null) {
                                    Annotations combined = fromSecond.annotations;
                                    Annotations extra = fromFirst.annotations;
                                    combined.getClass();
                                    extra.getClass();
                                    if (combined.isEmpty()) {
                                        combined = extra;
                                    } else if (!extra.isEmpty()) {
                                        List parts = ArrayUtils.toList(new Annotations[]{combined, extra});
                                        combined = new CompositeAnnotations(1, parts);
                                    }
                                    fromSecond = new AnnotationsAttribute(combined);
                                }
                            } else {
                                fromSecond = null;
                            }
                        } else {
                            if (fromSecond != null) {
                                Annotations combined = fromFirst.annotations;
                                Annotations extra = fromSecond.annotations;
                                combined.getClass();
                                extra.getClass();
                                if (combined.isEmpty()) {
                                    combined = extra;
                                } else if (!extra.isEmpty()) {
                                    List parts = ArrayUtils.toList(new Annotations[]{combined, extra});
                                    combined = new CompositeAnnotations(1, parts);
                                }
                                fromFirst = new AnnotationsAttribute(combined);
                            }
                            fromSecond = fromFirst;
                        }
                        if (fromSecond != null) {
                            list.add(fromSecond);
                        }
                    }
                    attributes = AttributeRegistry.create(list);
                }
            }
            result = TypeTransforms.replace(result, null, attributes, 1);
        }
        // The result carries the reconciled variance rather than the use's own projection kind.
        return new SimpleProjection(result, argumentVariance);
    }

    /**
     * Rebuilds a type with each argument substituted, one level deeper, against its constructor's
     * parameter at the same position. Non-star results are rebuilt with makeNullableAsSpecified
     * using the original argument's marked-nullable flag and the substituted variance, and star
     * projections are kept as returned. The new argument list is then passed to
     * TypeTransforms.replace.
     */
    public AbstractAnnotatedType substituteArguments(AbstractAnnotatedType sub, TypeAliasExpansion repository, int depth) {
        TypeConstructor constructor = sub.getConstructor();
        Iterable arguments = (Iterable) sub.getArguments();
        int size = CollectionUtils.sizeOrDefault(arguments, 10);
        ArrayList arrayList = new ArrayList<>(size);
        int index = 0;
        for (Object o : arguments) {
            int next = index + 1;
            if (index < 0) {
                CollectionsThrower.throwIndexOverflow();
                throw null;
            }
            TypeProjection argument = (TypeProjection) o;
            TypeProjection substituted = this.substituteType(argument, repository, (TypeParameter) constructor.getParameters().get(index), depth + 1);
            if (!substituted.isStarProjection()) {
                Variance variance = substituted.getProjectionKind();
                BaseType nullableType = TypeUtils.makeNullableAsSpecified(substituted.getType(), argument.getType().isMarkedNullable());
                substituted = new SimpleProjection(nullableType, variance);
            }
            arrayList.add(substituted);
            index = next;
        }
        return TypeTransforms.replace(sub, arrayList, null, 2);
    }

    /**
     * Completes at once. A bundle holding the google.messenger key gives a task with a null
     * result, and any other bundle gives a task carrying that bundle; a null bundle therefore
     * gives a null result too.
     */
    @Override
    public Task submit(Object object) {
        BaseBundle bundle = (Bundle) object;
        int version = MessagingConstants.VERSION;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.forResult(null);
        }
        return TaskResults.forResult(bundle);
    }

    /**
     * Returns the flag chosen by kind: kinds 6 to 10 give Long values, 11 gives an Integer, and 12
     * and all other kinds give Boolean values.
     */
    @Override
    public Object getFlagValue() {
        switch (this.kind) {
            case 6:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    // Each long flag is built from two numbers and a key string, then read with
                    // get.
                    return (Long) FlagBuilder.INSTANCE.longFlag(3600000L, 1, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
                }
            case 7:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    return (Long) FlagBuilder.INSTANCE.longFlag(600000L, 51, "measurement.sgtm.upload.retry_interval").get();
                }
            case 8:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    return (Long) FlagBuilder.INSTANCE.longFlag(3600000L, 65, "measurement.upload.interval").get();
                }
            case 9:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    return (Long) FlagBuilder.INSTANCE.longFlag(5000L, 36, "measurement.service_client.idle_disconnect_millis").get();
                }
            case 10:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    return (Long) FlagBuilder.INSTANCE.longFlag(7200000L, 62, "measurement.redaction.app_instance_id.ttl").get();
                }
            case 11:
                {
                    List keys = FlagConstants.KEYS;
                    LongFlagsHolder.SUPPLIER.get();
                    // This case narrows the Long to int, so it boxes as Integer rather than Long
                    // and callers must cast to match; values beyond the int range lose their high
                    // bits.
                    return (int) ((Long) FlagBuilder.INSTANCE.longFlag(16L, 54, "measurement.rb.attribution.max_retry_delay_seconds").get())
                            .longValue();
                }
            case 12:
                {
                    List keys = FlagConstants.KEYS;
                    BooleanFlags flags = (BooleanFlags) BooleanFlagsHolder.INSTANCE.delegate.value;
                    return (Boolean) BooleanFlags.ENABLED.get();
                }
            default:
                {
                    List keys = FlagConstants.KEYS;
                    ServiceFlags flags = (ServiceFlags) ServiceFlagsHolder.INSTANCE.delegate.value;
                    return (Boolean) ServiceFlags.ENABLED.get();
                }
        }
    }

    /**
     * Stores kind as given; any value outside 6 to 12 uses the default flag branch.
     */
    public TypeSupport(int i) {
        this.kind = i;
    }
}
