/*
 * Callback that fills a holder of type H with an item of type T at a list position.
 */
package tv.periscope.android.view;

/**
 * Binds an item into a row's view holder.
 */
public interface ViewBinder<H, T> {
    void bind(H holder, T item, int position);
}
