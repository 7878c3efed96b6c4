/*
 * Wraps one key and writes it through a versioned serializer; reading turns the stored string back
 * into a new instance.
 */
package unnamed;

import java.io.IOException;

/**
 * Metadata of a tweet group; groups compare it by its key, so equality and hash use the key only.
 */
public final class GroupMetadata {

  public static final DataSerializer<GroupMetadata> SERIALIZER = new Serializer();

  private final String key;

  public GroupMetadata(String key) {
    this.key = key;
  }

  public String key() {
    return key;
  }

  @Override
  public boolean equals(Object o) {
    // Two metadata whose keys are both null are equal, and both hash to 0 through EqualityUtil.
    return this == o || o instanceof GroupMetadata
        && EqualityUtil.areEqual(key, ((GroupMetadata) o).key);
  }

  @Override
  public int hashCode() {
    return EqualityUtil.hashOf(key);
  }

  private static final class Serializer extends ValueSerializer<GroupMetadata> {
    @Override
    protected GroupMetadata deserialize(SerializerInput input, int version) throws IOException {
      // The version number is not consulted; every version is read as the one optional string.
      return new GroupMetadata(input.readOptionalString());
    }

    @Override
    protected void serialize(SerializerOutput output, GroupMetadata metadata) throws IOException {
      output.writeString(metadata.key);
    }
  }
}
