package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.subjects.PublishSubject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventStream;
import unnamed.Signal;

@RunWith(RobolectricTestRunner.class)
public class ChatPromptSchedulerTest {

  private final PublishSubject<Signal> shown = PublishSubject.create();
  private final PublishSubject<Signal> sent = PublishSubject.create();
  private final PublishSubject<Boolean> composing = PublishSubject.create();
  private int messageCount = 3;
  private boolean composingNow;
  private int shows;
  private int hides;

  private final ChatSession session = new ChatSession() {
    @Override
    public int getMessageCount() {
      return messageCount;
    }

    @Override
    public boolean isComposing() {
      return composingNow;
    }

    @Override
    public EventStream<Signal> messageSentEvents() {
      return new EventStream<>(sent);
    }

    @Override
    public EventStream<Boolean> composingChanges() {
      return new EventStream<>(composing);
    }
  };

  private final ChatPromptScheduler scheduler = new ChatPromptScheduler(
      new Handler(Looper.getMainLooper()), new ChatPromptView() {
        @Override
        public void hide() {
          hides++;
        }

        @Override
        public void show() {
          shows++;
        }
      }, new EventStream<>(shown));

  @Test
  public void promptShowsEveryThirtyIdleSecondsAndHidesWhileComposing() {
    scheduler.onChatItemChanged(session);
    idle(60);
    assertEquals(0, shows);

    shown.onNext(Signal.INSTANCE);
    assertEquals(1, hides);
    idle(29);
    assertEquals(0, shows);
    idle(1);
    assertEquals(1, shows);
    idle(30);
    assertEquals(2, shows);

    composing.onNext(true);
    assertEquals(2, hides);
    idle(60);
    assertEquals(2, shows);
    composing.onNext(false);
    idle(30);
    assertEquals(3, shows);

    sent.onNext(Signal.INSTANCE);
    assertEquals(3, hides);
    idle(60);
    assertEquals(3, shows);
  }

  @Test
  public void timerShowsNothingForAnEmptyOrComposingChatAndStopsWhenDisposed() {
    scheduler.onChatItemChanged(session);
    messageCount = 0;
    shown.onNext(Signal.INSTANCE);
    idle(30);
    messageCount = 3;
    composingNow = true;
    idle(30);
    assertEquals(0, shows);
    composingNow = false;
    idle(30);
    assertEquals(1, shows);

    scheduler.disposeAll();
    shown.onNext(Signal.INSTANCE);
    composing.onNext(false);
    idle(60);
    assertEquals(1, shows);
    assertEquals(1, hides);
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
