/*
 * Serves as its own reflected callable and, when invoked, returns the simple class name of the
 * receiver; invoke needs the instance to also be a Receiver, otherwise the cast throws.
 */
package app.support;

import java.util.Objects;

public abstract class ReflectiveFunction extends FunctionBase implements Reflectable {
    public ReflectiveFunction(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public Object invoke() {
        return ByteBufferFileWriter.simpleNameOf(((Receiver) this).receiver);
    }
}
