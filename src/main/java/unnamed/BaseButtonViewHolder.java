package unnamed;

/**
 * Base of the holders of a row with a button that need nothing made in advance.
 */
public class BaseButtonViewHolder {
}
