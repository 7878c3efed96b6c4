/*
 * A plain View with only the two-argument constructor that layout inflation calls; it adds no
 * drawing or behaviour of its own.
 */
package tv.periscope.android.hydra.broadcaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The button on a guest's chat row that adds the guest or cancels the request.
 */
public class HydraGuestActionButton extends View {
    public HydraGuestActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
