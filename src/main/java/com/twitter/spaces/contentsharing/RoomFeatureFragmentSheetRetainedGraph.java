/*
 * Marks the room fragment sheet retained object graph as a graph declaration, adding no bindings.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.rooms.fragmentsheet.di.RoomFragmentSheetRetainedObjectGraph;

import unnamed.GraphDeclaration;

@GraphDeclaration
public interface RoomFeatureFragmentSheetRetainedGraph extends RoomFragmentSheetRetainedObjectGraph {}
