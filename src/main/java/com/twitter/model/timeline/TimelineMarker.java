/*
 * Declares a marker annotation with no members; its SOURCE retention means the compiler discards
 * it.
 */
package com.twitter.model.timeline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimelineMarker
{}
