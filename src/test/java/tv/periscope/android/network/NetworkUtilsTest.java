package tv.periscope.android.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

  @Test
  public void userAgentNamesAppAndDeviceInPrintableAscii() {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = shadowOf(app.getPackageManager())
        .getInternalMutablePackageInfo(app.getPackageName());
    info.versionName = "1.2";
    info.versionCode = 7;
    ShadowBuild.setModel("Pixel 8");
    ShadowBuild.setVersionRelease("15");
    ShadowBuild.setManufacturer("Gööglé\t東京");
    ShadowBuild.setBrand("google");
    ShadowBuild.setProduct("shiba");

    assertEquals("com.twitter.app/1.2(7) Pixel 8/15 (Google;Pixel 8;google;shiba)",
        NetworkUtils.userAgent(app));
  }
}
