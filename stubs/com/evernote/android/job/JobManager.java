// Stand-in for Evernote android-job's JobManager: holds the app's scheduled jobs by tag and
// cancels them.
package com.evernote.android.job;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JobManager {

  private static JobManager instance;

  private final List<String> jobTags = new ArrayList<>();

  private JobManager() {
  }

  /** Sets up the app's JobManager. */
  public static synchronized JobManager create(Context context) {
    // Replaces any earlier instance and its tags; android-job's create keeps the first one.
    instance = new JobManager();
    return instance;
  }

  public static synchronized JobManager instance() {
    return instance;
  }

  /** Holds a job under the tag; stands for schedule(new JobRequest.Builder(tag).build()). */
  public synchronized void schedule(String tag) {
    jobTags.add(tag);
  }

  /** Drops the jobs held under the tag and gives how many there were. */
  public synchronized int cancelAllForTag(String tag) {
    int before = jobTags.size();
    jobTags.removeIf(tag::equals);
    return before - jobTags.size();
  }
}
