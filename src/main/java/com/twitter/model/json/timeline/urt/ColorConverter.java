/*
 * Maps thirty-five color names, each to a distinct TimelineColor constant, as a string-based
 * converter. "TextBlue" and "TwitterBlue" are separate keys that lead to different constants.
 * BLACK appears twice: once as the first argument handed to the base class, and once as the target
 * of "Black".
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.urt.TimelineColor;

public class ColorConverter extends MappedStringConverter<TimelineColor> {

    /**
     * A TimelineColor constant with no entry here has no string mapped to it. BLACK is the one
     * exception, since it is also the first argument.
     */
    public ColorConverter() {
        // The Deep, Medium, Light and Faded groups each list the same seven hues in the same order
        // (Blue, Gray, Green, Orange, Purple, Red, Yellow), which makes a missing hue easy to
        // spot. Faint has only Gray.
        super(TimelineColor.BLACK,
                entry("Black", TimelineColor.BLACK),
                entry("White", TimelineColor.WHITE),
                entry("Clear", TimelineColor.CLEAR),
                entry("TextBlack", TimelineColor.TEXT_BLACK),
                entry("TextBlue", TimelineColor.TEXT_BLUE),
                entry("TwitterBlue", TimelineColor.TWITTER_BLUE),
                entry("DeepBlue", TimelineColor.DEEP_BLUE),
                entry("DeepGray", TimelineColor.DEEP_GRAY),
                entry("DeepGreen", TimelineColor.DEEP_GREEN),
                entry("DeepOrange", TimelineColor.DEEP_ORANGE),
                entry("DeepPurple", TimelineColor.DEEP_PURPLE),
                entry("DeepRed", TimelineColor.DEEP_RED),
                entry("DeepYellow", TimelineColor.DEEP_YELLOW),
                entry("MediumBlue", TimelineColor.MEDIUM_BLUE),
                entry("MediumGray", TimelineColor.MEDIUM_GRAY),
                entry("MediumGreen", TimelineColor.MEDIUM_GREEN),
                entry("MediumOrange", TimelineColor.MEDIUM_ORANGE),
                entry("MediumPurple", TimelineColor.MEDIUM_PURPLE),
                entry("MediumRed", TimelineColor.MEDIUM_RED),
                entry("MediumYellow", TimelineColor.MEDIUM_YELLOW),
                entry("LightBlue", TimelineColor.LIGHT_BLUE),
                entry("LightGray", TimelineColor.LIGHT_GRAY),
                entry("LightGreen", TimelineColor.LIGHT_GREEN),
                entry("LightOrange", TimelineColor.LIGHT_ORANGE),
                entry("LightPurple", TimelineColor.LIGHT_PURPLE),
                entry("LightRed", TimelineColor.LIGHT_RED),
                entry("LightYellow", TimelineColor.LIGHT_YELLOW),
                entry("FadedBlue", TimelineColor.FADED_BLUE),
                entry("FadedGray", TimelineColor.FADED_GRAY),
                entry("FadedGreen", TimelineColor.FADED_GREEN),
                entry("FadedOrange", TimelineColor.FADED_ORANGE),
                entry("FadedPurple", TimelineColor.FADED_PURPLE),
                entry("FadedRed", TimelineColor.FADED_RED),
                entry("FadedYellow", TimelineColor.FADED_YELLOW),
                entry("FaintGray", TimelineColor.FAINT_GRAY));
    }

    /**
     * Overrides the lookup without changing it. The result is exactly what the base class returns
     * for the same string, so the base class decides how null or unlisted strings are handled.
     */
    @Override
    public TimelineColor getFromString(String string) {
        return super.getFromString(string);
    }
}
