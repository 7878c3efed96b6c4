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
  public JsonToken b0() throws IOException {
    return delegate.b0();
  }

  @Override
  public JsonToken i() {
    return delegate.i();
  }

  @Override
  public JsonToken b() {
    return delegate.b();
  }

  @Override
  public String h() throws IOException {
    return delegate.h();
  }

  @Override
  public String u() throws IOException {
    return delegate.u();
  }

  @Override
  public String U() throws IOException {
    return delegate.U();
  }

  @Override
  public String X(String defaultValue) throws IOException {
    return delegate.X(defaultValue);
  }

  @Override
  public boolean x() throws IOException {
    return delegate.x();
  }

  @Override
  public int K() throws IOException {
    return delegate.K();
  }

  @Override
  public JsonParser f0() throws IOException {
    delegate.f0();
    return this;
  }

  @Override
  public boolean Y() {
    return delegate.Y();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }
}
