/*
 * Thin wrapper around a supplied Gson instance that converts objects to JSON and back.
 */
package app.support;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class GsonHelper {
    public final Gson gson;

    public <T> T fromJson(@Nullable String json, Type type) throws JsonSyntaxException {
        // Null or empty input returns null without calling Gson. Malformed JSON still throws
        // JsonSyntaxException, and the result is cast unchecked to the caller's type.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return (T) gson.fromJson(json, type);
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public GsonHelper(Gson gson) {
        this.gson = gson;
    }
}
