/*
 * Opens SeriesActivity for a tapped search result. The view's tag gives the row position in
 * owner.channelsList, and the row's map supplies the values by decoded keys. A fixed setting is
 * written, and an intent is built with four row values plus a description of rating, genre and
 * date. The fragment's context then starts the intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.SeriesActivity;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class SeriesItemClickListener implements View.OnClickListener {

    public final SearchFragment.VodAdapter holder;

    public SeriesItemClickListener(SearchFragment.VodAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position indexes owner.channelsList directly. It must lie between 0 and size minus
        // one, or get throws IndexOutOfBoundsException.
        int mPosition = Integer.parseInt(v.getTag().toString());

        SearchFragment owner = holder.fragment;

        // The keys held in series_id_key, n_key, live_key and direct_source_key are reused below
        // as intent extra names, so the extras carry the same names as the row's map keys.
        String series_id_key = StringDecoder.StringDecryptor("ScKit-b0c3aea818bad67f050fbbbed7e5d4b5",
                "ScKit-60392d9a7c020b36");
        // Map.get returns null for an absent key. A null is passed to putExtra as is, and it
        // becomes the text "null" inside the description.
        String series_id = owner.channelsList.get(mPosition).get(series_id_key);
        String cat_id = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-51e5a2041657fab4e3010c043ce2d23c",
                        "ScKit-60392d9a7c020b36"));
        String stream_type = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-6feecf82f3820e4806d6091e2b5ca848",
                        "ScKit-60392d9a7c020b36"));
        String stream_icon = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-80272207db0b25630bd28c40d124d8d2",
                        "ScKit-60392d9a7c020b36"));
        String stream_name = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-8ca89bff1c4596410789f47ff3e987eb",
                        "ScKit-60392d9a7c020b36"));
        String stream_rating = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-a2927d5b07f6a891e141cec72eca1b9e",
                        "ScKit-60392d9a7c020b36"));
        String stream_added = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-e5f9a9ea3dad35651d70f590d1cfcf03",
                        "ScKit-60392d9a7c020b36"));
        String n_key = StringDecoder.StringDecryptor("ScKit-00417d3edd60338cd7acedf0d6f11a4d",
                "ScKit-60392d9a7c020b36");
        String n = owner.channelsList.get(mPosition).get(n_key);
        String release_date = owner.channelsList.get(mPosition).get(
                StringDecoder.StringDecryptor("ScKit-d02a02d5c7559d02020d0701b9e9d6e8",
                        "ScKit-60392d9a7c020b36"));
        String live_key = StringDecoder.StringDecryptor("ScKit-40ace9b0d3de9176ec0730082aeb6455",
                "ScKit-60392d9a7c020b36");
        String live = owner.channelsList.get(mPosition).get(live_key);
        String direct_source_key = StringDecoder.StringDecryptor(
                "ScKit-018357151ff5800b894a533cf8bc1a6c59060d5d871d21f4254ea2b32c078f1d",
                "ScKit-60392d9a7c020b36");
        String direct_source = owner.channelsList.get(mPosition).get(direct_source_key);

        ((SettingsStore) MiscUtils.createDefault()).preferences.edit().putString(
                StringDecoder.StringDecryptor("ScKit-318bf5977b08c01c2cf9bee6d60ccfb3",
                        "ScKit-4ffc949615af65e7"),
                StringDecoder.StringDecryptor("ScKit-80eb700dd3269631e9db74373c710196",
                        "ScKit-4ffc949615af65e7")).apply();

        // By this point the preferences edit above has been applied, which updates the in-memory
        // values at once and writes to disk in the background, so SharedPreferences reads see the
        // new value when the intent is built.
        Intent intent = new Intent(owner.requireContext(), SeriesActivity.class);
        intent.putExtra(series_id_key, series_id);
        intent.putExtra(n_key, n);
        intent.putExtra(live_key, live);
        intent.putExtra(direct_source_key, direct_source);

        // Three localized labels are joined here. Each label is followed by the same decoded
        // separator and its value: rating with stream_rating, genre with cat_id, and date with
        // release_date. Two other decoded strings go between the pairs.
        String description =
                owner.requireContext().getString(R.string.xc_rating) +
                        StringDecoder.StringDecryptor("ScKit-18fc87f4018f16a24448519e1bae8169",
                                "ScKit-4ffc949615af65e7") + stream_rating +
                        StringDecoder.StringDecryptor("ScKit-a7b00b193e6617cfe4387eb005f98ac8",
                                "ScKit-4ffc949615af65e7") +
                        owner.requireContext().getString(R.string.xc_genre) +
                        StringDecoder.StringDecryptor("ScKit-18fc87f4018f16a24448519e1bae8169",
                                "ScKit-4ffc949615af65e7") + cat_id +
                        StringDecoder.StringDecryptor("ScKit-fd6152ef03768b7c2a8e43e854d0d1fd",
                                "ScKit-4ffc949615af65e7") +
                        owner.requireContext().getString(R.string.xc_date) +
                        StringDecoder.StringDecryptor("ScKit-18fc87f4018f16a24448519e1bae8169",
                                "ScKit-4ffc949615af65e7") + release_date;

        // The description is passed under its own decoded extra name, separate from the four row
        // keys.
        intent.putExtra(
                StringDecoder.StringDecryptor("ScKit-96055430c40a84291c001a8d4ab88b51",
                        "ScKit-4ffc949615af65e7"),
                description);

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click is handled.
        owner.requireContext().startActivity(intent);
    }
}
