/*
 * write is final and always wraps the subclass's writeFields in the start and end of one JSON
 * object, so subclasses write fields only.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * An entry of a scribe log, written as one JSON object.
 */
public abstract class ScribeItem {

  public final void write(JsonGenerator gen) throws IOException {
    gen.writeStartObject();
    writeFields(gen);
    gen.writeEndObject();
  }

  protected abstract void writeFields(JsonGenerator gen) throws IOException;
}
