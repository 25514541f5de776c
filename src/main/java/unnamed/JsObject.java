/*
 * An interface for script objects with string-keyed properties, plus a static dispatcher for
 * method calls on such objects.
 */
package unnamed;

import java.util.ArrayList;

public interface JsObject {
	Environment getProperty(String key);

	void setProperty(String key, Environment value);

	boolean hasProperty(String key);

	/**
	 * Looks up the call name as a property and, if the property is a FunctionValue, calls it with
	 * the arguments. A non-function property fails. With no such property, the name hasOwnProperty
	 * is handled as a built-in that takes one argument, evaluated and turned into a string key. An
	 * own property with that name takes precedence over the built-in. Every failure path goes
	 * through ErrorLogger.fail and returns null.
	 */
	static Environment callFunction(JsObject $this, CallExpression call, ChatRepository arguments, ArrayList operation) {
		String functionName = call.name;
		if ($this.hasProperty(functionName)) {
			Environment p = $this.getProperty(functionName);
			if (p instanceof FunctionValue) {
				return ((FunctionValue) p).call(arguments, operation);
			} else {
				String errorMessage = functionName + " is not a function";
				ErrorLogger.fail(errorMessage);
				return null;
			}
		} else if ("hasOwnProperty".equals(functionName)) {
			PermissionChecks.checkArgumentCount("hasOwnProperty", operation, 1);
			Environment arg0 = (Environment) operation.get(0);
			BoundaryIterator iterator = (BoundaryIterator) arguments.evaluator;
			String keyString = iterator.evaluate(arguments, arg0).stringValue();
			if ($this.hasProperty(keyString)) {
				return Environment.TRUE_VALUE;
			} else {
				return Environment.FALSE_VALUE;
			}
		} else {
			String msg = "Object has no function " + functionName;
			ErrorLogger.fail(msg);
			return null;
		}
	}
}
