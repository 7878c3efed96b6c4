/*
 * Maps "Cell", "Hero" and "Tile" to the ItemLayout constants of the same names.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class ItemLayoutConverter extends MappedStringConverter<com.twitter.model.timeline.urt.ItemLayout> {

    public ItemLayoutConverter() {
        // Invalid is passed apart from the entries and has no string. ItemLayout is written fully
        // qualified at every use because it is not imported.
        super(com.twitter.model.timeline.urt.ItemLayout.Invalid,
                entry("Cell", com.twitter.model.timeline.urt.ItemLayout.Cell),
                entry("Hero", com.twitter.model.timeline.urt.ItemLayout.Hero),
                entry("Tile", com.twitter.model.timeline.urt.ItemLayout.Tile));
    }
}
