/*
 * Collects a scribe log's namespace, optional component and items, then writes them as one JSON
 * object. Subclasses pass themselves as T so that setComponent and addItem chain with the subclass
 * type. Items are written in the order added.
 */
package unnamed;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * A scribe log: the event's namespace, the component it came from and its items.
 */
@SuppressWarnings("unchecked")
public abstract class BaseScribeLog<T extends BaseScribeLog<T>> {

  private final EventNamespace namespace;
  private final List<ScribeItem> items = new ArrayList<>();
  private String component;

  protected BaseScribeLog(EventNamespace namespace) {
    this.namespace = namespace;
  }

  public T setComponent(String component) {
    this.component = component;
    // Unchecked cast that holds as long as each subclass names itself as T.
    return (T) this;
  }

  public T addItem(ScribeItem item) {
    items.add(item);
    return (T) this;
  }

  /** The log as JSON: its event name, its component when set, and its items. */
  public String toJson() throws IOException {
    StringWriter writer = new StringWriter();
    // The generator writes into the StringWriter, which is read after close.
    JsonGenerator gen = LoganSquare.JSON_FACTORY.createGenerator(writer);
    gen.writeStartObject();
    gen.writeStringField("event_name", namespace.toString());
    // A null component leaves the key out of the JSON altogether.
    if (component != null) {
      gen.writeStringField("component", component);
    }
    gen.writeArrayFieldStart("items");
    for (ScribeItem item : items) {
      // Each item writes its own JSON inside the items array; an empty list yields an empty array.
      item.write(gen);
    }
    gen.writeEndArray();
    gen.writeEndObject();
    // Closing flushes the generator, so the writer holds the complete JSON only after this.
    gen.close();
    return writer.toString();
  }
}
