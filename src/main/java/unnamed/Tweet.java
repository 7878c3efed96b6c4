/*
 * Holds a tweet's id and layout as an immutable value. It has field-wise equality, a builder that
 * copies a tweet and lets its layout change, and a versioned serializer that writes both fields.
 */
package unnamed;

import com.twitter.model.timeline.urt.ItemLayout;

import java.io.IOException;

/**
 * A tweet as the timeline models hold it: its id and the layout it is shown in.
 */
public class Tweet {

  public static final DataSerializer<Tweet> SERIALIZER = new Serializer();

  public final String idString;
  public final ItemLayout layout;

  public Tweet(String idString, ItemLayout layout) {
    this.idString = idString;
    this.layout = layout;
  }

  @Override
  public boolean equals(Object o) {
    // Ids are compared through EqualityUtil. Layouts are compared with ==, which matches here
    // because ItemLayout is serialized with an enum serializer, so its values are constants.
    return this == o || o instanceof Tweet
        && EqualityUtil.areEqual(idString, ((Tweet) o).idString)
        && layout == ((Tweet) o).layout;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two fields that equals compares, so equal tweets always hash alike.
    return EqualityUtil.hash(idString, layout);
  }

  /** Starts from a copy of a tweet. */
  public static final class Builder extends ObjectBuilder<Tweet> {
    /**
     * The id is taken from the source tweet and cannot change; only the layout has a setter.
     */
    private final String idString;
    private ItemLayout layout;

    public Builder(Tweet tweet) {
      idString = tweet.idString;
      layout = tweet.layout;
    }

    public Builder setLayout(ItemLayout layout) {
      this.layout = layout;
      return this;
    }

    @Override
    protected Tweet buildObject() {
      return new Tweet(idString, layout);
    }
  }

  private static final class Serializer extends ValueSerializer<Tweet> {
    @Override
    protected Tweet deserialize(SerializerInput input, int version)
        throws IOException, ClassNotFoundException {
      // Reads the fields in the order serialize writes them, id first and then layout. Either read
      // may yield null.
      return new Tweet(input.readOptionalString(),
          input.readOptionalObject(CoreSerializers.enumSerializer(ItemLayout.class)));
    }

    @Override
    protected void serialize(SerializerOutput output, Tweet tweet) throws IOException {
      output.writeString(tweet.idString)
          .writeObject(tweet.layout, CoreSerializers.enumSerializer(ItemLayout.class));
    }
  }
}
