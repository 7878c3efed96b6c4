package com.twitter.model.timeline.urt;

/**
 * How a module shows more of its items.
 */
public class ModuleShowMoreBehavior {
}
