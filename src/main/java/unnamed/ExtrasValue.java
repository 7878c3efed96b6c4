package unnamed;

import java.io.Serializable;

/**
 * Arguments of a screen, kept in its intent's extras under their class name.
 */
public interface ExtrasValue extends Serializable {
}
