/*
 * Focus handler for one card in the detail fragment's list. Losing focus un-highlights the card,
 * hides its title and clears the fragment's details. Gaining focus highlights the card and swaps
 * the two panels. It then fills the detail views either from the matching featuredList entry or
 * from placeholder resources and strings, depending on a boolean setting. The featuredList path
 * also restarts a one-second delayed ResultsUpdater on the fragment's handler.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

public class ChannelFocusListener implements View.OnFocusChangeListener {

    public final DetailFragment.VodAdapter outer;
    public final DetailFragment.VodViewHolder holder;

    public ChannelFocusListener(DetailFragment.VodAdapter outer, DetailFragment.VodViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.titleView.setVisibility(View.GONE);

            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            outer.fragment.clearDetails();
        } else {
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            // The card's tag must hold its list index as text. For example, tag "3" reads
            // featuredList.get(3); a non-numeric tag throws NumberFormatException.
            int pos = Integer.parseInt(view.getTag().toString());

            outer.fragment.animateSecondPanel(true);
            outer.fragment.animateFirstPanel(false);
            // The setting defaults to false, so the featuredList path runs when the key was never
            // stored.
            boolean newMovie = ((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-6aa1b58cc43bac1f29329c493f1fcb3d", "ScKit-7279304b09fd2165"), false);
            if (!newMovie) {
                // currentTitle and currentCast are kept on the fragment, where the delayed
                // ResultsUpdater can reach them.
                outer.fragment.currentTitle = outer.fragment.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-4eab23c43c5b4e2fea75c0b67629ef63", "ScKit-7279304b09fd2165"));
                outer.fragment.channelNameText.setText(outer.fragment.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165")).toUpperCase());
                outer.fragment.currentCast = outer.fragment.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165"));
                holder.titleView.setVisibility(View.VISIBLE);

                DetailFragment screen = outer.fragment;
                ORPlayerMainActivity.previewActive = false;
                // Restart the delayed info load for the newly focused item
                Runnable pending = screen.epgRunnable;
                // Cancelling the old runnable and all messages before posting a new one keeps at
                // most one pending update. When focus moves quickly across cards, each move resets
                // the one-second timer, so only the card that stays focused triggers the load.
                if (pending != null) {
                    screen.epgHandler.removeCallbacks(pending);
                    screen.epgHandler.removeCallbacksAndMessages(null);
                }
                (screen.epgHandler = new Handler()).postDelayed(screen.epgRunnable = new ResultsUpdater(screen), 1000L);
            } else {
                holder.titleView.setText(outer.fragment.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165")));

                outer.fragment.channelNameText.setText(R.string.prev_nxt_none + String.valueOf(pos));
                outer.fragment.nowProgramText.setText(StringDecoder.StringDecryptor("ScKit-0eb67d1826833281a4b5efea6a190c7312c83a0db53c58e9dee904b20e2cde3e", "ScKit-9a5b726b48783fa8"));
                outer.fragment.countryView.setText(R.string.dummyProgramOneTime);
                outer.fragment.castText2.setText(R.string.dummyDescription);
                outer.fragment.nextProgramText.setText(StringDecoder.StringDecryptor("ScKit-e36561b6ab9578acc88b266ca17a5ee9f7a7e9458f997aa9a008f6302f6649fc", "ScKit-9a5b726b48783fa8"));
                outer.fragment.nextDescView.setText(R.string.dummyProgramTwoTime);
                outer.fragment.episodeView.setText(R.string.dummyDescription);
            }

        }
    }
}
