/*
 * Pairs a list writer with readList, which both the serializer and older-format readers use, so
 * both layouts share one item loop.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists in the serializer format: the size, then each item as an object (null items allowed).
 */
public final class ListSerialization {

  private ListSerialization() {
  }

  public static <T> DataSerializer<List<T>> listSerializer(final DataSerializer<T> itemSerializer) {
    return new DataSerializer<List<T>>() {
      @Override
      protected void write(SerializerOutput output, List<T> list) throws IOException {
        // [a, null] is written as 2, then a, then writeObject's null mark; readList reads back the
        // same two items in order.
        output.writeInt(list.size());
        for (T item : list) {
          output.writeObject(item, itemSerializer);
        }
      }

      @Override
      protected List<T> read(SerializerInput input) throws IOException, ClassNotFoundException {
        return readList(input, itemSerializer);
      }
    };
  }

  /**
   * Reads a list stored bare, without the presence flag of an object, as older formats stored
   * lists.
   */
  public static <T> List<T> readList(SerializerInput input, DataSerializer<T> itemSerializer)
      throws IOException, ClassNotFoundException {
    int size = input.readInt();
    // A negative stored size makes ArrayList throw IllegalArgumentException before any item is
    // read.
    List<T> list = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      list.add(input.readOptionalObject(itemSerializer));
    }
    return list;
  }
}
