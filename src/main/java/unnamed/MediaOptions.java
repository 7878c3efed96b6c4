package unnamed;

/**
 * How the uploaded media is to be processed.
 */
public class MediaOptions {
}
