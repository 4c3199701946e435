/*
 * Declares a three-argument callable extending BaseFunction, with untyped Object arguments and
 * result.
 */
package app.function;

import core.BaseFunction;

public interface TriFunction extends BaseFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
