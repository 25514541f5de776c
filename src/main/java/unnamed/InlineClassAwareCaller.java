/*
 * Wraps a reflective Caller so that Kotlin inline-class values are unboxed on the way in and the
 * result is boxed on the way out. The constructor works out the receiver offset, gathers the
 * parameter types, checks the count against the Java signature and builds one unbox method per
 * argument slot. It also finds a box-impl method for the return type, and stores the argument
 * range, the unbox methods and the box method in argumentMapping. call only reads that mapping, so
 * all setup happens once, at construction. The remaining members delegate to the wrapped caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class InlineClassAwareCaller implements Caller {
    public final Caller caller;
    public final boolean hasDefaults;
    /**
     * Stores the range of argument indexes to unbox, one unbox method or null per argument, and
     * the box method for the result or null.
     */
    public final ActionCallback2 argumentMapping;

    public InlineClassAwareCaller(Caller function, TypeCopier descriptor, List list, boolean hasDefaults) {
        list.getClass();
        this.caller = function;
        this.hasDefaults = hasDefaults;
        TypeProjection type = descriptor.getType();
        boolean isInline = descriptor instanceof InlineClassDescriptor;
        TypeProjection unboxedType;
        Method method;
        // Unless the descriptor is an inline class whose unboxed type has a non-void Java class,
        // the return type's class, when it has one, must declare box-impl, which takes the unbox
        // method's return type. A missing method is reported through ReflectionErrors.fail.
        if (!isInline || !((InlineClassDescriptor) descriptor).isInlineClass()
                || (unboxedType = InlineClasses.unboxedType(type)) == null
                || !SharedTypeHelpers.hasNonVoidJavaClass(unboxedType)) {
            Class javaClassOrNull = SharedTypeHelpers.toJavaClassOrNull(type);
            if (javaClassOrNull != null) {
                try {
                    method = javaClassOrNull.getDeclaredMethod("box-impl",
                            SharedTypeHelpers.getUnboxMethod(javaClassOrNull, descriptor).getReturnType());
                    method.getClass();
                } catch (NoSuchMethodException e) {
                    ReflectionErrors.fail("No box method found in inline class: ", javaClassOrNull, " (calling ", descriptor);
                    throw null;
                }
            } else {
                method = null;
            }
        } else {
            method = null;
        }
        if (descriptor instanceof TypeDescriptor) {
            PropertyDescriptor property = ((TypeDescriptor) descriptor).getProperty();
            property.getClass();
            // For a field-name match nothing is unboxed: the range is empty and there are no unbox
            // methods, so only the return value can be boxed.
            if (SharedTypeHelpers.isFieldNameMatching((Name) property)) {
                IntRange.Companion.getClass();
                IntRange empty = IntRange.EMPTY;
                Method[] methodArr = new Method[0];
                this.argumentMapping = new ActionCallback2(empty, methodArr, method);
                return;
            }
        }
        boolean isCallerWithDefaults = function instanceof CallerWithDefaults;
        // -1: no receiver slot, 0: receiver not unboxed, 1: instance receiver shifts the unboxed range
        int receiverOffset = -1;
        computeOffset: {
            // The offset stays -1 for a CallerWithDefaults without default args, or for a special
            // descriptor with an Invokable caller. It becomes 1 for a non-special descriptor that
            // has an INSTANCE parameter in a non-primitive container, and 0 in every other case.
            if (!isCallerWithDefaults || ((CallerWithDefaults) function).hasDefaultArgs) {
                noInstanceParameter: {
                    if (SpecHelpers.isSpecial(descriptor)) {
                        if (function instanceof Invokable) {
                            break computeOffset;
                        }
                    } else {
                        Iterable arguments = (Iterable) descriptor.getArguments();
                        if (!(arguments instanceof Collection) || !((Collection) arguments).isEmpty()) {
                            Iterator iterator = arguments.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noInstanceParameter;
                                }
                            } while (((ParameterDescriptor) iterator.next()).kind() != ParameterKind.INSTANCE);
                            DeclarationDescriptor container = descriptor.getClassifier();
                            LoggerService containerClass;
                            if (container instanceof LoggerService) {
                                containerClass = (LoggerService) container;
                            } else {
                                containerClass = null;
                            }
                            if (containerClass == null || !containerClass.isPrimitive()) {
                                receiverOffset = 1;
                                break computeOffset;
                            }
                        }
                    }
                }
                receiverOffset = 0;
            }
        }
        caller.getMember();
        ArrayList arrayList = new ArrayList<>();
        DeclarationDescriptor classifier = descriptor.getClassifier();
        // A captured classifier contributes its own type at the front of the list, ahead of the
        // parameters.
        if (!SpecHelpers.isSpecial(descriptor) && classifier instanceof CaptureStatus) {
            CaptureStatus captureStatus = (CaptureStatus) classifier;
            if (captureStatus.isCaptured()) {
                arrayList.add(ComposeHelpers3.toTypeProjection(captureStatus));
            }
        }
        boolean includeInstance;
        if (SpecHelpers.isSpecial(descriptor)) {
            CaptureStatus captureStatus;
            if (classifier instanceof CaptureStatus) {
                captureStatus = (CaptureStatus) classifier;
            } else {
                captureStatus = null;
            }
            includeInstance = captureStatus != null && captureStatus.isInline();
        } else {
            includeInstance = false;
        }
        for (ParameterDescriptor parameter : (List<ParameterDescriptor>) descriptor.getParameters()) {
            // INSTANCE parameters are left out, except for a special descriptor whose classifier
            // is an inline CaptureStatus.
            if (parameter.kind() == ParameterKind.INSTANCE && !includeInstance) {
                continue;
            }
            arrayList.add(parameter.getType());
        }
        Iterable parameters = (Iterable) descriptor.getParameters();
        int size;
        countParameters: {
            noExtensionReceiver: {
                if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                    Iterator iterator = parameters.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noExtensionReceiver;
                        }
                    } while (((ParameterDescriptor) iterator.next()).kind() != ParameterKind.EXTENSION_RECEIVER);
                    // An extension receiver is not counted toward the default-mask size.
                    size = arrayList.size() - 1;
                    break countParameters;
                }
            }
            size = arrayList.size();
        }
        int maskCount;
        if (this.hasDefaults) {
            // Adding 31 before dividing and then adding 1 sets the mask count; for example, 3
            // parameters gives 34 / 32 + 1 = 2.
            size += 31;
            maskCount = size / 32 + 1;
        } else {
            maskCount = 0;
        }
        int extraCount = maskCount + (isInline && ((InlineClassDescriptor) descriptor).isInlineClass() ? 1 : 0);
        // The expected Java arity is the listed types plus the receiver offset plus the mask
        // slots, plus one slot for an inline class. For example, 2 types with offset 0 and no
        // defaults gives 2; a mismatch throws ValidationError.
        int expectedCount = arrayList.size() + receiverOffset + extraCount;
        boolean defaults = this.hasDefaults;
        if (getParameterTypes().size() != expectedCount) {
            String message = "Inconsistent number of parameters in the descriptor and Java reflection object: "
                    + caller.getParameterTypes().size() + " != " + expectedCount + "\nCalling: " + descriptor
                    + "\nParameter types: " + caller.getParameterTypes() + ")\nDefault: " + defaults;
            throw new ValidationError(message);
        }
        // Marks which argument indexes map to list entries through index - receiverOffset. For
        // example, offset 1 with 2 types covers indexes 1 and 2, which map to entries 0 and 1.
        IntRange intRange = RangeUtils.until(Math.max(receiverOffset, 0), arrayList.size() + receiverOffset);
        Method[] methodArr = new Method[expectedCount];
        for (int index = 0; index < expectedCount; index++) {
            int first = intRange.first;
            Class javaClassOrNull;
            Method unboxMethod;
            if (index <= intRange.last && first <= index
                    && (javaClassOrNull = SharedTypeHelpers.toJavaClassOrNull(
                            (TypeProjection) arrayList.get(index - receiverOffset))) != null) {
                unboxMethod = SharedTypeHelpers.getUnboxMethod(javaClassOrNull, descriptor);
            } else {
                unboxMethod = null;
            }
            methodArr[index] = unboxMethod;
        }
        // Every index in the given list has its unboxing turned off.
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            methodArr[((Number) iterator.next()).intValue()] = null;
        }
        DeclarationDescriptor classifier2 = descriptor.getClassifier();
        if (!SpecHelpers.isSpecial(descriptor) && classifier2 instanceof CaptureStatus
                && ((CaptureStatus) classifier2).isCaptured()) {
            Member member = caller.getMember();
            if (member != null) {
                Class declaringClass = member.getDeclaringClass();
                // A captured receiver whose declaring class is not a value class is passed through
                // unchanged, so slot 0 gets no unbox method.
                if (declaringClass == null ? false
                        : !ReflectionFactory.INSTANCE.getKotlinClass(declaringClass).isValueClass()) {
                    methodArr[0] = null;
                }
            }
        }
        this.argumentMapping = new ActionCallback2(intRange, methodArr, method);
    }

    @Override
    public final Object call(Object[] objArr)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        ActionCallback2 actionCallback2 = this.argumentMapping;
        IntProgression intRange = (IntRange) actionCallback2.range;
        Method[] methodArr = (Method[]) actionCallback2.methods;
        Method method = (Method) actionCallback2.method;
        int length = objArr.length;
        Object[] unboxedArgs = new Object[length];
        // Arguments outside the range, or with no unbox method, are copied as they are.
        for (int index = 0; index < length; index++) {
            Object arg = objArr[index];
            int first = intRange.first;
            if (index <= intRange.last && first <= index) {
                Method unboxMethod = methodArr[index];
                if (unboxMethod != null) {
                    if (arg != null) {
                        // Calls the unbox method on the value; a null argument is replaced by the
                        // default value of the unboxed type.
                        arg = unboxMethod.invoke(arg, null);
                    } else {
                        Class returnType = unboxMethod.getReturnType();
                        returnType.getClass();
                        arg = InlineClasses.defaultValueOf(returnType);
                    }
                }
            }
            unboxedArgs[index] = arg;
        }
        Object result = this.caller.call(unboxedArgs);
        // A suspended coroutine marker is returned unboxed, and when boxing yields null the raw
        // result is returned.
        if (result != CoroutineMarkers.COROUTINE_SUSPENDED && method != null) {
            Object boxed = method.invoke(null, result);
            if (boxed != null) {
                return boxed;
            }
        }
        return result;
    }

    @Override
    public final List getParameterTypes() {
        return this.caller.getParameterTypes();
    }

    @Override
    public final Member getMember() {
        return this.caller.getMember();
    }

    @Override
    public final boolean isSuspend() {
        // Reports suspend only when the wrapped caller is a CallerImpl.
        return this.caller instanceof CallerImpl;
    }

    @Override
    public final Type getGenericReturnType() {
        return this.caller.getGenericReturnType();
    }
}
