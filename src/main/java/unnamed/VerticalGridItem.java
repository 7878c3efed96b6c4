package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a vertical grid timeline item.
 */
@JsonObject
public class VerticalGridItem {
}
