/*
 * One-argument Kotlin function that ignores its argument and resumes the stored continuation with
 * the stored value, then returns Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeOnCancel extends Lambda implements Function1 {
    public final Continuation continuation;
    public final Object $value;

    public ResumeOnCancel(Continuation continuation, Object obj) {
        // Arity 1 declares to the Kotlin runtime that this lambda takes one parameter.
        super(1);
        this.continuation = continuation;
        this.$value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        this.continuation.resumeWith(this.$value);
        return Unit.INSTANCE;
    }
}
