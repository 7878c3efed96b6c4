/*
 * Wraps a share item in a scribe log whose namespace joins the caller's prefix with the action
 * "share", marks the component as "native_share", and sends it through the injected
 * UserEventReporter.
 */
package com.twitter.share.scribe;

import unnamed.BaseScribeLog;
import unnamed.EventElementPrefix;
import unnamed.EventNamespace;
import unnamed.ScribeLog;
import unnamed.UserEventReporter;

public final class ShareScribeReporter {

   private final UserEventReporter userEventReporter;

   public ShareScribeReporter(UserEventReporter userEventReporter) {
      super();
      this.userEventReporter = userEventReporter;
   }

   public final void logShare(ShareScribeItem shareScribeItem, EventElementPrefix scribePrefix) {
      BaseScribeLog<ScribeLog> event = new ScribeLog(EventNamespace.Companion.create(scribePrefix, "share"));
      event.setComponent("native_share");
      event.addItem(shareScribeItem);
      this.userEventReporter.report(event);
   }
}
