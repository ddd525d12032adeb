package app.support;

public abstract class ErrorCallback2 implements Callback2<Throwable, Unit> {

   public abstract void onError(Throwable throwable);
}
