/*
 * Marks the room fragment sheet view object graph as a graph declaration.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.rooms.fragmentsheet.di.RoomFragmentSheetViewObjectGraph;

import unnamed.GraphDeclaration;

@GraphDeclaration
public interface RoomFeatureFragmentSheetViewGraph extends RoomFragmentSheetViewObjectGraph {}
