package unnamed;

/**
 * Where an upload's media ends up.
 */
public class UploadSink {
}
