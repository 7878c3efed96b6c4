// Stand-in for the Optional the app calls (java.util.Optional's behaviour, where of(null) is the
// empty Optional); it hands the work on to a java.util.Optional.
package unnamed;

public final class Optional<T> {

  private final java.util.Optional<T> value;

  private Optional(java.util.Optional<T> value) {
    this.value = value;
  }

  public static <T> Optional<T> of(T value) {
    return new Optional<>(java.util.Optional.ofNullable(value));
  }

  public T orElse(T other) {
    return value.orElse(other);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Optional && value.equals(((Optional<?>) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
