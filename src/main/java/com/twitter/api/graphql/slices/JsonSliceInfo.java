/*
 * Reads a slice's paging cursors from JSON with LoganSquare and resolves them into a SliceInfo;
 * absent fields stay null.
 */
package com.twitter.api.graphql.slices;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.ValueJsonModel;

@JsonObject
public class JsonSliceInfo extends ValueJsonModel<SliceInfo> {
    @JsonField
    public String topCursor;
    @JsonField
    public String bottomCursor;

    @Override
    public SliceInfo resolve() {
        return new SliceInfo(topCursor, bottomCursor);
    }
}
