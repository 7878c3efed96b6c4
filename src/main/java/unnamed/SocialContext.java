package unnamed;

/**
 * The social context shown with a timeline item; a topic context is this base type itself.
 */
public class SocialContext {
}
