package unnamed;

/**
 * The card a tweet carries.
 */
public class CardInstanceData {
}
