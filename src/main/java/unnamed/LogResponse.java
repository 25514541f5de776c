/*
 * Reads a JSON object and keeps only its nextRequestWaitMillis value, wrapped in an immutable
 * value object with value equality and a matching hash and text form.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
	  this.nextRequestWaitMillis = nextRequestWaitMillis;
  }
  
  /**
   * Returns on the first nextRequestWaitMillis key, skipping any other keys before it, so the rest
   * of the object is never read. The value may be a JSON number or a numeric string such as
   * "1500", which gives 1500. The finally block closes the JSON reader on every path.
   */
  public static LogResponse parse(BufferedReader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
          long waitMillis;
          if (jsonReader.peek() == JsonToken.STRING) {
            waitMillis = Long.parseLong(jsonReader.nextString());
          } else {
            waitMillis = jsonReader.nextLong();
          }
          return new LogResponse(waitMillis);
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached when the object ends without the key, including for an empty object.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof LogResponse) {
      LogResponse response = (LogResponse) object;
      return nextRequestWaitMillis == response.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long value = nextRequestWaitMillis;
    // Folds the long to 32 bits by XOR of its high and low halves, then XORs with 1000003; a value
    // of 1 gives 1 ^ 1000003 = 1000002.
    return ((int) (value ^ (value >>> 32))) ^ 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("LogResponse{nextRequestWaitMillis=");
    stringBuilder.append(nextRequestWaitMillis);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
