/*
 * Scribe log for a client event, where details are added as one more item.
 */
package unnamed;

/**
 * A client event's scribe log: its namespace and the details of what it is about.
 */
public final class ClientEventBuilder extends BaseScribeLog<ClientEventBuilder> {

  public ClientEventBuilder(EventNamespace namespace) {
    super(namespace);
  }

  public ClientEventBuilder withDetails(ScribeDetails details) {
    // Details join the items list in call order, so several calls add several entries.
    return addItem(details);
  }
}
