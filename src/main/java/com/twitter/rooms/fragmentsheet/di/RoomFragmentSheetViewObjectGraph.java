package com.twitter.rooms.fragmentsheet.di;

import com.twitter.app.common.inject.view.ViewObjectGraph;

/**
 * View graph of a room's fragment sheet.
 */
public interface RoomFragmentSheetViewObjectGraph extends ViewObjectGraph {
}
