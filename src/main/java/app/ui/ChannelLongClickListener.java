/*
 * Handles a long press on a channel item by looking up a stored count for it and removing its
 * stream when that count is positive. The lookup key is a settings value followed by one field of
 * the adapter's current item, read from a CacheDatabase2 built on the fragment's n() result. The
 * same field and database are then passed to ORPlayerMainActivity.removeStream.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import java.util.HashMap;

import app.di.MiscUtils;

import app.storage2.CacheDatabase2;

import settings.SettingsStore;

import strings.StringDecoder;

public class ChannelLongClickListener implements View.OnLongClickListener {
    public final DetailFragment.VodItemAdapterD holder;

    public ChannelLongClickListener(DetailFragment.VodItemAdapterD holder) {
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View view) {
        CacheDatabase2 database = new CacheDatabase2(this.holder.fragment.n());
        StringBuilder builder = new StringBuilder();
        // ValueAppender writes into the builder first, so its output forms the prefix of the
        // lookup key.
        ValueAppender.append((SettingsStore) MiscUtils.createDefault(), StringDecoder.decode("ScKit-72e05e3ff6d28a026450829fba529ec2", "ScKit-8caadc20af24c140"), "", builder, StringDecoder.decode("ScKit-10d6d5b230ac6f067796710e2f3d025f", "ScKit-8caadc20af24c140"));
        HashMap<String, String> item = this.holder.currentItem;
        String key = StringDecoder.decode("ScKit-28bf6c925f17a685a3d79282ccdcec38", "ScKit-8caadc20af24c140");
        // A missing field gives null, which StringBuilder appends as the text null.
        builder.append(item.get(key));
        String str = builder.toString();
        int count = database.readIntValue(str);
        // A count of zero or less leaves the stream untouched, but the log line below is still
        // written.
        if (count > 0) {
            ORPlayerMainActivity.removeStream(
                    database,
                    this.holder.currentItem.get(key),
                    this.holder.fragment.n(),
                    StringDecoder.decode("ScKit-c81258e138d0ad0c5df04a89bfc169cb", "ScKit-a715382adbf07700")
            );
        }
        Log.d(
                StringDecoder.decode("ScKit-c583cac8f340118767e44dff934d0b5c", "ScKit-a715382adbf07700"),
                StringDecoder.decode("ScKit-adc743cc205b5b0494a45096617fdf702179fbe7d8cbb35a74579a883ecddf5c", "ScKit-a715382adbf07700")
        );
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
