package app.support;

import kotlin.Function;

/**
 * A function type that takes 9 arguments and returns a result.
 */
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function<R> {
}
