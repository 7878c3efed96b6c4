/*
 * Gives retained graph factories the start intent; OcfDialogFragmentGraphs reads its task context
 * from it.
 */
package com.twitter.app.common.inject.retained;

import android.content.Intent;

/**
 * What an activity was started with, kept with its retained graph across configuration changes.
 */
public class RetainedArguments {

  public final Intent intent;

  public RetainedArguments(Intent intent) {
    this.intent = intent;
  }
}
