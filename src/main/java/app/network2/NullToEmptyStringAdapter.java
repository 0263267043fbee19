/*
 * Gson adapter that reads JSON null as "" and writes a null String as "", so neither direction
 * produces null.
 */
package app.network2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullToEmptyStringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader in) throws IOException {
        // Peeking first is needed because nextString fails on a null token; nextNull then consumes
        // that token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        return in.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        value=value==null?"":value;
        writer.value(value);
    }
}
