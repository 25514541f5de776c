/*
 * Turns a method's body argument into a request body while a request is being built. apply rejects
 * a null value, runs the stored converter and stores the result in the RequestSpec. Every error it
 * raises names the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyRequestConverter extends ViewModelResolver {

    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyRequestConverter(Method method, int parameterIndex, Converter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestSpec requestSpec, Object value) {
        int parameterIndex = this.parameterIndex;
        Method method = this.method;
        if (value == null) {
            throw ComposeEffects.parameterError(method, parameterIndex, "Body parameter value must not be null.");
        }
        StringValue body;
        try {
            // The throw is never taken; it only lets the checked IOException be caught here, and a
            // failed conversion becomes a parameter error that names the value.
            if (false) throw (IOException) null;
            body = (StringValue) converter.convert(value);
        } catch (IOException e) {
            throw ComposeEffects.parameterError(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        requestSpec.body = body;
    }

}
