package com.twitter.model.json.core;

import com.twitter.model.json.common.MappedStringConverter;

/**
 * Converter between various JSON list layouts and their integer constants.
 */
public class ListKindConverter extends MappedStringConverter<Integer> {
    public ListKindConverter() {
        // The first argument 0 is also the value for "List".
        super(0,
                entry("List", 0),
                entry("ListTile", 1),
                entry("ListWithPin", 2),
                entry("ListWithSubscribe", 3));
    }
}
