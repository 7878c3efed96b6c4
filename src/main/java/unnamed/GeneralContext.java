/*
 * An immutable social context made only through its Builder, whose setters chain and whose create
 * copies the four values into final fields.
 */
package unnamed;

/**
 * A social context of a given type with its text and links.
 */
public final class GeneralContext extends SocialContext {

  public final int contextType;
  public final String text;
  public final String url;
  public final String landingUrl;

  private GeneralContext(Builder builder) {
    // Copying happens at build time, so later Builder changes leave contexts already created
    // untouched.
    contextType = builder.contextType;
    text = builder.text;
    url = builder.url;
    landingUrl = builder.landingUrl;
  }

  public static final class Builder {
    /**
     * Unset values stay at their defaults: 0 for contextType and null for the three strings.
     */
    private int contextType;
    private String text;
    private String url;
    private String landingUrl;

    public Builder setContextType(int contextType) {
      this.contextType = contextType;
      return this;
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setLandingUrl(String landingUrl) {
      this.landingUrl = landingUrl;
      return this;
    }

    public GeneralContext create() {
      return new GeneralContext(this);
    }
  }
}
