/*
 * Function kind for suspend functions, placed in the release coroutines package with the
 * class-name prefix SuspendFunction.
 */
package unnamed;

public final class SuspendFunctionKind extends FunctionKind {

	public static final SuspendFunctionKind SUSPEND_FUNCTION;

	static {
		FqName packageName = StandardNames.COROUTINES_PACKAGE_FQ_NAME_RELEASE;
		// Its arity is one less than the plain FUNCTION kind's arity.
		SUSPEND_FUNCTION = new SuspendFunctionKind(packageName, "SuspendFunction", FunctionClassKind.FUNCTION.arity - 1);
	}
	
	public SuspendFunctionKind(FqName packageName, String classNamePrefix, int arity) {
		super(packageName, classNamePrefix, arity);
	}
}
