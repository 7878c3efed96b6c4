package unnamed;

/**
 * Marks what a screen renders.
 */
public interface ViewState {
}
