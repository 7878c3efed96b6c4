/*
 * Gathers a text, a cursor position and media, then turns them into an Intent for
 * ComposerActivity. The setters return this, so calls chain.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the composer with a text, its cursor position and media attached.
 */
public final class ComposerArgs implements ActivityArgs {

  public static final String EXTRA_TEXT = "text";
  public static final String EXTRA_CURSOR = "cursor";
  public static final String EXTRA_MEDIA = "media";

  /**
   * Null until setText; the cursor stays 0 until then.
   */
  private String text;
  private int cursor;
  /**
   * Starts empty, so toIntent works when setMedia is never called; setMedia must not pass null.
   */
  private List<MediaEntity> media = new ArrayList<>();

  public ComposerArgs setText(String text, int cursor) {
    this.text = text;
    this.cursor = cursor;
    return this;
  }

  public ComposerArgs setMedia(List<MediaEntity> media) {
    // Keeps the caller's list itself, so later changes to it show up in the next toIntent.
    this.media = media;
    return this;
  }

  /** The media go as their uris. */
  @Override
  public Intent toIntent(Context context) {
    ArrayList<Uri> uris = new ArrayList<>();
    for (MediaEntity entity : media) {
      // Only the uri of each entity reaches the Intent, in list order.
      uris.add(entity.uri);
    }
    // The uris travel as a Parcelable list, since Uri is Parcelable.
    return new Intent(context, ComposerActivity.class)
        .putExtra(EXTRA_TEXT, text)
        .putExtra(EXTRA_CURSOR, cursor)
        .putParcelableArrayListExtra(EXTRA_MEDIA, uris);
  }
}
