/*
 * One test starts and stops NetworkMonitorActivity while broadcasting connectivity changes and
 * reads the lines it logged under its TAG; the other fixes the Build fields and checks
 * NetworkUtils.userAgent.
 */
package tv.periscope.android.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

  @Test
  public void connectivityChangesReachTheBusAndAreDescribedWhileTheMonitorIsStarted() {
    ActivityController<NetworkMonitorActivity> controller =
        Robolectric.buildActivity(NetworkMonitorActivity.class).setup();
    // setup has already started the activity, so this second start checks that one broadcast still
    // yields only one log line.
    controller.start();
    NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("inetCondition", 100)
        .putExtra("networkInfo", wifi));
    // A change with neither extra has no line in the expected log.
    send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("inetCondition", 50));
    // The activity is stopped twice without failing, and the broadcast after it is not logged, so
    // stopping ends the listening.
    controller.stop().stop();
    send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("inetCondition", 0));

    assertEquals(List.of(
        "---Network Change: type: 1 null state: CONNECTED CONNECTED reason: null "
            + "inetCondition: 100 ",
        "---Network Change: inetCondition: 50 "),
        ShadowLog.getLogsForTag(NetworkMonitorActivity.TAG).stream().map(log -> log.msg)
            .collect(Collectors.toList()));
  }

  @Test
  public void userAgentNamesAppAndDeviceInPrintableAscii() {
    ShadowBuild.setModel("Pixel 8");
    ShadowBuild.setVersionRelease("15");
    ShadowBuild.setManufacturer("Gööglé\t東京");
    ShadowBuild.setBrand("google");
    ShadowBuild.setProduct("shiba");

    // In the expected value the manufacturer's accented letters have become plain ones, and its
    // tab and non-Latin characters are gone.
    assertEquals("com.twitter.app/null(0) Pixel 8/15 (Google;Pixel 8;google;shiba)",
        NetworkUtils.userAgent(RuntimeEnvironment.getApplication()));
  }

  private static void send(Intent intent) {
    // Idling the main looper delivers the broadcast before the next step, so the log lines come in
    // the order the broadcasts were sent.
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
