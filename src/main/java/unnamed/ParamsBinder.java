/*
 * Binding node that yields a ParamsBinder from two type wrappers, a parameter list and a pair.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public interface ParamsBinder extends BindingNode {
    ParamsBinder withParams(AbstractTypeWrapper abstractTypeWrapper, ArrayList paramsList, AbstractTypeWrapper abstractTypeWrapper2, Pair pair);
}
