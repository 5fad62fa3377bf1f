package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public final class ByteTypeAdapter extends JsonValueAdapter {
    @Override
    public Object read(JsonValueReader jsonReader) {
        // JSON null becomes a null result; the token is consumed so the reader advances.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        try {
            int intValue = jsonReader.nextInt();
            // Values outside -128..127 wrap rather than fail: 200 becomes -56.
            return (byte) intValue;
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonValueWriter jsonWriter, Object number) {
        jsonWriter.value((Number) number);
    }
}
