package unnamed;

/**
 * Something attached to a tweet's view, such as a card or a quoted tweet.
 */
public class ViewAttachment {
}
