package standin.tv;

import com.google.gson.JsonObject;

/* JSON helpers of the stand-in TVs (LG webOS, Samsung), which can't be had here. */
final class Json {
    private Json() {
    }

    /** The member as text, "" when missing or not a plain value. */
    static String string(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : "";
    }

    /** An object of string members: key, value, key, value... */
    static JsonObject object(String... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }
}
