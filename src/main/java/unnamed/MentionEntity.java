package unnamed;

/**
 * A mention of a user in text.
 */
public class MentionEntity {
}
