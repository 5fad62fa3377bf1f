/*
 * Converts JSON numbers to and from Java bytes through Gson's streaming reader and writer, and
 * passes a JSON null through as a Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ByteTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        try {
            int intValue = jsonReader.nextInt();
            // The cast keeps only the low eight bits, so 300 is read as 44 and 255 as -1, with no
            // range error.
            return (byte) intValue;
        } catch (NumberFormatException e) {
            // A token that cannot be parsed as an int, such as 1.5, surfaces as Gson's syntax
            // exception.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object number) throws IOException {
        jsonWriter.value((Number) number);
    }
}
