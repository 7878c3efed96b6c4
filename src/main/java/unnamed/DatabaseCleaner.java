/*
 * Builds one scribe event for a cleanup and hands it to whichever reporter is current; no database
 * work happens here.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * Cleans a user's database of rows it no longer needs. The database layer is not part of this
 * code: what remains of a cleanup is its scribe log, under the caller's page and section, naming
 * the user and whether the legacy table was included.
 */
public final class DatabaseCleaner {

  private DatabaseCleaner() {
  }

  public static void cleanup(User user, String page, String section, boolean useLegacyTable) {
    // The element part is legacy_table only when the legacy table is used, else empty: page home
    // and section s give home:s:database:legacy_table:cleanup.
    EventNamespace namespace = new EventNamespace(page, section, "database",
        useLegacyTable ? "legacy_table" : "", "cleanup");
    UserEventReporter.getCurrent().report(new ScribeLog(namespace).addItem(new ScribeItem() {
      @Override
      protected void writeFields(JsonGenerator gen) throws IOException {
        // user is read when the item writes its fields, so it must be non-null then.
        gen.writeNumberField("user_id", user.id);
      }
    }));
  }
}
