/*
 * Reads a color as four numbers in red, green, blue, alpha order, either bare or wrapped in a JSON
 * array, and returns it as a boxed ARGB int with alpha moved to the front.
 */
package app.support;

import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public Object parse(JsonReader jsonReader, float scale) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        double alpha = jsonReader.nextDouble();
        if (isArray) {
            jsonReader.endArray();
        }
        // Values that are all at most 1 are treated as fractions and scaled. For example, [1, 0.5,
        // 0, 1] becomes 255, 127, 0, 255 after the int casts truncate. If any value is above 1,
        // all four are used as given.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d && alpha <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            alpha *= 255.0d;
        }
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }
}
