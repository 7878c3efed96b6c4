/*
 * Value object for one share event: the target package name, an optional id and an optional item
 * type. writeFields turns them into JSON fields when the item is scribed, and equals, hashCode and
 * toString compare and print all three by value.
 */
package com.twitter.share.scribe;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ScribeItem;

public final class ShareScribeItem extends ScribeItem {

   private final String activityType;
   private final Long id;
   private final Integer itemType;

   public ShareScribeItem(String activityType, Long id, Integer itemType) {
      super();
      this.activityType = activityType;
      this.id = id;
      this.itemType = itemType;
   }

   @Override
   protected void writeFields(JsonGenerator gen) throws IOException {
      // activity_type is written even when the package name is null, unlike the two optional
      // fields below, which are skipped when null.
      gen.writeStringField("activity_type", this.activityType);
      Number number = this.id;
      if (number != null) {
         gen.writeNumberField("id", number.longValue());
      }

      number = this.itemType;
      if (number != null) {
         gen.writeNumberField("item_type", number.intValue());
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShareScribeItem) {
            // Intrinsics.areEqual is null-safe, so two items that both lack an id or item type
            // still compare equal.
            if (Intrinsics.areEqual(this.activityType, ((ShareScribeItem) other).activityType) && Intrinsics.areEqual(this.id, ((ShareScribeItem) other).id) && Intrinsics.areEqual(this.itemType, ((ShareScribeItem) other).itemType)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String activityType = this.activityType;
      int itemTypeHash = 0;
      int hash;
      if (activityType != null) {
         hash = activityType.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      Long id = this.id;
      if (id != null) {
         hash = id.hashCode();
      } else {
         hash = 0;
      }

      Integer itemType = this.itemType;
      if (itemType != null) {
         itemTypeHash = itemType.hashCode();
      }

      // Combines as (h(activityType)*31 + h(id))*31 + h(itemType), with null counting as 0; e.g. a
      // null package, id 5 and no item type give (0 + 5)*31 + 0 = 155.
      return (result + hash) * 31 + itemTypeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShareScribeItem(activityType=");
      builder.append(this.activityType);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", itemType=");
      builder.append(this.itemType);
      builder.append(")");
      return builder.toString();
   }
}
