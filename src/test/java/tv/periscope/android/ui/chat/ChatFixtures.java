/*
 * Each builder fills the other Message constructor arguments with fixed values, so a test names
 * only the fields it checks; the two nested doubles keep their state in plain collections that
 * tests read back.
 */
package tv.periscope.android.ui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

import tv.periscope.chatman.api.Reporter;
import tv.periscope.model.chat.Message;

import unnamed.ImageUrlLoader;

/**
 * Messages, rows and the host's side of the chat (mute state, image loading).
 */
final class ChatFixtures {

  private ChatFixtures() {
  }

  static Message chat(String uuid, String userId, String username, String body) {
    // The avatar URL is the fixed image prefix plus the user id, which tests expect to find in
    // Loader.urls.
    return new Message(uuid, userId, null, username, "https://img/" + userId, body, 3L, null, null,
        null, null);
  }

  static Message guest(String guestId, String guestUsername, Long participantIndex, Long event) {
    // The uuid is "g-" plus the event, so a null event gives "g-null".
    return new Message("g-" + event, "u", null, null, null, null, null, guestId, guestUsername,
        participantIndex, event);
  }

  static View inflate(int layout) {
    // With no parent, the root's layout_ attributes give no LayoutParams, so a caller that needs a
    // size supplies one itself.
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
  }

  /**
   * Muting is membership of the set; reporters are never stored, and getReporters returns a new
   * empty set on each call.
   */
  static final class MutedSet extends HashSet<String> implements MutedMessagesCache {
    @Override
    public void addReporter(String uuid, Reporter reporter) {
    }

    @Override
    public Set<Reporter> getReporters(String uuid) {
      return new HashSet<>();
    }

    @Override
    public boolean isMuted(String uuid) {
      return contains(uuid);
    }

    @Override
    public void mute(String uuid) {
      add(uuid);
    }

    @Override
    public void unmute(String uuid) {
      remove(uuid);
    }
  }

  static final class Loader implements ImageUrlLoader {
    final List<String> urls = new ArrayList<>();

    @Override
    public void load(Context context, String url, ImageView imageView) {
      urls.add(url);
    }

    @Override
    public void loadDrawable(Context context, Drawable drawable, ImageView imageView) {
      imageView.setImageDrawable(drawable);
    }
  }
}
