/*
 * Serves as the enclosing type of the Renderer interface; the adapter class itself has no members.
 */
package tv.periscope.android.view;

/**
 * Adapter whose rows are drawn by renderers.
 */
public class RendererAdapter {
    public interface Renderer<T> {
    }
}
