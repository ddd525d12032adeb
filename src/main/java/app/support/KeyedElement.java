/*
 * Element type whose single shared Companion, a CoroutineContext.Key for it, is handed to the
 * parent constructor. It carries one mutable enabled flag that starts false.
 */
package app.support;

public final class KeyedElement extends Request2 {

   public static final KeyedElement.Companion COMPANION = new KeyedElement.Companion((EmptyHolder)null);
      public boolean enabled;

   public KeyedElement() {
      super(COMPANION);
   }

   public static final class Companion implements CoroutineContext.Key<KeyedElement> {
      public Companion(EmptyHolder marker) {}
   }
}
