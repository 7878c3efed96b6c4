/*
 * Maps badge strings from JSON to BadgeType values, accepting both a capitalized and a lowercase
 * spelling of each name.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.MappedStringConverter;

import unnamed.BadgeType;

/**
 * Converts badge type string to BadgeType objects.
 */
public class BadgeTypeConverter extends MappedStringConverter<BadgeType> {
    public BadgeTypeConverter() {
        // NONE is handed over ahead of the pairs, and each of the four values appears twice so
        // that either spelling resolves to the same constant.
        super(BadgeType.NONE,
                entry("None", BadgeType.NONE),
                entry("none", BadgeType.NONE),
                entry("Badged", BadgeType.BADGED),
                entry("badged", BadgeType.BADGED),
                entry("Moderator", BadgeType.MODERATOR),
                entry("moderator", BadgeType.MODERATOR),
                entry("Regular", BadgeType.REGULAR),
                entry("regular", BadgeType.REGULAR));
    }
}
