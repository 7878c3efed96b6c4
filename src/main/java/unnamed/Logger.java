package unnamed;

/**
 * Logs the events of an ad.
 */
public interface Logger {
}
