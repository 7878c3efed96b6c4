package unnamed;

/**
 * A request submitted and not yet answered.
 */
public interface PendingRequest {

  /** Stops the request; an answer that arrives anyway is marked as for a cancelled request. */
  void cancel(boolean mayInterrupt);
}
