package app.ui;

import android.os.Handler;
import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * Focus handler for a card. Losing focus resets the card and clears the detail panels. Gaining
 * focus fills the panels for that item.
 */
public class ChannelFocusListener implements View.OnFocusChangeListener {

    public final CategoryScreen.VodAdapter outer;
    public final CategoryScreen.VodViewHolder holder;

    public ChannelFocusListener(CategoryScreen.VodAdapter outer, CategoryScreen.VodViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            holder.titleView.setVisibility(View.GONE);

            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            outer.screen.clearDetailViews();
        } else {
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            // The view tag must hold the item's decimal index into featuredList. Any other tag
            // throws NumberFormatException.
            int pos = Integer.parseInt(view.getTag().toString());

            outer.screen.animateSecondPanel(true);
            outer.screen.animateFirstPanel(false);
            boolean newMovie = ((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-6aa1b58cc43bac1f29329c493f1fcb3d", "ScKit-7279304b09fd2165"), false);
            // The flag defaults to false when unset, so real item data is shown unless the flag is
            // explicitly enabled.
            if (!newMovie) {
                outer.screen.currentTitle = outer.screen.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-4eab23c43c5b4e2fea75c0b67629ef63", "ScKit-7279304b09fd2165"));
                outer.screen.channelNameText.setText(outer.screen.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165")).toUpperCase());
                outer.screen.currentCast = outer.screen.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165"));
                holder.titleView.setVisibility(View.VISIBLE);

                CategoryScreen screen = outer.screen;
                ORPlayerMainActivity.previewActive = false;
                // Restart the delayed info load for the newly focused item
                Runnable pending = screen.infoTask;
                // Every queued message on the old handler is cleared before posting on a new one.
                // Only the last-focused item loads, so moving focus within 1000 ms cancels the
                // earlier load.
                if (pending != null) {
                    screen.infoHandler.removeCallbacks(pending);
                    screen.infoHandler.removeCallbacksAndMessages(null);
                }
                (screen.infoHandler = new Handler()).postDelayed(screen.infoTask = new ProgramInfoTask(screen), 1000L);
            } else {
                // In this branch fixed placeholder texts fill the panels instead of item data.
                holder.titleView.setText(outer.screen.featuredList.get(pos).get(StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165")));

                outer.screen.channelNameText.setText(R.string.prev_nxt_none + String.valueOf(pos));
                outer.screen.nowProgramText.setText(StringDecoder.StringDecryptor("ScKit-0eb67d1826833281a4b5efea6a190c7312c83a0db53c58e9dee904b20e2cde3e", "ScKit-9a5b726b48783fa8"));
                outer.screen.countryView.setText(R.string.dummyProgramOneTime);
                outer.screen.castText2.setText(R.string.dummyDescription);
                outer.screen.nextProgramText.setText(StringDecoder.StringDecryptor("ScKit-e36561b6ab9578acc88b266ca17a5ee9f7a7e9458f997aa9a008f6302f6649fc", "ScKit-9a5b726b48783fa8"));
                outer.screen.nextDescView.setText(R.string.dummyProgramTwoTime);
                outer.screen.episodeView.setText(R.string.dummyDescription);
            }

        }
    }
}
