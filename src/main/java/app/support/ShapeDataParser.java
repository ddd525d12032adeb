/*
 * Parses one JSON object of text properties into a DocumentData. It streams through the object's
 * keys with a fixed name table, skips unknown keys, and starts from defaults for any property the
 * object omits.
 */
package app.support;

import android.graphics.Color;

import java.io.IOException;

public class ShapeDataParser implements ValueReader {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Key order fixes the index selectName returns, and the switch cases depend on it: t is 0 and
     * of is 10, so inserting a key shifts every later case.
     */
    public static final JsonReader.Options JSON_KEYS = JsonReader.Options.of(
            "t",
            "f",
            "s",
            "j",
            "tr",
            "lh",
            "ls",
            "fc",
            "sc",
            "sw",
            "of");

    @Override
    public Object readValue(JsonReader reader, float scale) throws IOException {
        // Justification is kept as an int; 3 is used when absent or out of range.
        int justification = 3;
        String text = null;
        String fontName = null;
        double fontSize = 0;
        int tracking = 0;
        double lineHeight = 0;
        double baselineShift = 0;
        // Both colours default to transparent, and strokeOverFill defaults to true, when their
        // keys are missing.
        int fillColor = Color.TRANSPARENT;
        int strokeColor = Color.TRANSPARENT;
        double strokeWidth = 0;
        boolean strokeOverFill = true;

        reader.beginObject();
        while (reader.hasNext()) {
            // Unmatched names reach the default branch, which skips the name and then its value so
            // the reader stays aligned with the next key.
            switch (reader.selectName(JSON_KEYS)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = reader.nextDouble();
                    break;
                case 3: {
                    int justificationInt = reader.nextInt();
                    // Only 0, 1 and 2 are mapped through the values table; for example, an input
                    // of 5 or -1 becomes 3 without indexing the table.
                    justification = justificationInt <= 2 && justificationInt >= 0
                            ? UnboxedEnums.com$airbnb$lottie$model$DocumentData$Justification$s$values()[justificationInt]
                            : 3;
                    break;
                }
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = reader.nextDouble();
                    break;
                case 6:
                    baselineShift = reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonUtils.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonUtils.readColor(reader);
                    break;
                case 9:
                    strokeWidth = reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // endObject must follow the loop so the reader sits after this object when control returns
        // to the caller.
        reader.endObject();

        return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
                baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
