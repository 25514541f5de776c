/*
 * Packs 30 unrelated one-argument functions into one Function1 class, picking the behavior by the
 * index given at construction. The static block creates handler0 to handler29, one per index, and
 * invoke switches on that index on every call; cases 0 to 28 are explicit and the default serves
 * 29 and any other index passed to the public constructor. Many cases only null-check the argument
 * and return null. The rest copy slot values, format map entries, classify key events, blend
 * colors, test declarations, or build logging and reflection helpers from a Class.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ObjectDispatchFunction implements Function1 {
    public static final ObjectDispatchFunction handler0;
    public static final ObjectDispatchFunction handler1;
    public static final ObjectDispatchFunction handler2;
    public static final ObjectDispatchFunction handler3;
    public static final ObjectDispatchFunction handler4;
    public static final ObjectDispatchFunction handler5;
    public static final ObjectDispatchFunction handler6;
    public static final ObjectDispatchFunction handler7;
    public static final ObjectDispatchFunction handler8;
    public static final ObjectDispatchFunction handler9;
    public static final ObjectDispatchFunction handler10;
    public static final ObjectDispatchFunction handler11;
    public static final ObjectDispatchFunction handler12;
    public static final ObjectDispatchFunction handler13;
    public static final ObjectDispatchFunction handler14;
    public static final ObjectDispatchFunction handler15;
    public static final ObjectDispatchFunction handler16;
    public static final ObjectDispatchFunction handler17;
    public static final ObjectDispatchFunction handler18;
    public static final ObjectDispatchFunction handler19;
    public static final ObjectDispatchFunction handler20;
    public static final ObjectDispatchFunction handler21;
    public static final ObjectDispatchFunction handler22;
    public static final ObjectDispatchFunction handler23;
    public static final ObjectDispatchFunction handler24;
    public static final ObjectDispatchFunction handler25;
    public static final ObjectDispatchFunction handler26;
    public static final ObjectDispatchFunction handler27;
    public static final ObjectDispatchFunction handler28;
    public static final ObjectDispatchFunction handler29;

    /**
     * Fixed for the instance's lifetime; it is the only field invoke reads from the object itself.
     */
    public final int index;

    public ObjectDispatchFunction(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object param) {
        final int idx = this.index;
        switch (idx) {
            // Cases 0, 1, 2, 6, 8 and 23 to 26 throw NullPointerException for a null argument and
            // otherwise return null.
            case 0: param.getClass(); return null;
            case 1: param.getClass(); return null;
            case 2: param.getClass(); return null;
            // Cases 3 and 4 copy values from the holder's snapshot into its slots. Case 3 sets
            // primary and tertiary and passes quaternary through MutableSlot.update; case 4 sets
            // primary, passes secondary through MutableSlot.update, then sets tertiary.
            case 3: {
                CallbackHolder callbackHolder = (CallbackHolder)param;
                callbackHolder.getClass();
                MutableSlot primarySlot = callbackHolder.primary;
                SlotValues values = callbackHolder.snapshot;
                primarySlot.set(values.primaryValue);
                callbackHolder.tertiary.set(values.tertiaryValue);
                MutableSlot.update(callbackHolder.quaternary, values.quaternaryValue);
                return Unit.INSTANCE;
            }
            case 4: {
                CallbackHolder callbackHolder = (CallbackHolder)param;
                callbackHolder.getClass();
                MutableSlot primarySlot = callbackHolder.primary;
                SlotValues values = callbackHolder.snapshot;
                primarySlot.set(values.primaryValue);
                MutableSlot.update(callbackHolder.secondary, values.secondaryValue);
                callbackHolder.tertiary.set(values.tertiaryValue);
                return Unit.INSTANCE;
            }
            // Formats a map entry as key=value, expanding primitive and object arrays with
            // Arrays.toString. Example: key ids with int[]{1, 2} yields ids=[1, 2]. The key must
            // be a String or null, and null prints as null. A null value throws
            // NullPointerException because it fails every instanceof check and reaches toString.
            case 5: {
                Map.Entry entry = (Map.Entry)param;
                entry.getClass();
                String keyString = (String)entry.getKey();
                Object sourceValue = entry.getValue();
                Object mappedValue;
                if (sourceValue instanceof boolean[]) {
                    mappedValue = Arrays.toString((boolean[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof char[]) {
                    mappedValue = Arrays.toString((char[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof byte[]) {
                    mappedValue = Arrays.toString((byte[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof short[]) {
                    mappedValue = Arrays.toString((short[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof int[]) {
                    mappedValue = Arrays.toString((int[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof float[]) {
                    mappedValue = Arrays.toString((float[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof long[]) {
                    mappedValue = Arrays.toString((long[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof double[]) {
                    mappedValue = Arrays.toString((double[])sourceValue);
                    mappedValue.getClass();
                } else if (sourceValue instanceof Object[]) {
                    mappedValue = Arrays.toString((Object[])sourceValue);
                    mappedValue.getClass();
                } else {
                    mappedValue = sourceValue.toString();
                }
                return keyString + "=" + mappedValue;
            }
            case 6: param.getClass(); return null;
            // Returns a Boolean that is true only when the default key mapping turns the wrapped
            // native event into COPY or CUT.
            case 7: {
                KeyEvent kev = ((KeyEventWrapper)param).nativeKeyEvent;
                TextKeyCommand mappedKey = KeyMappingHolder.defaultMapping.map(kev);
                return (mappedKey == TextKeyCommand.COPY || mappedKey == TextKeyCommand.CUT) ? true : false;
            }
            case 8: param.getClass(); return null;
            // Blends ColorDefaults.baseColor with the argument's packed color value and wraps the
            // result in a new Color2.
            case 9: {
                long colorLong = ((Color2)param).value;
                long adjusted = ColorUtils.blend(ColorDefaults.baseColor, colorLong);
                return new Color2(adjusted);
            }
            // Cases 10 and 11 both pass NameRegistry.reservedNames and the declaration's name to
            // CollectionsKt.D. Case 11 also requires a ClassDeclaration, and because &&
            // short-circuits, D is never called for other declaration types.
            case 10: {
                Declaration obj10 = (Declaration)param;
                int tag = FilterHelper.FLAG;
                obj10.getClass();
                return CollectionsKt.D((Iterable)NameRegistry.reservedNames, DeclarationNames.nameOf(obj10));
            }
            case 11: {
                Declaration obj11 = (Declaration)param;
                int tag = FilterHelper.FLAG;
                obj11.getClass();
                return obj11 instanceof ClassDeclaration && CollectionsKt.D((Iterable)NameRegistry.reservedNames, DeclarationNames.nameOf(obj11)) ? true : false;
            }
            // Cases 12 to 14 return the argument's toString, so a null argument throws
            // NullPointerException.
            case 12: return param.toString();
            case 13: return param.toString();
            case 14: return param.toString();
            // Cases 15 to 19 each take a Class and read ServiceLocator.rootLogger before the null
            // check; cases 15 and 16 wrap the class in a new LoggerService or PackageService.
            case 15: {
                Class clsParam = (Class)param;
                LayoutAnimationSpec spec = ServiceLocator.rootLogger;
                clsParam.getClass();
                return new LoggerService(clsParam);
            }
            case 16: {
                Class clsParam = (Class)param;
                LayoutAnimationSpec spec = ServiceLocator.rootLogger;
                clsParam.getClass();
                return new PackageService(clsParam);
            }
            // Cases 17 and 18 differ only in the boolean passed to CrashReport.build, false for 17
            // and true for 18; both pass the same EmptyList2 twice.
            case 17: {
                Class clsParam = (Class)param;
                LayoutAnimationSpec spec = ServiceLocator.rootLogger;
                clsParam.getClass();
                LoggerService logger = ServiceLocator.getService(clsParam);
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                return CrashReport.build(logger, emptyList, false, emptyList);
            }
            case 18: {
                Class clsParam = (Class)param;
                LayoutAnimationSpec spec = ServiceLocator.rootLogger;
                clsParam.getClass();
                LoggerService logger = ServiceLocator.getService(clsParam);
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                return CrashReport.build(logger, emptyList, true, emptyList);
            }
            // Returns a fresh, empty ConcurrentHashMap on each call; the class is only
            // null-checked.
            case 19: {
                Class clsParam = (Class)param;
                LayoutAnimationSpec spec = ServiceLocator.rootLogger;
                clsParam.getClass();
                return new ConcurrentHashMap();
            }
            // Returns null for a status that is not nested or whose Java class has no declaring
            // class; otherwise the enclosing class is passed to rxc.a.b.
            case 20: {
                CaptureStatus capStatus20 = (CaptureStatus)param;
                capStatus20.getClass();
                if (!capStatus20.isNested()) {
                    return null;
                }
                Class encl20 = ColumnLayout.javaClassOf(capStatus20).getDeclaringClass();
                return encl20 == null ? null : rxc.a.b(encl20);
            }
            case 21: {
                CaptureStatus capStatus21 = (CaptureStatus)param;
                capStatus21.getClass();
                return capStatus21.getTypeParameters();
            }
            // Returns a Boolean that is true only when the type's constructor info is a
            // ClassConstructorInfo.
            case 22: {
                ResolvedType typeParam = (ResolvedType)param;
                typeParam.getClass();
                return typeParam.getConstructorInfo() instanceof ClassConstructorInfo;
            }
            case 23: param.getClass(); return null;
            case 24: param.getClass(); return null;
            case 25: param.getClass(); return null;
            case 26: param.getClass(); return null;
            // Cases 27, 28 and the default cast to ClassDeclaration first, so a non-null argument
            // of another type throws ClassCastException and a null argument throws
            // NullPointerException.
            case 27: ((ClassDeclaration) param).getClass(); return null;
            case 28: ((ClassDeclaration) param).getClass(); return null;
            default: ((ClassDeclaration) param).getClass(); return null;
        }
    }

    // One shared instance per case.
    static {
        handler0 = new ObjectDispatchFunction(0);
        handler1 = new ObjectDispatchFunction(1);
        handler2 = new ObjectDispatchFunction(2);
        handler3 = new ObjectDispatchFunction(3);
        handler4 = new ObjectDispatchFunction(4);
        handler5 = new ObjectDispatchFunction(5);
        handler6 = new ObjectDispatchFunction(6);
        handler7 = new ObjectDispatchFunction(7);
        handler8 = new ObjectDispatchFunction(8);
        handler9 = new ObjectDispatchFunction(9);
        handler10 = new ObjectDispatchFunction(10);
        handler11 = new ObjectDispatchFunction(11);
        handler12 = new ObjectDispatchFunction(12);
        handler13 = new ObjectDispatchFunction(13);
        handler14 = new ObjectDispatchFunction(14);
        handler15 = new ObjectDispatchFunction(15);
        handler16 = new ObjectDispatchFunction(16);
        handler17 = new ObjectDispatchFunction(17);
        handler18 = new ObjectDispatchFunction(18);
        handler19 = new ObjectDispatchFunction(19);
        handler20 = new ObjectDispatchFunction(20);
        handler21 = new ObjectDispatchFunction(21);
        handler22 = new ObjectDispatchFunction(22);
        handler23 = new ObjectDispatchFunction(23);
        handler24 = new ObjectDispatchFunction(24);
        handler25 = new ObjectDispatchFunction(25);
        handler26 = new ObjectDispatchFunction(26);
        handler27 = new ObjectDispatchFunction(27);
        handler28 = new ObjectDispatchFunction(28);
        handler29 = new ObjectDispatchFunction(29);
    }
}
