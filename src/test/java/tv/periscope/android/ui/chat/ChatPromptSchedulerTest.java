/*
 * The fake session reads its message count and composing flag from test fields, three subjects
 * stand in for the prompt-shown, message-sent and composing signals, and the view logs hide and
 * show; idle advances the Robolectric main looper's clock to fire the scheduler's timed posts.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Signal;

@RunWith(RobolectricTestRunner.class)
public class ChatPromptSchedulerTest {

  private final PublishSubject<Signal> shown = PublishSubject.create();
  private final PublishSubject<Signal> sent = PublishSubject.create();
  private final PublishSubject<Boolean> composing = PublishSubject.create();
  private int messageCount = 3;
  private boolean composingNow;
  private final StringBuilder log = new StringBuilder();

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
    public Observable<Signal> messageSentEvents() {
      return sent;
    }

    @Override
    public Observable<Boolean> composingChanges() {
      return composing;
    }
  };

  private final ChatPromptScheduler scheduler = new ChatPromptScheduler(
      new Handler(Looper.getMainLooper()), new ChatPromptView() {
        @Override
        public void hide() {
          log.append("hide ");
        }

        @Override
        public void show() {
          log.append("show ");
        }
      }, shown);

  @Test
  public void promptShowsEveryThirtyIdleSecondsAndHidesWhileComposing() {
    scheduler.onChatItemChanged(session);
    idle(60);
    // The first 60 seconds logged nothing, so the timer begins with a shown signal, which itself
    // logs a hide.
    shown.onNext(Signal.INSTANCE);
    idle(29);
    log.append("29s ");
    // These 31 seconds reach 30 and 60 seconds after the shown signal, which gives the two shows
    // after the 29s marker.
    idle(31);
    composing.onNext(true);
    idle(60);
    composing.onNext(false);
    idle(30);
    sent.onNext(Signal.INSTANCE);
    // A sent message logs a hide, and the last 60 seconds add no show after it.
    idle(60);
    assertEquals("hide 29s show show hide show hide ", log.toString());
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
    composingNow = false;
    // The two skipped ticks show that the timer kept running while the chat was empty or
    // composing, so this third tick shows the prompt.
    idle(30);
    scheduler.disposeAll();
    shown.onNext(Signal.INSTANCE);
    composing.onNext(false);
    idle(60);
    assertEquals("hide show ", log.toString());
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
