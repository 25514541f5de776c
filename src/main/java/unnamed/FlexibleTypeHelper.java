/*
 * Gathers many small interface implementations behind one class, whose int variant only changes
 * toString, plus static helpers. The core static logic enhances types: mapFlexibleType splits a
 * type into flexible lower and upper bounds, or treats it as a simple type, and calls
 * buildFlexibleArguments for each. That call reads qualifiers at a running index, may swap a
 * collection classifier for its read-only or mutable counterpart, and may fix nullability. It
 * recurses into type arguments through mapFlexibleType and returns how many indices its subtree
 * used, so callers can advance the shared index. Two other static helpers open fragments in a
 * host, and most instance overrides return fixed values or do nothing.
 */
package unnamed;

import com.pk.feature.decoration.user_profile.DecorationPreviewUserProfileDialog;
import com.pk.feature.noble.NobleFragment;
import com.pk.feature.player_profile.PlayerProfileFragment;
import com.pk.ui.user_profile.UserProfileStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class FlexibleTypeHelper implements SampleSource, SessionFactory, TimeMapper, kotlin.coroutines.f,
    ScaleRule, NestedScrollConsumer, ComposeModifier, KeyMarker, FlexibleTypeFactory, ItemExpander,
    SemanticsListener, BodyConverter, ValueGetter, Visibilities {

  /**
   * Shared instances for variants 1 through 8; of these, only variant 7 has its own toString text.
   */
  public static final FlexibleTypeHelper VARIANT_1 = new FlexibleTypeHelper(1);

  public static final FlexibleTypeHelper VARIANT_2 = new FlexibleTypeHelper(2);

  public static final FlexibleTypeHelper VARIANT_3 = new FlexibleTypeHelper(3);

  public static final FlexibleTypeHelper VARIANT_4 = new FlexibleTypeHelper(4);

  public static final FlexibleTypeHelper VARIANT_5 = new FlexibleTypeHelper(5);

  public static final FlexibleTypeHelper VARIANT_6 = new FlexibleTypeHelper(6);

  public static final FlexibleTypeHelper VARIANT_7 = new FlexibleTypeHelper(7);

  public static final FlexibleTypeHelper VARIANT_8 = new FlexibleTypeHelper(8);

  /**
   * Read only by toString; every other override here ignores it.
   */
  public final int variant;

  public FlexibleTypeHelper(int i) {
    this.variant = i;
  }

  /**
   * Enhances one simple type at qualifier index index. Returns the new type, or null when nothing
   * changed, together with the number of qualifier indices its subtree used and whether the result
   * needs wrapping.
   */
  public static EnhancementResult buildFlexibleArguments(AbstractAnnotatedType type, DispatchingFunction1 qualifiersAt,
      int index, TypePosition position, boolean isRaw, boolean rawArgumentsFlag) {
    position.getClass();
    TypePosition inflexible = TypePosition.INFLEXIBLE;
    // Is 0 only when both flags are set; then no argument is enhanced.
    int enhanceArguments = (rawArgumentsFlag && isRaw) ? 0 : 1;
    // An inflexible type with no arguments goes straight to the size-1 result at the end, and a
    // null classifier also gives size 1.
    if ((position != inflexible) || !type.getArguments().isEmpty()) {
      Classifier classifier = type.getConstructor().getClassifier();
      if (classifier == null) {
        return new EnhancementResult(null, 1, false);
      } else {
        // Qualifiers are indexed in pre-order: this type takes index, its first argument takes
        // index + 1, and each later argument starts right after the previous argument's subtree.
        TypeQualifiers qualifiers = (TypeQualifiers) qualifiersAt.invoke(index);
        AnnotationsList nullabilityAnnotations = EnhancedAnnotations.nullabilityAnnotations;
        Classifier enhancedClassifier = null;
        // Collection swaps happen only on flexible bounds of class classifiers. A read-only
        // qualifier on the lower bound maps a mutable collection class to its read-only built-in,
        // and a mutable qualifier on the upper bound maps a read-only class to its mutable form.
        if ((position != inflexible) && (classifier instanceof BaseEvent)) {
          if ((qualifiers.mutability == MutabilityQualifier.READ_ONLY) && position == TypePosition.FLEXIBLE_LOWER) {
            BaseEvent classDescriptor = (BaseEvent) classifier;
            String name = CollectionMapping.NAME;
            ClassFqName fqName = DescriptorNames.fqNameOf(classDescriptor);
            HashMap mutableToReadOnly = CollectionMapping.mutableToReadOnly;
            if (mutableToReadOnly.containsKey(fqName)) {
              QualifiedName readOnlyName = (QualifiedName) mutableToReadOnly.get(DescriptorNames.fqNameOf(classDescriptor));
              if (readOnlyName != null) {
                enhancedClassifier = DescriptorUtils.moduleOf(classDescriptor).getBuiltIns().findClass(readOnlyName);
                enhancedClassifier.getClass();
              } else {
                ErrorMessages.fail("Given class ", classDescriptor, " is not a mutable collection");
                return null;
              }
            }
          }
          if ((qualifiers.mutability == MutabilityQualifier.MUTABLE) && position == TypePosition.FLEXIBLE_UPPER) {
            BaseEvent classDescriptor = (BaseEvent) classifier;
            String name = CollectionMapping.NAME;
            ClassFqName fqName = DescriptorNames.fqNameOf(classDescriptor);
            if (CollectionMapping.readOnlyToMutable.containsKey(fqName)) {
              enhancedClassifier = CollectionConversions.toMutable(classDescriptor);
            }
          }
        }
        // Stays null, meaning nullability is left as is, on inflexible positions and whenever the
        // switch-map slot is neither 1 nor 2; slot 1 forces nullable and slot 2 forces not-null.
        Boolean nullable = null;
        if (position != inflexible) {
          NullabilityQualifier nullability = qualifiers.nullability;
          int n = nullability == null
              ? -1
              : TypeEnhancementMappings.$SwitchMap$unnamed$NullabilityQualifier[nullability.ordinal()];
          if (n == 1) {
            nullable = Boolean.TRUE;
          } else if (n == 2) {
            nullable = Boolean.FALSE;
          }
        }
        // When the classifier was swapped, its constructor supplies the parameters that the
        // arguments are paired with; otherwise the original constructor is kept.
        TypeConstructorInfo constructor = enhancedClassifier == null ? null : enhancedClassifier.getTypeConstructor();
        if (constructor == null) {
          constructor = type.getConstructor();
        }
        int nextIndex = index + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = constructor.getParameters();
        parameters.getClass();
        Iterator iterator = arguments.iterator();
        Iterator iterator2 = parameters.iterator();
        // Arguments and parameters are walked together, and the loop stops at the end of the
        // shorter one, so extra items on the longer side are dropped.
        ArrayList list2 = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(arguments, 10),
            CollectionUtils.sizeOrDefault(parameters, 10)));
        while (iterator.hasNext() && iterator2.hasNext()) {
          Object next = iterator.next();
          TypeParameterInfo parameter = (TypeParameterInfo) iterator2.next();
          TypeArgument argument = (TypeArgument) next;
          FieldBuilder fieldBuilder;
          if (enhanceArguments == 0) {
            fieldBuilder = new FieldBuilder(null, 0, 8);
          } else if (argument.isStar()) {
            if (((TypeQualifiers) qualifiersAt.invoke(nextIndex)).nullability != NullabilityQualifier.FORCE_FLEXIBILITY) {
              fieldBuilder = new FieldBuilder(null, 1, 8);
            } else {
              UnwrappedType unwrapped = argument.getType().unwrap();
              fieldBuilder = new FieldBuilder(ToastUtils.createFlexibleType(
                  FlexibleTypes.lowerIfFlexible(unwrapped).withNullability(false),
                  FlexibleTypes.upperIfFlexible(unwrapped).withNullability(true)), 1, 8);
            }
          } else {
            fieldBuilder = mapFlexibleType(argument.getType().unwrap(), qualifiersAt, nextIndex, rawArgumentsFlag);
          }
          // Advancing by the child's subtree size lines nextIndex up with the next sibling. For
          // example, at index 0 with arguments List<String> and Int, the List takes index 1 and
          // String takes 2, giving the List a subtree size of 2, so Int reads index 3.
          nextIndex += fieldBuilder.size;
          AbstractTypeWrapper enhancedType = (AbstractTypeWrapper) fieldBuilder.value;
          TypeArgumentImpl enhancedArgument;
          // An unenhanced child is still rebuilt against the new parameter when the classifier
          // changed, or becomes a star projection if it was a star. With no classifier change it
          // stays null, which means unchanged.
          if (enhancedType != null) {
            ProjectionVariance variance = argument.getVariance();
            variance.getClass();
            enhancedArgument = SurfaceKt.createProjection(enhancedType, variance, parameter);
          } else {
            if ((enhancedClassifier == null) || argument.isStar()) {
              enhancedArgument = (enhancedClassifier != null) ? StarProjections.starProjection(parameter) : null;
            } else {
              AbstractTypeWrapper argumentType = argument.getType();
              argumentType.getClass();
              ProjectionVariance variance = argument.getVariance();
              variance.getClass();
              enhancedArgument = SurfaceKt.createProjection(argumentType, variance, parameter);
            }
          }
          list2.add(enhancedArgument);
        }
        // In the example above the root ends at nextIndex 4, so its subtree size is 4.
        int subtreeSize = nextIndex - index;
        // Nothing changed at this level or below, so no type is returned, but the subtree size is
        // still reported so the caller can advance.
        if ((enhancedClassifier == null) && (nullable == null)) {
          boolean anyEnhanced = false;
          if (!list2.isEmpty()) {
            Iterator iterator4 = list2.iterator();
            while (iterator4.hasNext()) {
              TypeArgument enhanced = (TypeArgument) iterator4.next();
              if (enhanced == null) {
                continue;
              }
              anyEnhanced = true;
              break;
            }
          }
          if (!anyEnhanced) {
            return new EnhancementResult(null, subtreeSize, false);
          }
        }
        AnnotationsHolder annotations = type.getAnnotations();
        AnnotationsList mutabilityAnnotations = EnhancedAnnotations.mutabilityAnnotations;
        AnnotationsList mutabilityPart;
        if (enhancedClassifier != null) {
          mutabilityPart = mutabilityAnnotations;
        } else {
          mutabilityPart = null;
        }
        AnnotationsList nullabilityAnnotations2 = EnhancedAnnotations.nullabilityAnnotations;
        AnnotationsList nullabilityPart;
        if (nullable != null) {
          nullabilityPart = nullabilityAnnotations2;
        } else {
          nullabilityPart = null;
        }
        // Keeps the original annotations and adds marker lists only for what was enhanced. A
        // single remaining holder is used directly; several are merged into one composite list.
        List list3 = ArrayUtils.filterNotNull(new AnnotationsHolder[]{annotations, mutabilityPart, nullabilityPart});
        int size = list3.size();
        if (size == 0) {
          ExceptionThrower.illegalState("At least one Annotations object expected");
          return null;
        } else {
          TypeAttributeSet attributes = AnnotationAttributes.singletonOf(
              size != 1 ? new AnnotationsList(1, CollectionsKt.h0(list3)) : (AnnotationsHolder) CollectionsKt.Y(list3));
          Iterable originalArguments = (Iterable) type.getArguments();
          Iterator iterator5 = list2.iterator();
          Iterator iterator6 = originalArguments.iterator();
          ArrayList list4 = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(list2, 10),
              CollectionUtils.sizeOrDefault(originalArguments, 10)));
          // A null entry means the argument was unchanged, so the original argument at the same
          // position is used.
          while (iterator5.hasNext() && iterator6.hasNext()) {
            Object next = iterator5.next();
            TypeArgument original = (TypeArgument) iterator6.next();
            TypeArgument enhanced = (TypeArgument) next;
            if (enhanced == null) {
              enhanced = original;
            }
            list4.add(enhanced);
          }
          AbstractAnnotatedType enhancedType = ToastUtils.createSimpleType(attributes, constructor, list4,
              nullable != null ? nullable.booleanValue() : type.isMarkedNullable());
          enhancedType = qualifiers.definitelyNotNull ? new DefinitelyNotNullType(enhancedType) : enhancedType;
          boolean needsWrapping;
          // Wrapping is requested only when nullability changed under a qualifier marked
          // forWarning.
          if ((nullable != null) && qualifiers.forWarning) {
            needsWrapping = true;
          } else {
            needsWrapping = false;
          }
          return new EnhancementResult(enhancedType, subtreeSize, needsWrapping);
        }
      }
    } else {
      return new EnhancementResult(null, 1, false);
    }
  }

  /**
   * Enhances any unwrapped type at qualifier index index and returns the result with its subtree
   * size, or a null value when nothing changed. Types that shouldSkipEnhancement rejects are built
   * with size 1 and no value.
   */
  public static FieldBuilder mapFlexibleType(UnwrappedType unwrapped, DispatchingFunction1 qualifiersAt, int index,
      boolean rawArgumentsFlag) {
    boolean skip = TypeChecks.shouldSkipEnhancement(unwrapped);
    UnwrappedType result = null;
    if (skip) {
      return new FieldBuilder(null, 1, 8);
    } else if (unwrapped instanceof FlexibleTypeBase) {
      boolean isRaw = unwrapped instanceof RawFlexibleType;
      FlexibleTypeBase flexible = (FlexibleTypeBase) unwrapped;
      AbstractAnnotatedType upper = flexible.upperBound;
      AbstractAnnotatedType lower = flexible.lowerBound;
      // Both bounds start at the same index, so they read the same qualifiers; only the lower
      // bound's size is returned.
      EnhancementResult lowerResult = buildFlexibleArguments(lower, qualifiersAt, index, TypePosition.FLEXIBLE_LOWER,
          isRaw, rawArgumentsFlag);
      AbstractAnnotatedType enhancedLower = (AbstractAnnotatedType) lowerResult.type;
      EnhancementResult upperResult = buildFlexibleArguments(flexible.upperBound, qualifiersAt, index,
          TypePosition.FLEXIBLE_UPPER, isRaw, rawArgumentsFlag);
      AbstractAnnotatedType enhancedUpper = (AbstractAnnotatedType) upperResult.type;
      if (enhancedLower != null || enhancedUpper != null) {
        // When either side needs wrapping, a missing lower bound is filled from the upper one. If
        // only the lower bound was enhanced, it is used alone as the enhancement instead of a
        // flexible type.
        if (lowerResult.needsWrapping || upperResult.needsWrapping) {
          UnwrappedType enhancement;
          if (enhancedUpper != null) {
            if (enhancedLower == null) {
              enhancedLower = enhancedUpper;
            }

            enhancement = ToastUtils.createFlexibleType(enhancedLower, enhancedUpper);
          } else {
            enhancedLower.getClass();
            enhancement = enhancedLower;
          }

          result = TypeWrapping.wrapEnhancement(unwrapped, enhancement);
        } else if (isRaw) {
          AbstractAnnotatedType newLower = enhancedLower != null ? enhancedLower : lower;
          AbstractAnnotatedType newUpper = enhancedUpper != null ? enhancedUpper : upper;
          result = new RawFlexibleType(newLower, newUpper);
        } else {
          AbstractAnnotatedType newLower = enhancedLower != null ? enhancedLower : lower;
          AbstractAnnotatedType newUpper = enhancedUpper != null ? enhancedUpper : upper;
          result = ToastUtils.createFlexibleType(newLower, newUpper);
        }
      }
      int size = lowerResult.size;
      return new FieldBuilder(result, size, 8);
    } else if (unwrapped instanceof AbstractAnnotatedType) {
      TypePosition position = TypePosition.INFLEXIBLE;
      AbstractAnnotatedType simpleType = (AbstractAnnotatedType) unwrapped;
      EnhancementResult simpleResult = buildFlexibleArguments(simpleType, qualifiersAt, index, position, false,
          rawArgumentsFlag);
      AbstractAnnotatedType enhanced = (AbstractAnnotatedType) simpleResult.type;
      if (simpleResult.needsWrapping) {
        result = TypeWrapping.wrapEnhancement(unwrapped, enhanced);
      } else {
        result = enhanced;
      }
      int size = simpleResult.size;
      return new FieldBuilder(result, size, 8);
    } else {
      // Only flexible and simple types are handled; any other subtype is reported as unreachable.
      ErrorReporter.unreachable();
      return null;
    }
  }

  /**
   * Creates the fragment, stores num in its first delegated property and adds it to host in the
   * container containerId, with no name.
   */
  public static void showNobleFragment(androidx.fragment.app.d host, int containerId, Integer num) {
    host.getClass();
    NobleFragment nobleFragment = new NobleFragment();
    DelegatedProperty property = NobleFragment.PROPERTIES[0];
    nobleFragment.pendingState.setValue(nobleFragment, property, num);
    CoroutineLauncher.addFragmentWithName(host, nobleFragment, containerId, null, 12);
  }

  /**
   * Writes containerId and the id str into the fragment's delegated arguments, then adds it under
   * a name built from str, so each id gets a different name.
   */
  public static void showPlayerProfile(androidx.fragment.app.d host, int containerId, String str) {
    host.getClass();
    str.getClass();
    PlayerProfileFragment playerProfileFragment = new PlayerProfileFragment();
    DelegatedProperty[] properties = PlayerProfileFragment.PROPERTIES;
    DelegatedProperty property = properties[1];
    Integer num = containerId;
    playerProfileFragment.containerIdArg.writeValue(playerProfileFragment, property, num);
    DelegatedProperty playerIdProperty = properties[0];
    playerProfileFragment.playerIdArg.writeValue(playerProfileFragment, playerIdProperty, str);
    CoroutineLauncher.addFragmentWithName(host, playerProfileFragment, containerId,
        "PlayerProfileFragment_".concat(str), 8);
  }

  /**
   * Only the exact platform-type marker string builds a real flexible type; any other string gives
   * an error type that names the string and both bounds. If factoryArg supports raw types, the
   * result is a raw flexible type.
   */
  @Override
  public final AbstractTypeWrapper createFlexibleType(ChannelFactoryArg factoryArg, String str,
      AbstractAnnotatedType lower, AbstractAnnotatedType upper) {
    factoryArg.getClass();
    str.getClass();
    lower.getClass();
    upper.getClass();
    if (!str.equals("kotlin.jvm.PlatformType")) {
      return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, str, lower.toString(), upper.toString());
    }
    if (factoryArg.supports(FeatureFlags.RAW_TYPE_SUPPORT)) {
      return new RawFlexibleType(lower, upper);
    }
    return ToastUtils.createFlexibleType(lower, upper);
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final void reset() {
  }

  @Override
  public final void applyTo(SuccessResult result) {
  }

  @Override
  public final void onSemantics(SemanticsTarget target) {
  }

  @Override
  public final Object getValue(PropertyOwner owner) {
    return owner.current;
  }

  @Override
  public final void onDraw(DrawTarget target) {
  }

  /**
   * Returns factor 1 on both axes when the source fits within the destination on both width and
   * height. Otherwise both halves hold the single factor from minScaleFactor. For example, a
   * 200x100 source in a 100x100 destination fails the width test (200 > 100), so the computed
   * factor is used.
   */
  @Override
  public final long coerceMinSize(long srcSize, long dstSize) {
    float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
    float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
    if (srcWidth <= dstWidth) {
      float srcHeight = Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
      float dstHeight = Float.intBitsToFloat((int) (dstSize & 0xffffffffL));
      if (srcHeight <= dstHeight) {
        // both factors packed into one long: x in the high 32 bits, y in the low 32 bits
        long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int version = ScaleFactorSupport.version;
        return packed;
      }
    }
    float scale = ComposeHelpers.minScaleFactor(srcSize, dstSize);
    long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    int version = ScaleFactorSupport.version;
    return packed;
  }

  @Override
  public final float getInitialOffset() {
    return 0.0F;
  }

  @Override
  public final long convertTime(long l) {
    return l;
  }

  @Override
  public final int getZeroOffset(long j) {
    return 0;
  }

  /**
   * Returns the node's children, or the shared empty list when the node is null or has no children
   * collection.
   */
  @Override
  public final Iterable expand(Object obj) {
    TreeNode node = (TreeNode) obj;
    Iterable result = EmptyGiftList.INSTANCE;
    if (node != null) {
      Collection children = node.getChildren();
      if (children != null) {
        result = (Iterable) children;
      }
    }
    return result;
  }

  /**
   * The last flag passed to placeAligned is true only for directions other than Ltr.
   */
  @Override
  public final void consumeNestedScroll(Density density, int totalSize, int[] sizes,
      LayoutDirection direction, int[] outPositions) {
    if (direction == LayoutDirection.Ltr) {
      AlignmentDefaults.placeAligned(totalSize, sizes, outPositions, false);
    } else {
      AlignmentDefaults.placeAligned(totalSize, sizes, outPositions, true);
    }
  }

  /**
   * Ignores holder and readFlags; it always sets buffer flags to 4 and returns -4.
   */
  @Override
  public final int readResult(FormatSlot holder, SampleBuffer buffer, int readFlags) {
    buffer.flags = 4;
    return -4;
  }

  /**
   * Accepts only a body exactly one character long. Any other length, and any failure while
   * reading the body, is rethrown through sneakyThrow, so the IOException reaches the caller
   * without being declared.
   */
  @Override
  public final Object convertToChar(Object obj) {
    try {
      TextResult result = (TextResult) obj;
      String string = result.bodyText();
      if (string.length() == 1) {
        return Character.valueOf(string.charAt(0));
      }
      throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Constant grant type used by the token request this factory describes.
   */
  @Override
  public final String getGrantType() {
    return "fb_extend_sso_token";
  }

  /**
   * Constant relative path of the token endpoint.
   */
  @Override
  public final String getTokenPath() {
    return "oauth/access_token";
  }

  /**
   * Always places items with the false flag, whatever the layout direction.
   */
  @Override
  public final void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
    AlignmentDefaults.placeAligned(totalSize, sizes, outPositions, false);
  }

  /**
   * Variant 28 builds a key label from the identity hash in hex and the owner class's simple name.
   * Variants with no case, including 1 to 6 and 8, fall back to Object.toString.
   */
  @Override
  public final String toString() {
    switch (this.variant) {
      case 7:
        return "Start";
      case 11:
        return "Arrangement#Center";
      case 28:
        String num = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        num.getClass();
        return StringHelpers.concat("CreationExtras.Key@", num, "<",
            ReflectionHolder.factory.classOf(CreationExtrasOwner.class).getSimpleName(), ">");
      case 29:
        return "NO_SOURCE";
      default:
        return super.toString();
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
