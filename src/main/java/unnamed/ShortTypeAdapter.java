package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public final class ShortTypeAdapter extends TypeAdapter
{
	@Override
	public Object read(final JsonInput jsonInput) {
		Short value;
		// A JSON null becomes a null Short.
		if (jsonInput.peekToken() == JsonToken.NULL) {
			jsonInput.consumeNull();
			value = null;
		} else {
			try {
				// Values outside the short range wrap around: 40000 becomes -25536.
				value = (short)jsonInput.readInt();
			}
			catch (NumberFormatException ex) {
				// Non-numeric input is reported as JsonSyntaxException.
				throw new JsonSyntaxException(ex);
			}
		}
		return value;
	}

	@Override
	public void write(final JsonOutput jsonOutput, final Object value) {
		jsonOutput.writeNumber((Number)value);
	}
}
