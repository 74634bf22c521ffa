/*
 * Starts playback of a search result in PlayStreamEPGActivity. It encrypts two stored settings
 * with Encrypt.encrypt, URL-encodes them, writes a flag into the default settings store, and then
 * reads the item at the tag position from the fragment's seriesList. If the item's direct field is
 * empty, the URL extra is built from the encrypted base setting, the two encoded values and one
 * field of the item. Otherwise the direct field is passed unchanged. Two item fields and the
 * position are added as extras before the activity starts from the fragment's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.encryption.Encrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.di.StoreLocator;
import settings.SettingsStore;
import strings.secure.kit.runtime.text.decode.StringDecoder;
import text.PlaylistUrlBuilder;

public class StreamOpenClickListener implements View.OnClickListener {

    public final SearchFragment.SeriesAdapter rowRef;

    public StreamOpenClickListener(SearchFragment.SeriesAdapter ref) {
        super();
        rowRef = ref;
    }

    @Override
    public void onClick(View v) {

        final String charset = StringDecoder.StringDecryptor("ScKit-b6ccede725042947986035b398081e28", "ScKit-027f2dd16546b955");
        final String firstValueKey = StringDecoder.StringDecryptor("ScKit-5af23fba3b760237deca3dc0988cf49deea6b415b335faeeca6ce4f4a165c440", "ScKit-027f2dd16546b955");
        final String secondValueKey = StringDecoder.StringDecryptor("ScKit-81ef52823782029ad341149eeec4f480d61b98eedc5463089450777d51b19b7e", "ScKit-027f2dd16546b955");
        final String storedKey = StringDecoder.StringDecryptor("ScKit-1fc143749ade1229d099651fa3ba1236", "ScKit-027f2dd16546b955");
        final String storedValue = StringDecoder.StringDecryptor("ScKit-cecdb0ccb0dfdb157f97c4740d6f6671", "ScKit-027f2dd16546b955");
        final String flagKey = StringDecoder.StringDecryptor("ScKit-17f7c6f0e4c813fd6fcf946380f85d52", "ScKit-027f2dd16546b955");
        final String flagValue = StringDecoder.StringDecryptor("ScKit-57478e46f23d30d969097a8c89d4fc03", "ScKit-027f2dd16546b955");

        // Missing settings read as empty strings, so Encrypt.encrypt receives "" rather than null.
        String firstValue = Encrypt.encrypt(((SettingsStore) StoreLocator.createDefault()).getString(firstValueKey, ""));
        String secondValue = Encrypt.encrypt(((SettingsStore) StoreLocator.createDefault()).getString(secondValueKey, ""));
        // Both calls use the same decoded charset name. If that charset is unsupported, the first
        // call throws, and both values keep their encrypted but unencoded form.
        try {
            firstValue = URLEncoder.encode(firstValue, charset);
            secondValue = URLEncoder.encode(secondValue, charset);
        } catch (UnsupportedEncodingException e) {
            // Keep whatever was encoded so far
        }

        ((SettingsStore) androidx.appcompat.widget.i1_2.a(((SettingsStore) StoreLocator.createDefault()).prefs, storedKey, storedValue)).prefs.edit().putString(flagKey, flagValue).apply();
        // The tag text is parsed as the index into seriesList, so it must be a valid position in
        // that list.
        int pos = Integer.parseInt(v.getTag().toString());

        Intent intent = new Intent(rowRef.fragment.getContext(), PlayStreamEPGActivity.class);

        final String directKey = StringDecoder.StringDecryptor("ScKit-d5d900985420cd572e9fd3b3d8695375", "ScKit-027f2dd16546b955");
        final String urlExtraKey = StringDecoder.StringDecryptor("ScKit-9244623db642a50abad2b10de51af8a5", "ScKit-40ee9bf6ee79a87d");
        final String itemKey = StringDecoder.StringDecryptor("ScKit-82d5337d5011f04647aaa81aa48dacae", "ScKit-40ee9bf6ee79a87d");
        final String extraFieldKey = StringDecoder.StringDecryptor("ScKit-730458e3f2ac5a53ff0b9962fa7e42eb", "ScKit-40ee9bf6ee79a87d");
        final String baseUrlKey = StringDecoder.StringDecryptor("ScKit-3a8f575fbd08d678a8c5d9dc157877a7e1e34ee280ea7fcd50f03f3ba4d88cc4", "ScKit-40ee9bf6ee79a87d");
        final String lookupKey = StringDecoder.StringDecryptor("ScKit-0fc5c1e5bb5d1dc38055cee2724057d3", "ScKit-40ee9bf6ee79a87d");
        final String separator = StringDecoder.StringDecryptor("ScKit-cc5ff0407a8eb74b7f17e798ef15d50f", "ScKit-40ee9bf6ee79a87d");
        final String baseSuffix = StringDecoder.StringDecryptor("ScKit-8e60841d9fe0b2c437ead94e523cb365", "ScKit-40ee9bf6ee79a87d");
        final String endSuffix = StringDecoder.StringDecryptor("ScKit-24af896af080b62b8314f458283b096b", "ScKit-40ee9bf6ee79a87d");
        final String posKey = StringDecoder.StringDecryptor("ScKit-65bb0ba4cc173a3370459dcdda33bd99", "ScKit-bb87552b2bddb5a3");

        // Only an exact empty string takes the build path. Any other value, including whitespace,
        // is passed directly as the URL.
        if (rowRef.fragment.seriesList.get(pos).get(directKey).equals("")) {
            // Empty entry: build the value from the stored settings
            StringBuilder baseBuilder = new StringBuilder().append(Encrypt.encrypt(((SettingsStore) StoreLocator.createDefault()).getString(baseUrlKey, ""))).append(baseSuffix);
            // The URL pieces come in this order: the encrypted base setting plus baseSuffix, the
            // first encoded value, separator, the second encoded value, separator, the item's
            // itemKey field, and endSuffix.
            StringBuilder urlBuilder = android.support.v4.media.d_2.a(PlaylistUrlBuilder.build(baseBuilder, firstValue, separator, secondValue, separator)).append(rowRef.fragment.seriesList.get(pos).get(itemKey)).append(endSuffix);
            // StreamUrlBuilder.build receives the fragment's preferences, the lookup key with a
            // null default, and the assembled builder. Its result becomes the URL extra.
            intent.putExtra(urlExtraKey, StreamUrlBuilder.build(rowRef.fragment.preferences, lookupKey, null, urlBuilder));
        } else {
            intent.putExtra(urlExtraKey, rowRef.fragment.seriesList.get(pos).get(directKey));
        }

        // extraFieldKey serves as both the lookup key in the item and the extra's name, and
        // itemKey does the same on the next line. The player therefore receives these fields under
        // the same keys the item uses.
        intent.putExtra(extraFieldKey, rowRef.fragment.seriesList.get(pos).get(extraFieldKey));
        intent.putExtra(itemKey, rowRef.fragment.seriesList.get(pos).get(itemKey));
        // The position is sent as a string extra, not an int.
        intent.putExtra(posKey, String.valueOf(pos));

        rowRef.fragment.getContext().startActivity(intent);
    }
}
