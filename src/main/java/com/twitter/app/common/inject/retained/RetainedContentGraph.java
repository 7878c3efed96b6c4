/*
 * Memberless marker interface; a type that implements it gains no methods or duties.
 */
package com.twitter.app.common.inject.retained;

public interface RetainedContentGraph {
}
