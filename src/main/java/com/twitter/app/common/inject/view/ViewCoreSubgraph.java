/*
 * Declares no members, so it only tags a view graph type.
 */
package com.twitter.app.common.inject.view;

public interface ViewCoreSubgraph {
}
