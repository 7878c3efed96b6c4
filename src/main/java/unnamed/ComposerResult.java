package unnamed;

import java.io.Serializable;

/**
 * What the composer returns.
 */
public final class ComposerResult implements Serializable {
}
