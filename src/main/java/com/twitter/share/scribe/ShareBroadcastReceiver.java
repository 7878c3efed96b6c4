/*
 * Logs a share made through the system chooser: it reads the chosen target from the broadcast,
 * builds a ShareScribeItem from that target's package name plus the optional id and item_type
 * extras, and passes it with the scribe prefix to a ShareScribeReporter built on the current
 * UserEventReporter.
 */
package com.twitter.share.scribe;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.EventElementPrefix;
import unnamed.ParcelUtils;
import unnamed.UserEventReporter;

public final class ShareBroadcastReceiver extends BroadcastReceiver {

   public static final Companion Companion = new Companion(null);

   @Override
   public void onReceive(Context context, Intent intent) {
      // The chooser reports the picked target only from API 22, so older devices log nothing, and
      // so does any broadcast without a chosen component.
      if (Build.VERSION.SDK_INT >= 22) {
         ComponentName component = (ComponentName) (intent instanceof Intent ? (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT") : null);
         if (component instanceof ComponentName) {
            ComponentName componentName = component;

            // Both extras default to -1 when absent, and -1 is later mapped to null so the field
            // is left out of the JSON; for example id 42 with no item_type gives
            // ShareScribeItem(package, 42, null).
            int itemType = intent.getIntExtra("item_type", -1);
            long id = intent.getLongExtra("id", -1L);
            ShareScribeReporter shareScribeReporter = new ShareScribeReporter(UserEventReporter.getCurrent());
            String packageName = componentName.getPackageName();
            String activityType = packageName;
            Long idValue = id != -1L ? Long.valueOf(id) : null;
            Integer itemTypeValue = itemType != -1 ? Integer.valueOf(itemType) : null;
            ShareScribeItem shareScribeItem = new ShareScribeItem(activityType, idValue, itemTypeValue);
            EventElementPrefix scribePrefix = ParcelUtils.getExtra(intent, "scribe_prefix", EventElementPrefix.SERIALIZER);
            // A missing prefix falls back to EMPTY so logShare always gets a non-null prefix.
            if (scribePrefix == null) {
               scribePrefix = EventElementPrefix.EMPTY;
            }
            shareScribeReporter.logShare(shareScribeItem, scribePrefix);
         }
      }
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
