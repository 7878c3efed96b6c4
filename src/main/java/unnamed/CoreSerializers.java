/*
 * Holds shared DataSerializer instances for basic types; the private constructor prevents
 * instances.
 */
package unnamed;

import java.io.IOException;

/**
 * Serializers of the basic types.
 */
public final class CoreSerializers {

  public static final DataSerializer<Boolean> BOOLEAN = new DataSerializer<Boolean>() {
    @Override
    protected void write(SerializerOutput output, Boolean value) throws IOException {
      // Written as an int, 1 for true and 0 for false; a null value throws on unboxing.
      output.writeInt(value ? 1 : 0);
    }

    @Override
    protected Boolean read(SerializerInput input) throws IOException {
      // Any nonzero int reads back as true.
      return input.readInt() != 0;
    }
  };

  private CoreSerializers() {
  }

  /** Writes an enum constant by its name. */
  public static <E extends Enum<E>> DataSerializer<E> enumSerializer(final Class<E> enumClass) {
    return new DataSerializer<E>() {
      @Override
      protected void write(SerializerOutput output, E value) throws IOException {
        // Stored by name, so renaming a constant breaks reading earlier data, while reordering
        // does not.
        output.writeString(value.name());
      }

      @Override
      protected E read(SerializerInput input) throws IOException {
        // An unknown name makes valueOf throw IllegalArgumentException.
        return Enum.valueOf(enumClass, input.readString());
      }
    };
  }
}
