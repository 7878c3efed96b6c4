/*
 * Badge kinds, NONE included for the unbadged case.
 */
package unnamed;

public enum BadgeType {
  NONE,
  BADGED,
  MODERATOR,
  REGULAR
}
