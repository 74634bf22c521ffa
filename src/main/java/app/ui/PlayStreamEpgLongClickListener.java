/*
 * Toggles a channel's favourite state on a long press in the channel list. The pressed position
 * picks a channel from the host activity's channel array, and its id is looked up in the text of
 * Config.favorites. A database row pairing that id with a stored settings value is then deleted if
 * the id was found, or inserted if not. A RefreshTask then reloads the view. A JSON failure only
 * logs and changes nothing, and every path returns true, so the long press is always consumed.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.di.StoreLocator;
import settings.SettingsStore;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.util.Config;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class PlayStreamEpgLongClickListener
        implements AdapterView.OnItemLongClickListener {
    /**
     * The handler whose activity supplies the channel array, the database helper and the refresh
     * task; it is read on every press, never cached.
     */
    public final PlayStreamEPGActivity.PlayStreamEpgHandler host;

    public PlayStreamEpgLongClickListener(PlayStreamEPGActivity.PlayStreamEpgHandler host) {
        this.host = host;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int i, long id) {
        int position = i;

        PlayStreamEPGActivity activity;
        JSONObject channel;
        String ch_id;
        boolean ch_fav_bool;

        try {
            activity = this.host.activity;
            // The list position is used directly as the JSON array index, so list order must match
            // the array; an out-of-range index throws JSONException and lands in the catch.
            channel = activity.channels.getJSONObject(position);

            String decoded = StringDecoder.decrypt(
                    "ScKit-bc23e888a89f03f0733b3dd990d3c2f6",
                    "ScKit-a5064a5c89253673"
            );
            // A missing id key also throws JSONException, which skips the toggle entirely.
            ch_id = channel.getString(decoded);

            String decrypted = StringDecoder.decrypt(
                    "ScKit-6cc5df3ab661cd935e1d6718237b8a91",
                    "ScKit-a5064a5c89253673"
            );
            // The variable is reused to hold the favourites as text; the id is matched together
            // with decoded text on both sides, not on its own.
            decoded = Config.favorites.toString();

            String suffix = StringDecoder.decrypt(
                    "ScKit-ea2d00790b76e2391487e4e110888c56",
                    "ScKit-a5064a5c89253673"
            );

            // The item is a favourite when its id appears in the stored favourites
            ch_fav_bool = decoded.contains(decrypted + ch_id + suffix);
        } catch (JSONException e) {
            String tag = StringDecoder.decrypt(
                    "ScKit-da0aa256bc801569e6b67aeace8386a4",
                    "ScKit-a5064a5c89253673"
            );

            String message = StringDecoder.decrypt(
                    "ScKit-71f488f9c0e3cc2d514c463d42586d4e2afc04b4451ac5496b37981ec0f9b23b",
                    "ScKit-a5064a5c89253673"
            );
            Log.d(tag, message);
            // Returning true here still consumes the press even though nothing was toggled.
            return true;
        }
        // A single settings key serves both branches; an unset value gives the empty string, which
        // is then stored or matched as-is.
        String decrypted = StringDecoder.decrypt(
                "ScKit-87632902297de0c21d1988f7e96cfb33",
                "ScKit-a5064a5c89253673"
        );
        if (ch_fav_bool) {
            PlayStreamEPGActivity owner = this.host.activity;
            owner.databaseHelper.deleteByKeys(ch_id,
                    ((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(decrypted, ""));
        } else {
            PlayStreamEPGActivity owner = this.host.activity;
            owner.databaseHelper.insertPair(ch_id,
                    ((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(decrypted, ""));
        }
        // The refresh is created only after the insert or delete, so the reloaded list reflects
        // the new state.
        PlayStreamEPGActivity.RefreshTask task = this.host.activity.new RefreshTask(null);
        task.execute(new Void[0]);
        return true;
    }
}
