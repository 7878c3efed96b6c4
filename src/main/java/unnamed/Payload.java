package unnamed;

/**
 * What a timeline source hands out.
 */
public class Payload {
}
