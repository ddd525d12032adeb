package app.support;

import kotlin.Function;

/**
 * A six-arity function that returns a value.
 *
 * @param <P1> the first value type
 * @param <P2> the second value type
 * @param <P3> the third value type
 * @param <P4> the fourth value type
 * @param <P5> the fifth value type
 * @param <P6> the sixth value type
 * @param <R> the result value type
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
