/*
 * Reads a value by creating a builder, letting the subclass fill it from the input, then building
 * the result. The version passed in is forwarded so subclasses can read older layouts.
 */
package unnamed;

import java.io.IOException;

/**
 * A versioned serializer that reads into a fresh builder; a builder left invalid reads as null.
 */
public abstract class BuilderSerializer<T, B extends ObjectBuilder<T>> extends ValueSerializer<T> {

  protected BuilderSerializer() {
  }

  protected BuilderSerializer(int version) {
    super(version);
  }

  @Override
  protected final T deserialize(SerializerInput input, int version)
      throws IOException, ClassNotFoundException {
    // A fresh builder each time, so no state carries over between reads.
    B builder = createBuilder();
    readIntoBuilder(input, builder, version);
    // Whatever build returns is the result; the subclass only fills fields and never builds.
    return builder.build();
  }

  protected abstract B createBuilder();

  protected abstract void readIntoBuilder(SerializerInput input, B builder, int version)
      throws IOException, ClassNotFoundException;
}
