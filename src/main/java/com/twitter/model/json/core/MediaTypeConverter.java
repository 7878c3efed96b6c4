/*
 * Maps the media type strings photo, animated_gif and video to MediaEntity.Type values; only these
 * three lowercase spellings are listed, with UNKNOWN passed first.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.MappedStringConverter;

import unnamed.MediaEntity;

/**
 * Converts media type enum strings to its object value.
 */
public class MediaTypeConverter extends MappedStringConverter<MediaEntity.Type> {
    public MediaTypeConverter() {
        super(MediaEntity.Type.UNKNOWN,
                entry("photo", MediaEntity.Type.IMAGE),
                entry("animated_gif", MediaEntity.Type.ANIMATED_GIF),
                entry("video", MediaEntity.Type.VIDEO));
    }
}
