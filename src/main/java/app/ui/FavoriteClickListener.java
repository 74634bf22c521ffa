/*
 * Handles a tap on a row of a detail fragment's favorites list by building an Intent for
 * PlayStreamEPGActivity and starting it from the fragment's context. It reads two stored values
 * from the SettingsStore given by StoreLocator.createDefault(), passes them through
 * Encrypt.decrypt and URL-encodes them, then records the favorites playlist name in preferences.
 * The tapped row's position comes from the view's tag and indexes host.fragment.featuredList. When
 * that row's stream value is empty, a URL is assembled from a stored base and the encoded values
 * and passed through StreamUrlBuilder.build; otherwise the row's value is sent unchanged.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.encryption.Encrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.di.StoreLocator;
import app.core.AppComponent;
import settings.SettingsStore;

import protection.runtime.core.text.codec.strings.StringDecoder;

import xc725.brplaybr.com.R;

public class FavoriteClickListener implements View.OnClickListener {
    /**
     * Adapter whose fragment supplies the context, the featuredList rows, the preferences and the
     * activity launch.
     */
    public final DetailFragment.VodAdapter host;

    public FavoriteClickListener(DetailFragment.VodAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Charset name used by both URLEncoder calls below.
        String charencode = StringDecoder.StringDecryptor("ScKit-5dc384091c2d3f50d9ddfe3d420650ac", "ScKit-4fd2a2ac81dbbdaf");
        // Both stored values default to an empty string when their keys are absent, so they never
        // reach URLEncoder as null.
        String _encodedURL = Encrypt.decrypt(((SettingsStore) StoreLocator.
                createDefault()).getString(StringDecoder.StringDecryptor("ScKit-85d8787e4fc425dbb06863146387f4be0de4fada94a6078a44871095fbc1011c", "ScKit-4fd2a2ac81dbbdaf"), ""));
        String _encodedUser = Encrypt.decrypt(((SettingsStore) StoreLocator.
                createDefault()).getString(StringDecoder.StringDecryptor("ScKit-345c504a963ecc06cd574052e2a4bb9fcaf2910a4b6a542bc201c872330acb16", "ScKit-4fd2a2ac81dbbdaf"), ""));

        // If the charset name is not supported, the exception is dropped and both values keep
        // their unencoded form.
        try {
            _encodedURL = URLEncoder.encode(_encodedURL, charencode);
            _encodedUser = URLEncoder.encode(_encodedUser, charencode);
        } catch (UnsupportedEncodingException ignored) {}

        // The returned store is cast to SettingsStore below, so it must be one.
        AppComponent store = androidx.appcompat.widget.i1_2.a(((SettingsStore) StoreLocator.
                createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-7b6c530e19b98fd4270e7b2875bf519e", "ScKit-4fd2a2ac81dbbdaf"), StringDecoder.StringDecryptor("ScKit-20c52aa685ccbaeac9483e46cfc4cb65", "ScKit-4fd2a2ac81dbbdaf"));

        // The favorites string resource becomes the current playlist in the store obtained above;
        // apply() writes it asynchronously, so the new activity can start before the write is on
        // disk.
        String currentPlaylist = host.fragment.n().getString(R.string.xc_favorites);
        ((SettingsStore) store).preferences.edit().
                putString(StringDecoder.StringDecryptor("ScKit-25f24c16e820f253d459ec3466661eb0", "ScKit-4fd2a2ac81dbbdaf"), currentPlaylist).apply();

        // The view's tag must hold the row index as text: tag "3" selects featuredList.get(3), and
        // a tag that is not a number throws NumberFormatException.
        int clickedPosition = Integer.parseInt(v.getTag().toString());

        Intent intent = new Intent(host.fragment.n(), PlayStreamEPGActivity.class);
        String tvStreamUrl = host.fragment.featuredList.get(clickedPosition).get(StringDecoder.StringDecryptor("ScKit-7fadc2e4188d37020fef83dcad7966c9", "ScKit-b7108ff18afe099b"));
        // An empty stream value means the row has no ready URL, so one is built from stored
        // settings.
        if(tvStreamUrl.equals("")) {
            StringBuilder url = new StringBuilder(Encrypt.decrypt(((SettingsStore) StoreLocator.
                    createDefault()).getString(StringDecoder.StringDecryptor("ScKit-cac396ad8276702943a6f9deb25a287654a3d5ee96919d2d5ac27ef47674c672", "ScKit-b7108ff18afe099b"), "")));
            // The URL is the stored base, a fixed piece, the encoded first value, a separator, the
            // encoded second value, the same separator, the row's value under the key that is also
            // copied as an extra below, and a fixed suffix.
            url.append(StringDecoder.StringDecryptor("ScKit-9f276b38bf3591eec82011a2b1b23d24", "ScKit-b7108ff18afe099b") + _encodedURL + StringDecoder.StringDecryptor("ScKit-fbb4b49175f753ca74c17916d78e16e5", "ScKit-b7108ff18afe099b")
                    + _encodedUser + StringDecoder.StringDecryptor("ScKit-fbb4b49175f753ca74c17916d78e16e5", "ScKit-b7108ff18afe099b"))
                    .append(host.fragment.featuredList.get(clickedPosition).get(StringDecoder.StringDecryptor("ScKit-7eab9ffc873fa6323b2317b0c4eb1712", "ScKit-b7108ff18afe099b")))
                    .append(StringDecoder.StringDecryptor("ScKit-659f874e165da8dacc30d25a2e835018", "ScKit-b7108ff18afe099b"));
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-819f35d1b3aaf4b64e30a50b74fe5ba9", "ScKit-b7108ff18afe099b"), StreamUrlBuilder.build(host.fragment.preferences,
                    StringDecoder.StringDecryptor("ScKit-5338e95389b92fa189ca9534133c29f2", "ScKit-b7108ff18afe099b"), null, url));
        } else {
            // A non-empty stream value is passed to the player as it is, under the same extra key
            // as the built URL.
            intent.putExtra(StringDecoder.StringDecryptor("ScKit-819f35d1b3aaf4b64e30a50b74fe5ba9", "ScKit-b7108ff18afe099b"), host.fragment.featuredList.get(clickedPosition).get(StringDecoder.StringDecryptor("ScKit-7fadc2e4188d37020fef83dcad7966c9", "ScKit-b7108ff18afe099b")));
        }
        // The remaining extras copy two row fields under their own keys and pass the position as a
        // string, so the player receives the chosen row's details.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-453940902fc7444c218d8fe3d6e084cb", "ScKit-cdcba6b4c72fd8e4"), host.fragment.featuredList.get(clickedPosition).get(StringDecoder.StringDecryptor("ScKit-453940902fc7444c218d8fe3d6e084cb", "ScKit-cdcba6b4c72fd8e4")));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-7eab9ffc873fa6323b2317b0c4eb1712", "ScKit-b7108ff18afe099b"), host.fragment.featuredList.get(clickedPosition).get(StringDecoder.StringDecryptor("ScKit-7eab9ffc873fa6323b2317b0c4eb1712", "ScKit-b7108ff18afe099b")));
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-87023d5d233de04cdab4a7a4b5a81f9e", "ScKit-cdcba6b4c72fd8e4"), String.valueOf(clickedPosition));
        host.fragment.n().startActivity(intent);
    }
}
