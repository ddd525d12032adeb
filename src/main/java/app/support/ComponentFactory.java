/*
 * Defers one of two static lookups until get() is called. The constructor chosen sets kind: 0 for
 * a String argument, 1 for a ComponentRegistrar. get() switches on kind and passes the stored
 * argument, cast back to that type, to the matching call.
 */
package app.support;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentFactory implements Provider {
  public final int kind;
  public final Object argument;

  public ComponentFactory(String componentRegistrar) {
    this.kind = 0;
    this.argument = componentRegistrar;
  }

  public ComponentFactory(ComponentRegistrar componentRegistrar) {
    this.kind = 1;
    this.argument = componentRegistrar;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return ComponentDiscovery.a((String) this.argument);
      default:
        return ComponentRuntime.Builder.a((ComponentRegistrar) this.argument);
    }
  }
}
