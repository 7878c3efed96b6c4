/*
 * Tests ShareBroadcastReceiver, which logs one JSON share event naming the app picked in the
 * system share chooser, plus any item fields in the intent. send broadcasts the intent and idles
 * the main looper so onReceive runs. It then returns every message logged under the "scribe" tag.
 */
package com.twitter.share.scribe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShareBroadcastReceiverTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private List<String> send(Intent intent) {
    context.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowLog.getLogsForTag("scribe").stream().map(log -> log.msg)
        .collect(Collectors.toList());
  }

  /**
   * The chooser reports the picked app in EXTRA_CHOSEN_COMPONENT. Only the package name is logged,
   * as activity_type, and the class name "X" plays no part.
   */
  private Intent chosen(String packageName) {
    return new Intent(context, ShareBroadcastReceiver.class)
        .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName(packageName, "X"));
  }

  @Test
  public void logsTheChosenAppWithTheItem() {
    // The int item_type and long id extras appear in the item as JSON numbers, next to
    // activity_type.
    List<String> logs = send(chosen("com.whatsapp").putExtra("item_type", 1).putExtra("id", 123L));

    assertEquals(List.of("{\"event_name\":\"::::share\",\"component\":\"native_share\",\"items\":"
        + "[{\"activity_type\":\"com.whatsapp\",\"id\":123,\"item_type\":1}]}"), logs);
  }

  @Test
  public void omitsAbsentValuesAndLogsUnderTheGivenPrefix() {
    // Traced: the UTF-8 prefix "home:timeline:tweet:" followed by ":share" gives
    // "home:timeline:tweet::share". Without a prefix the name is "::::share", as in the first
    // test. Extras that are absent are left out of the item, not written as null.
    byte[] prefix = "home:timeline:tweet:".getBytes(StandardCharsets.UTF_8);
    List<String> logs = send(chosen("com.example").putExtra("scribe_prefix", prefix));

    assertEquals(List.of("{\"event_name\":\"home:timeline:tweet::share\",\"component\":"
        + "\"native_share\",\"items\":[{\"activity_type\":\"com.example\"}]}"), logs);
  }

  @Test
  public void logsNothingWithoutAChosenApp() {
    // An intent without a chosen component logs nothing at all, even though it carries an id.
    List<String> logs = send(new Intent(context, ShareBroadcastReceiver.class).putExtra("id", 1L));

    assertEquals(List.of(), logs);
  }
}
