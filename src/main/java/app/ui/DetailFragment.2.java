package app.ui;

import android.content.Intent;

import app.di.MessageFormatter;
import app.di.MiscUtils;
import settings.SettingsStore;
import app.util.UrlBuilder;
import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.SeriesActivity;
import com.synolix.orplayer.encryption.Encrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds three movie lists and three series lists, one map of fields per item. The openers read the
 * same keys from whichever list the category string selects. selectedStreamId keeps the stream id
 * of the last movie opened.
 */
public class DetailFragment extends androidx.fragment.app.o_2 {
    public int selectedPosition;
    public ArrayList<HashMap<String, String>> firstMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> secondMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> firstSeriesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> secondSeriesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> thirdMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> thirdSeriesList = new ArrayList<>();
    public String selectedStreamId = "";

    // Picks the series list by category and opens the series screen for the item at the given index.
    public static void openSeries(DetailFragment detailFragment, String str, int i) {
        // A null category throws here. A category matching none of the three strings leads to the
        // final else branch.
        boolean equals = str.equals(StringDecryptor.StringDecryptor("ScKit-d8d9914deea9d2b03c5cad6d809e0cde", "ScKit-d08e8d398fa2e04f"));
        String str2 = StringDecryptor.StringDecryptor("ScKit-ac3e4964318799fd160722676045012e", "ScKit-d08e8d398fa2e04f");
        String str3 = StringDecryptor.StringDecryptor("ScKit-90b4d695f3ae6b84cf5f23be3780fd00", "ScKit-d08e8d398fa2e04f");
        String str4 = StringDecryptor.StringDecryptor("ScKit-0d6e4136c3fc05028176b8444a98f1c6", "ScKit-d08e8d398fa2e04f");
        String str5 = StringDecryptor.StringDecryptor("ScKit-8c1273a23c67384a7782f6d75acd7d66", "ScKit-d08e8d398fa2e04f");
        String str6 = StringDecryptor.StringDecryptor("ScKit-6d2bb817ebc713f33e250b298d3372a0", "ScKit-d08e8d398fa2e04f");
        String str7 = StringDecryptor.StringDecryptor("ScKit-82573dc4fd4df1a823d7cc4d543f94de", "ScKit-d08e8d398fa2e04f");
        String str8 = StringDecryptor.StringDecryptor("ScKit-42efca018c2b5144f83619a1e6ceadc4", "ScKit-4494289db62992c5");
        String str9 = StringDecryptor.StringDecryptor("ScKit-2706c667ba41235df786b13b11848c6c8895ddadbda31c3c800f595567d8ec85", "ScKit-4494289db62992c5");
        String str10 = StringDecryptor.StringDecryptor("ScKit-476ed1b7d92d513796b1e1f7813abec8", "ScKit-4494289db62992c5");
        String str11 = StringDecryptor.StringDecryptor("ScKit-5208089e1f8978b9152724d2cf797d54", "ScKit-4494289db62992c5");
        String str12 = StringDecryptor.StringDecryptor("ScKit-2d7afb7333f6a50e4fa656675d0673b1", "ScKit-4494289db62992c5");
        String str13 = "";
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        String str19;
        if (equals) {
            // i must be a valid index in the chosen list, or get throws IndexOutOfBoundsException.
            // A key missing from the item map yields null.
            str13 = detailFragment.firstSeriesList.get(i).get(str12);
            str14 = detailFragment.firstSeriesList.get(i).get(str8);
            String str20 = detailFragment.firstSeriesList.get(i).get(str7);
            String str21 = detailFragment.firstSeriesList.get(i).get(str6);
            String str22 = detailFragment.firstSeriesList.get(i).get(str5);
            str15 = detailFragment.firstSeriesList.get(i).get(str4);
            String str23 = detailFragment.firstSeriesList.get(i).get(str3);
            str16 = detailFragment.firstSeriesList.get(i).get(str11);
            str17 = detailFragment.firstSeriesList.get(i).get(str2);
            str18 = detailFragment.firstSeriesList.get(i).get(str10);
            str19 = detailFragment.firstSeriesList.get(i).get(str9);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-df150e016d36f1cd29daee04dd56b338", "ScKit-4494289db62992c5"))) {
            str13 = detailFragment.secondSeriesList.get(i).get(str12);
            str14 = detailFragment.secondSeriesList.get(i).get(str8);
            String str20 = detailFragment.secondSeriesList.get(i).get(str7);
            String str21 = detailFragment.secondSeriesList.get(i).get(str6);
            String str22 = detailFragment.secondSeriesList.get(i).get(str5);
            str15 = detailFragment.secondSeriesList.get(i).get(str4);
            String str23 = detailFragment.secondSeriesList.get(i).get(str3);
            str16 = detailFragment.secondSeriesList.get(i).get(str11);
            str17 = detailFragment.secondSeriesList.get(i).get(str2);
            str18 = detailFragment.secondSeriesList.get(i).get(str10);
            str19 = detailFragment.secondSeriesList.get(i).get(str9);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-13b7d52ac5a37d7a7166cda907ef3c42", "ScKit-71d35ef9f9ed7208"))) {
            str13 = detailFragment.thirdSeriesList.get(i).get(str12);
            str14 = detailFragment.thirdSeriesList.get(i).get(str8);
            String str20 = detailFragment.thirdSeriesList.get(i).get(str7);
            String str21 = detailFragment.thirdSeriesList.get(i).get(str6);
            String str22 = detailFragment.thirdSeriesList.get(i).get(str5);
            str15 = detailFragment.thirdSeriesList.get(i).get(str4);
            String str23 = detailFragment.thirdSeriesList.get(i).get(str3);
            str16 = detailFragment.thirdSeriesList.get(i).get(str11);
            str17 = detailFragment.thirdSeriesList.get(i).get(str2);
            str18 = detailFragment.thirdSeriesList.get(i).get(str10);
            str19 = detailFragment.thirdSeriesList.get(i).get(str9);
        } else {
            // For an unmatched category every extra becomes "", yet the series screen is still
            // started. str13 keeps its initial "".
            str14 = "";
            str19 = "";
            str15 = "";
            str17 = "";
            str16 = "";
            str18 = "";
        }
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit()
                .putString(StringDecryptor.StringDecryptor("ScKit-8c11134a5d7ad5ac211a46172c8d9218", "ScKit-725468055a9694f0"),
                        StringDecryptor.StringDecryptor("ScKit-54c16f582fbd585d2ab80825cd4a56b9", "ScKit-725468055a9694f0")).apply();
        Intent intent = new Intent(detailFragment.n(), SeriesActivity.class);
        // Only four fields travel as their own extras. Rating, genre and date go inside the
        // combined string built below.
        intent.putExtra(str12, str13);
        intent.putExtra(str11, str16);
        intent.putExtra(str10, str18);
        intent.putExtra(str9, str19);
        String string = detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_rating);
        String str20 = StringDecryptor.StringDecryptor("ScKit-31b9b8fbf02b6a1ba33779b4501bcbbb", "ScKit-cdd4c83f759252c4");
        // This packs three label/value pairs into one string, with str20 between each label and
        // its value. The order is rating, genre, date. Java string concatenation turns a null
        // value into the text "null".
        String str21 = string + str20 + str15 + StringDecryptor.StringDecryptor("ScKit-dfb050bdc1832116a4674012e95ce0af", "ScKit-cdd4c83f759252c4") + detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_genre) + str20 + str14 + StringDecryptor.StringDecryptor("ScKit-ba0711a792eb810758f9c97ef009cae0", "ScKit-cdd4c83f759252c4") + detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_date) + str20 + str17;
        intent.putExtra(StringDecryptor.StringDecryptor("ScKit-b29e9650db84bd7f8f6e9df779da78da", "ScKit-cdd4c83f759252c4"), str21);
        detailFragment.n().startActivity(intent);
    }

    // Picks the movie list by category and opens the movie info screen for the item at the given index.
    public static void openMovieInfo(DetailFragment detailFragment, String str, int i) {
        String str2 = StringDecryptor.StringDecryptor("ScKit-06620a6510ec8126e48059013ff98122", "ScKit-56c2df31aa1e1b61");
        SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
        String str3 = StringDecryptor.StringDecryptor("ScKit-79784d03ba83315282b987e5a9e8f6199a27d9f5771401996664a922414acf74", "ScKit-56c2df31aa1e1b61");
        String str4 = "";
        String encrypt = Encrypt.decrypt(settingsStore.getString(str3, ""));
        String encrypt2 = Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.StringDecryptor("ScKit-8fefa29332ffd09ffd31bc7dc6e4d4e537a0a9f969487ee7bc981510ef1e6e0c", "ScKit-56c2df31aa1e1b61"), ""));
        try {
            // The first encode runs before the second. If the charset str2 is rejected, neither
            // assignment completes, so both values stay decrypted but unencoded.
            encrypt = URLEncoder.encode(encrypt, str2);
            encrypt2 = URLEncoder.encode(encrypt2, str2);
        } catch (UnsupportedEncodingException unused) {
        }
        boolean equals = str.equals(StringDecryptor.StringDecryptor("ScKit-282fd1f968d38abc63419e5fef1ef610", "ScKit-56c2df31aa1e1b61"));
        String str7 = StringDecryptor.StringDecryptor("ScKit-6dd3954803b11029d21001c4823ec108591a1e7ceb11cc0c60795bc2ccaba314", "ScKit-28bd6865503b72ab");
        String str8 = StringDecryptor.StringDecryptor("ScKit-02feb490fbe974393883288a2891c1d1", "ScKit-28bd6865503b72ab");
        String str9 = StringDecryptor.StringDecryptor("ScKit-d2d011f578541e985407dcd3826f0c93", "ScKit-28bd6865503b72ab");
        String str10 = StringDecryptor.StringDecryptor("ScKit-f769ce15203a9904381840471403fde8", "ScKit-28bd6865503b72ab");
        String str11 = StringDecryptor.StringDecryptor("ScKit-9f4d5ada5df34a2ed5c7159929337e30", "ScKit-28bd6865503b72ab");
        String str12;
        String str13;
        String str14;
        String str15;
        if (equals) {
            str12 = detailFragment.firstMovieList.get(i).get(str11);
            str13 = detailFragment.firstMovieList.get(i).get(str10);
            // The stream id is written to the fragment, not a local. If the category matches no
            // list, this field keeps the value from the previous call, and that value is what gets
            // sent.
            detailFragment.selectedStreamId = detailFragment.firstMovieList.get(i).get(str9);
            str14 = detailFragment.firstMovieList.get(i).get(str8);
            str15 = detailFragment.firstMovieList.get(i).get(str7);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-17f3ab17b8de0ef2a1966af67d72b3f7", "ScKit-28bd6865503b72ab"))) {
            str12 = detailFragment.secondMovieList.get(i).get(str11);
            str13 = detailFragment.secondMovieList.get(i).get(str10);
            detailFragment.selectedStreamId = detailFragment.secondMovieList.get(i).get(str9);
            str14 = detailFragment.secondMovieList.get(i).get(str8);
            str15 = detailFragment.secondMovieList.get(i).get(str7);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-7aa5cccc403dff6c2347479914648d82", "ScKit-28bd6865503b72ab"))) {
            str12 = detailFragment.thirdMovieList.get(i).get(str11);
            str13 = detailFragment.thirdMovieList.get(i).get(str10);
            detailFragment.selectedStreamId = detailFragment.thirdMovieList.get(i).get(str9);
            str14 = detailFragment.thirdMovieList.get(i).get(str8);
            str15 = detailFragment.thirdMovieList.get(i).get(str7);
        } else {
            str12 = "";
            str13 = "";
            str15 = "";
            str14 = "";
        }
        SettingsStore settingsStore2 = (SettingsStore) MiscUtils.createDefault();
        String str16 = StringDecryptor.StringDecryptor("ScKit-34a23641e8f4da91e6f7edd1a73b4f2d", "ScKit-9495befa57df45b8");
        String str17 = StringDecryptor.StringDecryptor("ScKit-deaead776bb1d7046c7a113bb2aa56ae", "ScKit-9495befa57df45b8");
        // This is also true when the key is absent, because getString then returns str17 itself.
        // In both cases the base comes from the decrypted str18 setting. Any other stored value is
        // used directly as the base.
        boolean equals1 = settingsStore2.getString(str16, str17).equals(str17);
        String str18 = StringDecryptor.StringDecryptor("ScKit-89dae56a5d8dae2178380398549536aebd61912ad2a1db5ea11c582e48b5d475", "ScKit-9495befa57df45b8");
        String str19 = !equals1 ? ((SettingsStore) MiscUtils.createDefault()).getString(str16, str17) : Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(str18, ""));
        String str20 = StringDecryptor.StringDecryptor("ScKit-99209726cec66c39169b6da3dade3adf", "ScKit-9495befa57df45b8");
        String str21 = StringDecryptor.StringDecryptor("ScKit-c4aaa34467d9ee65309c24c86d43f44d", "ScKit-9495befa57df45b8");
        // The separator str21 is appended once more after the second encoded value. The result is
        // base + str20 + enc1 + str21 + enc2 + str21.
        String str22 = UrlBuilder.concat(str19, str20, encrypt, str21, encrypt2).append(str21).toString();
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit()
                .putString(StringDecryptor.StringDecryptor("ScKit-220deaca37720d6acd45df6748b7db97", "ScKit-b4a51454a10e398c"),
                        StringDecryptor.StringDecryptor("ScKit-05fbc689cb52e6d7141ed28f860a3668", "ScKit-b4a51454a10e398c")).apply();
        Intent intent = new Intent(detailFragment.n(), MovieInfoActivity.class);
        intent.putExtra(str11, str12);
        intent.putExtra(str9, detailFragment.selectedStreamId);
        intent.putExtra(str10, str13);
        // A missing key makes str14 null, and this equals call then throws. Only an empty str14
        // makes the code build a value from the URL, the stream id and str15. Any other value is
        // passed through unchanged.
        boolean equals2 = str14.equals("");
        String str23 = StringDecryptor.StringDecryptor("ScKit-9d3f5d2b69d203e059dd88f0e5e02e6e", "ScKit-b4a51454a10e398c");
        if (equals2) {
            intent.putExtra(str23, MessageFormatter.format(android.support.v4.media.d_2.a(str22), detailFragment.selectedStreamId, StringDecryptor.StringDecryptor("ScKit-0e06125633c29629494a7bb05ba8bcd8", "ScKit-b4a51454a10e398c"), str15));
        } else {
            intent.putExtra(str23, str14);
        }
        if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.StringDecryptor("ScKit-a174b1a4e62c143c82fa5f35d3e01589", "ScKit-b4a51454a10e398c"), StringDecryptor.StringDecryptor("ScKit-58be22f6f6ad3fdc2fa5ce63f3b85ded", "ScKit-b4a51454a10e398c")).equals(StringDecryptor.StringDecryptor("ScKit-b58b5f9dbccc8984aa0ddfa0aa60eb53", "ScKit-eb63cd586b76aa48"))) {
            // When str13 is empty, str4 keeps its initial "". The extra is still added, but only
            // when the setting above matches.
            if (!str13.equals("")) {
                String str24 = str13.replaceAll(StringDecryptor.StringDecryptor("ScKit-9d213aac605d952bcab5c0b20efc4203", "ScKit-eb63cd586b76aa48"), StringDecryptor.StringDecryptor("ScKit-0004d45d5b09c2f8177998fb16e69034", "ScKit-eb63cd586b76aa48"))
                        .replaceAll(StringDecryptor.StringDecryptor("ScKit-8290b155a5cf6c17b695bf49394033eb", "ScKit-eb63cd586b76aa48"), "");
                String str25 = Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(str18, ""));
                // replaceAll treats its first argument as a regex. In the replacement, a '$' or
                // '\' inside the decrypted value is read as a group reference or an escape, not as
                // literal text.
                str4 = str24.replaceAll(StringDecryptor.StringDecryptor("ScKit-4893342eddbcf1c8ff3eecbe349baed4", "ScKit-eb63cd586b76aa48"), str25);
            }
            intent.putExtra(StringDecryptor.StringDecryptor("ScKit-96a31e74ba5f277f7ddee5357ebb03a8", "ScKit-eb63cd586b76aa48"), str4);
        }
        // The list position is sent as decimal text, so 3 becomes "3".
        String str24 = String.valueOf(i);
        intent.putExtra(StringDecryptor.StringDecryptor("ScKit-7fbd53b1c635f14c462d68bd7039bde8", "ScKit-eb63cd586b76aa48"), str24);
        detailFragment.n().startActivity(intent);
    }
}
