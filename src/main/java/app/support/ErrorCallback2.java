/*
 * Kotlin one-argument function over Throwable whose subclasses must also implement onError.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ErrorCallback2 implements Function1<Throwable, Unit> {

   public abstract void onError(Throwable throwable);
}
