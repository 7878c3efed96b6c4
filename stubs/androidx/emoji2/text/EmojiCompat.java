// Stand-in for androidx.emoji2's EmojiCompat: the config an emoji setup is built from, and the
// loader that supplies its metadata.
package androidx.emoji2.text;

public final class EmojiCompat {

  private EmojiCompat() {
  }

  public static class Config {

    private final MetadataRepoLoader metadataLoader;

    public Config(MetadataRepoLoader metadataLoader) {
      this.metadataLoader = metadataLoader;
    }

    /** The loader EmojiCompat's init asks for the metadata. */
    public final MetadataRepoLoader getMetadataRepoLoader() {
      return metadataLoader;
    }
  }

  public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
  }

  public abstract static class MetadataRepoLoaderCallback {
    /**
     * Only onFailed; AndroidX's callback also has onLoaded for the loaded repo.
     */
    public abstract void onFailed(Throwable throwable);
  }
}
