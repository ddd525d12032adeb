/*
 * Supplies a Kotlin CoroutineContext to the code that calls it.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
   CoroutineContext getCoroutineContext();
}
