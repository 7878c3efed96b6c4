/*
 * Holds an immutable snapshot of a timeline group's source, timing, labels, metadata and display
 * styling. isSameAs does the field-by-field comparison that equals delegates to. hashCode combines
 * the fields with a multiply-by-31 chain.
 */
package com.twitter.model.timeline;

import java.util.List;

import unnamed.EqualityUtil;
import unnamed.GroupMetadata;
import unnamed.ObjectUtil;

public class TimelineSnapshot
{
    public final TimelineSourceInfo origin;
    public final TimelineOrigin context;
    public final long sortIndex;
    public final long createdAt;
    public final long expiry;
    public final List<String> labels;
    public final GroupMetadata metadata;
    public final ArrowStyle style;
    public final TimelineColorTheme colors;


    public TimelineSnapshot(TimelineSourceInfo origin,
                     TimelineOrigin context,
                     long sortIndex,
                     long createdAt,
                     long expiry,
                     List<String> labels,
                     GroupMetadata metadata,
                     ArrowStyle style,
                     TimelineColorTheme colors) {
        this.origin = origin;
        this.context = context;
        this.sortIndex = sortIndex;
        this.createdAt = createdAt;
        this.expiry = expiry;
        this.labels = labels;
        this.metadata = metadata;
        // Style and colors go through ObjectUtil.orDefault against the shared DEFAULT instances.
        // isSameAs and hashCode call methods on both without their own null checks.
        this.style = ObjectUtil.orDefault(style, ArrowStyle.DEFAULT);
        this.colors = ObjectUtil.orDefault(colors, TimelineColorTheme.DEFAULT);
    }

    /**
     * Labels and metadata are dereferenced here, so both must be non-null on this snapshot and on
     * the other one. Metadata is compared only by key(). The arrow style is compared field by
     * field: the enums by reference and the color by equals.
     */
    public boolean isSameAs(TimelineSnapshot o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null &&
                    EqualityUtil.areEqual(this.origin, o.origin) &&
                    EqualityUtil.areEqual(this.context, o.context) &&
                    this.sortIndex == o.sortIndex &&
                    this.createdAt == o.createdAt &&
                    this.expiry == o.expiry &&
                    this.labels.equals(o.labels) &&
                    this.metadata.key().equals(o.metadata.key()) &&
                    this.colors.matches(o.colors) &&
                    this.style.direction == o.style.direction &&
                    this.style.alignment == o.style.alignment &&
                    this.style.color.equals(o.style.color)) {
            result = true;
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof TimelineSnapshot && this.isSameAs((TimelineSnapshot)obj);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order from origin through colors.
        int result = EqualityUtil.hashOf(this.origin);
        result = 31 * result + EqualityUtil.hashOf(this.context);
        result = 31 * result + EqualityUtil.hashOfLong(this.sortIndex);
        result = 31 * result + EqualityUtil.hashOfLong(this.createdAt);
        result = 31 * result + EqualityUtil.hashOfLong(this.expiry);
        result = 31 * result + EqualityUtil.hashOfList(this.labels);
        result = 31 * result + EqualityUtil.hashOf(this.metadata);
        result = 31 * result + this.style.hashCode();
        result = 31 * result + this.colors.hashCode();
        return result;
    }
}
