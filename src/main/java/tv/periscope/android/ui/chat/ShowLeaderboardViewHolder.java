/*
 * View holder for a leaderboard button in chat. bind labels the button with the formatted star
 * total and plays its animation at most once for each ShowLeaderboard. Clicks and long clicks
 * report the bound leaderboard id to the listener.
 */
package tv.periscope.android.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.periscope.android.view.PsShowLeaderboardButton;
import tv.periscope.model.broadcast.watcher.ShowLeaderboard;

import unnamed.CountFormatter;
import unnamed.LeaderboardBinder;

public class ShowLeaderboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private final PsShowLeaderboardButton leaderboardButton;
    /**
     * Null until bind runs, and clicks before then are ignored.
     */
    public String leaderboardId;
    /**
     * May be null, and then clicks report nothing.
     */
    private final LeaderboardBinder.Listener listener;

    public ShowLeaderboardViewHolder(View itemView, LeaderboardBinder.Listener clickListener) {
        super(itemView);
        this.leaderboardButton = (PsShowLeaderboardButton) itemView.findViewById(R.id.show_leaderboard_button);
        this.listener = clickListener;
        bindButtonListeners();
    }

    private void bindButtonListeners() {
        this.leaderboardButton.setClickable(true);
        this.leaderboardButton.setOnClickListener(this);
        this.leaderboardButton.setOnLongClickListener(this);
    }

    public void bind(ShowLeaderboard leaderboard) {
        this.leaderboardId = leaderboard.id();
        this.leaderboardButton.setLabel(CountFormatter.format(this.itemView.getResources(), leaderboard.totalStars, true));
        // The flags are written back to the model, so later binds of the same object skip the
        // animation. Example: canAnimate true and hasAnimated false plays once, then becomes false
        // and true.
        if (leaderboard.canAnimate && !leaderboard.hasAnimated) {
            this.leaderboardButton.playAnimation();
            leaderboard.canAnimate = false;
            leaderboard.hasAnimated = true;
        }
    }

    @Override
    public void onClick(View v) {
        LeaderboardBinder.Listener clickListener = this.listener;
        if (clickListener != null) {
            String id = this.leaderboardId;
            if (id != null) {
                clickListener.onLeaderboardClick(id);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        LeaderboardBinder.Listener clickListener = this.listener;
        if (clickListener != null) {
            String id = this.leaderboardId;
            if (id != null) {
                clickListener.onLeaderboardLongClick(id);
            }
        }
        // Returns true even when nothing was reported, so a long press is always consumed and no
        // click follows it.
        return true;
    }
}
