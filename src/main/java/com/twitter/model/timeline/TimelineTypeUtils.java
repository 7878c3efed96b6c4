/*
 * Static helpers that classify integer timeline types. They check membership in a fixed known
 * list, answer several predicate checks, and map each accepted type to a TweetGroupType value
 * through a switch. isSpecialType builds on isLiveType, so changing the live set also changes the
 * special set.
 */
package com.twitter.model.timeline;

import java.util.List;
import java.util.Locale;

import unnamed.ListUtil;

public class TimelineTypeUtils
{
    /**
     * Built from 17 and 34, the same two types that toTweetGroupType maps to 0.
     */
    private static final List<Integer> KNOWN_TYPES = ListUtil.of(17, new Integer[]{34});

    public static List<Integer> getKnownTypes()
    {
        return KNOWN_TYPES;
    }

    public static boolean isKnownType(int type)
    {
        return getKnownTypes().contains(type);
    }

    public static boolean isSpecialType(int type)
    {
        // True for 27, 28, 29 and 15. For example, 28 counts through isLiveType, while 14 does not
        // count.
        return isLiveType(type) || type == 29 || type == 15;
    }

    /**
     * Maps a timeline type to its TweetGroupType value.
     *
     * @param timelineType - the timeline type
     * @return the corresponding TweetGroupType
     */
    public static int toTweetGroupType(final int timelineType)
    {
        // Types 7, 8 and 9 give 6; 17 and 34 give 0; 29 gives 2; the long case list gives 42. Any
        // other value, for example type 2, throws IllegalArgumentException with the type in its
        // message.
        switch (timelineType) {
            case 1:
            case 3:
            case 5:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 21:
            case 22:
            case 26:
            case 27:
            case 28:
            case 30:
            case 31:
            case 32:
            case 35:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                return 42;
            case 7:
            case 8:
            case 9:
                return 6;
            case 17:
            case 34:
                return 0;
            case 29:
                return 2;
            default:
                throw new IllegalArgumentException(
                        String.format(Locale.ENGLISH,
                                "Timeline type %d has no matching TweetGroupType value",
                                timelineType));
        }
    }

    public static boolean isCarouselType(int type) {
        return type == 14;
    }

    public static boolean isLiveType(int type) {
        return type == 27 || type == 28;
    }
}
