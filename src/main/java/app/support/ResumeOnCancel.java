package app.support;

public final class ResumeOnCancel extends LambdaBase implements Callback2 {
    public final Continuation continuation;
    public final Object $value;

    public ResumeOnCancel(Continuation continuation, Object obj) {
        super(1);
        this.continuation = continuation;
        this.$value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        this.continuation.resume(this.$value);
        return Unit.INSTANCE;
    }
}
