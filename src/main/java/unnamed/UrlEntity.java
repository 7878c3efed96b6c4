package unnamed;

/**
 * A link in text.
 */
public class UrlEntity {
}
