/*
 * Extends LoginNavigator2, always passing it 27, with a mode that changes only parameter
 * descriptions. Mode 1 names a reflected parameter when its name is available; both default-method
 * hooks act the same in every mode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ProxyInvocationHandler extends LoginNavigator2 {
    public final int mode;

    public ProxyInvocationHandler(int i) {
        super(27);
        this.mode = i;
    }

    @Override
    public String describeParameter(Method method, int i) {
        switch (this.mode) {
            case 1:
                Parameter parameter = method.getParameters()[i];
                // Reflection reports real names only when the class was compiled with parameter
                // metadata; otherwise, as in other modes, the superclass text is used.
                return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.describeParameter(method, i);
            default:
                return super.describeParameter(method, i);
        }
    }

    @Override
    public final Object invokeDefaultMethod(Class cls, Object obj, Method method, Object[] objArr) throws Throwable {
        switch (this.mode) {
            case 0:
                return AnimationRunner.invokeDefault(cls, obj, method, objArr);
            default:
                return AnimationRunner.invokeDefault(cls, obj, method, objArr);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.mode) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }
}
