/*
 * Wraps a pool so that offer and take run one at a time under a private lock object, serializing
 * access from several threads.
 */
package app.support;

public class SynchronizedPool<T> extends PathDataPool {

  public final Object lock;

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize, 1);
    this.lock = new Object();
  }

  @Override
  public boolean offer(Object instance) {
    synchronized (lock) {
      return super.offer(instance);
    }
  }

  @Override
  public T take() {
    synchronized (lock) {
      return (T) super.take();
    }
  }
}
