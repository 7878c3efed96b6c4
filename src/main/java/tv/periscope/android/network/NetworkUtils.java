/*
 * Builds text about the device and the network. One method turns a connectivity broadcast's extras
 * into a log line, and another builds a User-Agent string from the package version and Build
 * fields. The user agent goes through NFD normalization and is then filtered to printable ASCII,
 * so accented letters lose their marks and other non-ASCII or control characters are dropped.
 */
package tv.periscope.android.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import java.text.Normalizer;

public final class NetworkUtils {
    /**
     * Reads only the "networkInfo" and "inetCondition" keys, and a missing key drops its part. An
     * empty Bundle gives just the prefix, and a null one throws.
     */
    public static String describeNetworkChange(Bundle extras) {
        StringBuilder details = new StringBuilder();
        details.append("---Network Change: ");
        if (extras.containsKey("networkInfo")) {
            NetworkInfo networkInfo = (NetworkInfo) extras.get("networkInfo");
            // A key that is present but holds null is skipped like a missing one.
            if (networkInfo != null) {
                details.append("type: ").append(networkInfo.getType()).append(" ").append(networkInfo.getTypeName())
                        .append(" ");
                details.append("state: ").append(networkInfo.getState()).append(" ").append(networkInfo.getDetailedState())
                        .append(" ");
                details.append("reason: ").append(networkInfo.getReason()).append(" ");
            }
        }
        if (extras.containsKey("inetCondition")) {
            details.append("inetCondition: ").append(extras.get("inetCondition")).append(" ");
        }
        return details.toString();
    }

    public static String userAgent(Context context) {
        String packageName = context.getPackageName();
        // These stay as they are if the lookup fails, which appends "null" for the name and 0 for
        // the code. Example: package a.b with name 1.2 and code 5 gives "a.b/1.2(5) MODEL/RELEASE
        // (MANUFACTURER;MODEL;BRAND;PRODUCT)".
        int version = 0;
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            version = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return stripDiacritics(new StringBuilder(packageName).append('/').append(versionName).append('(')
                .append(version).append(") ").append(Build.MODEL).append('/').append(Build.VERSION.RELEASE)
                .append(" (").append(Build.MANUFACTURER).append(';').append(Build.MODEL).append(';')
                .append(Build.BRAND).append(';').append(Build.PRODUCT).append(')').toString());
    }

    /**
     * NFD splits a letter such as é into e plus a combining accent. The filter then drops the
     * accent, leaving e.
     */
    static String stripDiacritics(String text) {
        return filterPrintableAscii(Normalizer.normalize(text, Normalizer.Form.NFD));
    }

    private static String filterPrintableAscii(String text) {
        StringBuilder buffer = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Keeps only codes 32 to 126, space through tilde. Tabs, newlines and every character
            // above 126 are removed.
            if (c > 31 && c < 127) {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
