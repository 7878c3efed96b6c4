/*
 * Text button that shows a label and can play a short scale pulse centred on itself.
 */
package tv.periscope.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * Button that opens a broadcast's leaderboard, labelled with its star count.
 */
public class PsShowLeaderboardButton extends TextView {
    public PsShowLeaderboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence label) {
        setText(label);
    }

    /**
     * One pulse, to draw the eye to the button.
     */
    public void playAnimation() {
        // Scales both axes from 1 to 1.2, pivoting on the view's centre (0.5 of its own width and
        // height).
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 300 ms to grow, then one reversed repeat of 300 ms to shrink, so the button ends at
        // normal size after 600 ms.
        pulse.setDuration(300);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }
}
