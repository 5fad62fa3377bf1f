/*
 * Gson adapter for Short. A JSON null is consumed and read as null. Numbers are read as int and
 * narrowed, so values outside the short range wrap around; for example, 40000 becomes -25536.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortTypeAdapter extends TypeAdapter
{
	@Override
	public Object read(final JsonReader jsonReader) throws IOException {
		Short value;
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			value = null;
		} else {
			try {
				value = (short)jsonReader.nextInt();
			}
			catch (NumberFormatException ex) {
				// A value that nextInt cannot parse surfaces as a Gson syntax error.
				throw new JsonSyntaxException(ex);
			}
		}
		return value;
	}

	@Override
	public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
		jsonWriter.value((Number)value);
	}
}
