/*
 * Updates a series row and the fragment's detail panel when the row gains or loses focus. Losing
 * focus hides the row's title and switches the card to its unselected background. Gaining focus
 * shows the title, selects the card, sets ORPlayerMainActivity.menuFocused to false, blanks the
 * detail fields and then refills title, backdrop, genre, plot, cast, star rating and duration from
 * the item at position.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.util.Methods;

import strings.StringDecoder;

import app.di.StringUtil;

import xc725.brplaybr.com.R;

public class SeriesFocusListener implements View.OnFocusChangeListener {

    public final FetchFragment.MovieAdapter holder;
    public final FetchFragment.MovieHolder viewHolder;
    public final int position;

    public SeriesFocusListener(FetchFragment.MovieAdapter holder, FetchFragment.MovieHolder viewHolder, int position) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
            if (!b) {
                viewHolder.titleView.setVisibility(View.GONE); //title
                viewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            } else {
                viewHolder.titleView.setVisibility(View.VISIBLE); //title
                viewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);

                ORPlayerMainActivity.menuFocused = false;

                // All six fields are cleared first, so a field not refilled below, such as
                // directorText, stays empty instead of keeping the previous row's text.
                holder.fragment.genreText.setText("");
                holder.fragment.plotText.setText("");
                holder.fragment.castText.setText("");
                holder.fragment.directorText.setText("");
                holder.fragment.durationText.setText("");
                holder.fragment.ratingText.setText("");

                // The title value must be present, since toUpperCase on a null value throws.
                holder.fragment.titleText.setText(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-c8030596bde6bec06e680c3fa5ff8888", "ScKit-2856debd5f2777e4")).toUpperCase());

                // When this field is empty, the backdrop is loaded from a second image field;
                // otherwise from this one. Both paths build the same Glide request and give it the
                // fragment's imageOptions and backdropImage.
                if (holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-8ffa7a1bb54ed19ef23443fc81846c68", "ScKit-2856debd5f2777e4")).equals("")) {
                    com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(holder.fragment.n()).n(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-6235b28ba791add5a9a749eb8e2d5ece", "ScKit-2856debd5f2777e4"))).b();
                    request.F = t2.c_2.b(holder.fragment.imageOptions);
                    request.z(holder.fragment.backdropImage);
                } else {
                    com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(holder.fragment.n()).n(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-8ffa7a1bb54ed19ef23443fc81846c68", "ScKit-2856debd5f2777e4"))).b();
                    request.F = t2.c_2.b(holder.fragment.imageOptions);
                    request.z(holder.fragment.backdropImage);
                }

                int rateNum;
                String genre = holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-2a447a246149eb7c6c0a678ab9b58070", "ScKit-875c521789617522"));
                holder.fragment.genreText.setText(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-c473a0c6d07aceaf526170755c79f870", "ScKit-875c521789617522")));
                holder.fragment.plotText.setText(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-6d3d1e99bfc4e070dccd87e947923dba", "ScKit-875c521789617522")));
                holder.fragment.castText.setText(holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-33f95890c6ae8d5a51aad81b361d697f", "ScKit-875c521789617522")));

                String ratingStar = "";
                // Stars come only from the first character of the rating: "7.5" gives 7 stars and
                // "10" gives 1. An empty rating skips this and leaves ratingText blank, and a
                // first character that is not a digit makes parseInt throw NumberFormatException.
                String movieRating = holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-3886215f2e81816a6c926c306fa08414", "ScKit-875c521789617522"));
                if (movieRating.length() > 0) {
                    rateNum = Integer.parseInt(movieRating.substring(0, 1));
                    for (int i1 = 0; i1 < rateNum; i1++) {
                        ratingStar = StringUtil.concat(ratingStar, StringDecoder.StringDecryptor("ScKit-4acb96bff95c5d9ed0b338755826fcc9", "ScKit-875c521789617522"));
                        // The text is rewritten on each pass, so after the loop it holds rateNum
                        // stars and the raw rating between two fixed strings. With rateNum 0 the
                        // loop never runs and ratingText stays blank.
                        holder.fragment.ratingText.setText(ratingStar + StringDecoder.StringDecryptor("ScKit-838aa7d30d25cbaf3a9420f87ee31487", "ScKit-c734122f45ef75c2") + holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-3886215f2e81816a6c926c306fa08414", "ScKit-875c521789617522")) + StringDecoder.StringDecryptor("ScKit-0bf832febb9c0a5d706b219f7c8e4d6b", "ScKit-c734122f45ef75c2"));
                    }
                }

                String dur = holder.items.get(position).get(StringDecoder.StringDecryptor("ScKit-d924743462c4909136a244a2e003c485", "ScKit-c734122f45ef75c2"));
                // Values of eight characters or fewer are shown unchanged; longer ones are
                // converted between two fixed formats by Methods.convertFormat.
                if (dur.length() > 8) {
                    dur = Methods.convertFormat(StringDecoder.StringDecryptor("ScKit-de045a236e43b588c34ba9b2527e6e3b", "ScKit-c734122f45ef75c2"), StringDecoder.StringDecryptor("ScKit-591f7cadbbece9ec3a6de55062942458", "ScKit-c734122f45ef75c2"), dur);
                }
                holder.fragment.durationText.setText(dur);
            }
    }
}
