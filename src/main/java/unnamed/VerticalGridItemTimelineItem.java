/*
 * A timeline entry that carries a vertical grid item as well as the usual entry fields, which it
 * passes unchanged to TimelineEntry's constructor.
 */
package unnamed;

import com.twitter.model.timeline.TimelineEntryContext;
import com.twitter.model.timeline.urt.TimelineEntry;

public final class VerticalGridItemTimelineItem extends TimelineEntry {
  public final VerticalGridItem verticalGridItem;

  public VerticalGridItemTimelineItem(String entryId, long sortIndex, RawJson itemData,
      RawJson itemInfo, long sourceId, boolean isConversationHead,
      VerticalGridItem verticalGridItem, TimelineEntryContext context) {
    super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
    // Assigned after super returns, so the base constructor never sees this field set.
    this.verticalGridItem = verticalGridItem;
  }
}
