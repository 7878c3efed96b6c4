/*
 * Maps "Top", "Bottom" and "TopAndBottom" to PinnedEdge constants.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.urt.PinnedEdge;

public class PinnedEdgeConverter extends MappedStringConverter<PinnedEdge> {

    public PinnedEdgeConverter() {
        // PinnedEdge.Invalid is passed separately, and no string maps to it. "TopAndBottom" is a
        // key of its own, not a combination of the other two.
        super(PinnedEdge.Invalid,
                entry("Top", PinnedEdge.Top),
                entry("Bottom", PinnedEdge.Bottom),
                entry("TopAndBottom", PinnedEdge.TopAndBottom));
    }
}
