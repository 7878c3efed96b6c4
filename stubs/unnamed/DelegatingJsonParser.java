// Stand-in for jackson-core's JsonParserDelegate under the name the app calls: a JsonParser that
// forwards every call to another one.
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class DelegatingJsonParser extends JsonParser {

  protected JsonParser delegate;

  public DelegatingJsonParser(JsonParser delegate) {
    this.delegate = delegate;
  }

  @Override
  public JsonToken nextToken() throws IOException {
    return delegate.nextToken();
  }

  @Override
  public JsonToken currentToken() {
    return delegate.currentToken();
  }

  @Override
  public String currentName() throws IOException {
    return delegate.currentName();
  }

  @Override
  public String getText() throws IOException {
    return delegate.getText();
  }

  @Override
  public String getValueAsString() throws IOException {
    return delegate.getValueAsString();
  }

  @Override
  public String getValueAsString(String defaultValue) throws IOException {
    return delegate.getValueAsString(defaultValue);
  }

  @Override
  public boolean getBooleanValue() throws IOException {
    return delegate.getBooleanValue();
  }

  @Override
  public int getValueAsInt() throws IOException {
    return delegate.getValueAsInt();
  }

  @Override
  public JsonParser skipChildren() throws IOException {
    delegate.skipChildren();
    return this;
  }

  @Override
  public boolean hasCurrentToken() {
    return delegate.hasCurrentToken();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }
}
