/*
 * Holds a named group of child shape factories, and turns that group into a ShapeContent when it
 * is drawn.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentFactory {
  public final String name;
  public final List<ContentFactory> shapes;
  public final boolean hidden;

  public ShapeGroup(String name, List<ContentFactory> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }

  @Override public String toString() {
    // A group named "a" with children x and y prints ShapeGroup{name='a' Shapes: [x, y]}, using
    // each child's own toString.
    return "ShapeGroup{" +
        "name='" + name + '\'' +
        " Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }
}
