// Stand-in for androidx.emoji2's EmojiCompat: the config an emoji setup is built from, and the
// loader that supplies its metadata.
package unnamed;

public final class EmojiSupport {

  private EmojiSupport() {
  }

  public static class Config {

    private final MetadataLoader metadataLoader;

    public Config(MetadataLoader metadataLoader) {
      this.metadataLoader = metadataLoader;
    }

    /** The loader EmojiCompat's init asks for the metadata. */
    public final MetadataLoader getMetadataRepoLoader() {
      return metadataLoader;
    }
  }

  /** MetadataRepoLoader. */
  public interface MetadataLoader {
    void load(LoaderCallback callback);
  }

  /** MetadataRepoLoaderCallback. */
  public abstract static class LoaderCallback {
    public abstract void onFailed(Throwable throwable);
  }
}
