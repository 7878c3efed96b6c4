package com.twitter.rooms.fragmentsheet.di;

import com.twitter.app.common.inject.retained.RetainedObjectGraph;

/**
 * Retained graph of a room's fragment sheet.
 */
public interface RoomFragmentSheetRetainedObjectGraph extends RetainedObjectGraph {
}
