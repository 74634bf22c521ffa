/*
 * Reacts to focus changes on one card tied to a fixed adapter position. When the card loses focus,
 * its title is hidden and it gets the unselected background. When it gains focus, the title shows,
 * the fragment's delayed task restarts and menuFocused is cleared. The row's rating, title, image
 * and id are then copied into the owning fragment's detail views. Row fields are read from the
 * adapter's items maps, using keys produced by StringDecoder.StringDecryptor with one shared
 * second argument.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import app.di.StringUtil;

import app.strings.StringDecoder;

import xc725.brplaybr.com.R;

public class CardFocusListener5 implements View.OnFocusChangeListener {
    public final VodFragment.MovieAdapter holder;
    public final VodFragment.MovieViewHolder viewHolder;
    /**
     * Index into holder.items captured at construction. Every lookup in onFocusChange reads this
     * row, so it must still be valid when focus arrives.
     */
    public final int position;

    public CardFocusListener5(
            VodFragment.MovieAdapter holder, VodFragment.MovieViewHolder viewHolder, int position) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
        } else {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            VodFragment.restartDelayedTask(holder.fragment);

            viewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            // Static flag shared with ORPlayerMainActivity, set false once a card holds focus.
            ORPlayerMainActivity.menuFocused = false;

            String ratingKey="ScKit-19b970eeae2ac187d128547b197eb248";
            String titleKey="ScKit-01514c72f3f74ee43803a1650571f8b0";
            String imageKey="ScKit-bb06fd9fbc99162fd790f82acc68ca1e";
            String vodIdKey="ScKit-c14512a9fa98c53fca33da2f5d264fdf";
            String ratingPrefix="ScKit-25c33e6d4f979e46a58af9241ebbed31";
            String starKey="ScKit-f7f6dd066ba655c6ae990639aea10d0a";
            String decodeKey="ScKit-a1234a7112ae6929";
            String ratingSuffix="ScKit-36c3c5a67aa04e81ebd8cdcf97fc011a";

            String string = holder.items.get(position).get(StringDecoder.StringDecryptor(ratingKey,decodeKey));
            // An empty rating skips the whole block and leaves ratingView unchanged.
            if (string.length() > 0) {
                String star = "";
                // The first digit of the rating sets how many marks are shown
                int ratingInt = Integer.parseInt(string.substring(0, 1));
                // Example: a rating of "4.5" gives ratingInt 4, so the star string is appended
                // four times. A leading 0 runs no passes and leaves ratingView as it was. A
                // non-digit first character makes parseInt throw NumberFormatException.
                for (int i = 0; i < ratingInt; i++) {
                    star = StringUtil.concat(star, StringDecoder.StringDecryptor(starKey,decodeKey));
                    // Rewritten on every pass with the star run so far, ratingPrefix, the full
                    // rating string and ratingSuffix. Only the last pass, with all stars, remains
                    // visible.
                    holder.fragment.ratingView.setText(android.support.v4.media.e_2.a(star, StringDecoder.StringDecryptor(ratingPrefix,decodeKey)).append(holder.items.get(position).get(StringDecoder.StringDecryptor(ratingKey,decodeKey))).append(StringDecoder.StringDecryptor(ratingSuffix,decodeKey)).toString());
                }
            }
            VodFragment.clearDetails(holder.fragment);
            holder.fragment.titleView.setText(
                    holder.items.get(position).get(StringDecoder.StringDecryptor(titleKey,decodeKey)));
            // The chain is built from the fragment's context and the row's image field, with
            // R.drawable.blank also passed in. Its F field is then set from the fragment's
            // imageTransitionHolder before it is handed backdropView.
            com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(
            holder.fragment.n())
                    .n(
                    holder.items.get(position).get(StringDecoder.StringDecryptor(imageKey,decodeKey))
            )
                    .b())
                    .g(R.drawable.blank);
            request.F =
                            t2.c_2
                                    .b(holder.fragment.imageTransitionHolder);
            request.z(holder.fragment.backdropView);
            // Assigned last, so currentVodId names the card that most recently gained focus.
            holder.fragment.currentVodId =
                    holder.items.get(position).get(StringDecoder.StringDecryptor(vodIdKey,decodeKey));
        }
    }
}
