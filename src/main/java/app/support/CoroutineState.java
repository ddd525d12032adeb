/*
 * Declares three constants and nothing else; their ordinals run 0 to 2 in the order written.
 */
package app.support;

public enum CoroutineState {
  COROUTINE_SUSPENDED,
  UNDECIDED,
  RESUMED
}
