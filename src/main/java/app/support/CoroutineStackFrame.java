/*
 * Links each frame to its caller, forming a chain that can be walked.
 */
package app.support;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
