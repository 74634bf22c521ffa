package app.ui;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.di.MiscUtils;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import com.synolix.orplayer.MultiScreenActivityEXO;
import com.synolix.orplayer.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.orplayer.OpenVPNActivity;
import com.synolix.orplayer.ProgramRemindersActivity;
import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.SearchActivity;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.updatecontents.EZServerUpdateContents;
import com.synolix.orplayer.updatecontents.M3UUpdateContents;
import com.synolix.orplayer.updatecontents.XCUpdateContents;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;
import settings.SettingsStore;
import xc725.brplaybr.com.R;

/**
 * Builds the home screen: a vertical list, a backdrop and info panel sized from the screen, and a
 * row of navigation buttons. Each button's visibility comes from stored settings, and the build
 * flavor has the final say.
 */
public class DetailFragment extends o_2 {
    public ImageButton wishlistButton;
    public ImageButton favoriteButton;
    public ImageButton backButton;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FrameLayout recyclerHolderLayout;
    public FrameLayout allChannelsLayout;
    public FrameLayout backdropHolder;
    public SharedPreferences preferences;
    public RecordDatabase apiClient;
    public CacheDatabase2 catalogRepository;
    public TextView streamNameText;
    public ImageView streamLogo;
    public ProgressBar placeholderProgressBar;
    public Handler handler = new Handler();
    public Runnable pendingRunnable;
    /**
     * Kept as is unless the stored value checked further down matches the same literal.
     */
    public String current_pin = StringDecryptor.decrypt("ScKit-9aa99d3415f3875b29a7c5b78af7e1e3", "ScKit-9b0378f2f3300deb");
    public LinearLayout subAllChannelsLayout;
    public TextView streamHoursText, streamEndTimeText;
    public String streamCountry = "";
    public ImageButton homeButton;
    public ImageButton movieButton;
    public ImageButton seriesButton;
    public ImageButton reminderButton;

    public int screenHeight, screenWidth, screenDensity, cardCategoryHeight, cardCategoryWidth;
    public FrameLayout subAllChannelsEpgLayout;
    public TextView nowStreamNameText;
    public TextView nowStreamHoursText;
    public TextView nowStreamDescText;
    public TextView nextStreamNameText;
    public TextView nextStreamHoursText;
    public TextView nextStreamDescText;
    public TextView streamNameTextTitle;
    public TextView qualityText;
    public TextView yearText;
    public TextView watchedTimesText;
    public TextView descriptionText;
    public TextView directorText;
    public TextView actorsText;
    public ImageView streamLogoBg;
    public ImageButton multiButton;

    public String current_url = "";

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.fragment_orplayer_home, container, false);

        // Preferences are private to the app and reread each time the view is built, so the
        // visibility checks below always see current values.
        preferences = n().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        catalogRepository = new CacheDatabase2(n());
        apiClient = new RecordDatabase(n());

        streamHoursText = root_view.findViewById(R.id.txt_date_ch);
        streamEndTimeText = root_view.findViewById(R.id.txt_time_ch);
        placeholderProgressBar = root_view.findViewById(R.id.progressBar);
        // Hidden from the start; nothing in this method shows it again.
        placeholderProgressBar.setVisibility(View.GONE);
        streamLogoBg = root_view.findViewById(R.id.loading_bg_tv);
        multiButton = root_view.findViewById(R.id.btn_multi);
        homeButton = root_view.findViewById(R.id.btn_noti_ct);
        movieButton = root_view.findViewById(R.id.btn_records);
        seriesButton = root_view.findViewById(R.id.btn_update);
        wishlistButton = root_view.findViewById(R.id.btn_vpn);
        reminderButton = root_view.findViewById(R.id.btn_pr);
        favoriteButton = root_view.findViewById(R.id.btn_epg);
        // Starts hidden; the settings checks and the flavor check below may show it again.
        favoriteButton.setVisibility(View.GONE);

        backButton = root_view.findViewById(R.id.btn_gs);
        recyclerHolderLayout = root_view.findViewById(R.id.layout_recycler_holder);
        allChannelsLayout = root_view.findViewById(R.id.layout_info_holder);
        backdropHolder = root_view.findViewById(R.id.layout_backdrop_holder);
        streamNameTextTitle = root_view.findViewById(R.id.txt_title);
        qualityText = root_view.findViewById(R.id.txt_rating);
        yearText = root_view.findViewById(R.id.txt_duration_lenght);
        watchedTimesText = root_view.findViewById(R.id.txt_genre);
        descriptionText = root_view.findViewById(R.id.txt_plot);
        directorText = root_view.findViewById(R.id.txt_director);
        actorsText = root_view.findViewById(R.id.txt_cast);
        streamLogo = root_view.findViewById(R.id.img_backdrop);

        subAllChannelsEpgLayout = root_view.findViewById(R.id.layout_epg_holder);
        nowStreamNameText = root_view.findViewById(R.id.txt_now_program);
        nowStreamHoursText = root_view.findViewById(R.id.txt_now_time);
        nowStreamDescText = root_view.findViewById(R.id.txt_now_desc);
        nextStreamNameText = root_view.findViewById(R.id.txt_next_program);
        nextStreamHoursText = root_view.findViewById(R.id.txt_next_time);
        nextStreamDescText = root_view.findViewById(R.id.txt_next_desc);
        streamNameText = root_view.findViewById(R.id.txt_channel_name);
        subAllChannelsLayout = root_view.findViewById(R.id.layout_vod_sereis_info_holder);

        recyclerView = root_view.findViewById(R.id.recyclerview_main);
        // The list is vertical and not reversed.
        layoutManager = new ORPlayerSpeedyLinearLayoutManager(n(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(false);

        recyclerView.setLayoutManager(layoutManager);
        // The list itself takes no focus, so focus stays on the buttons and list items.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // With clipping off, items scroll into the top padding set for phones and can draw outside
        // their own bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30 the metrics come from the display of k(). Older versions use the window
        // manager's default display instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            k().getDisplay().getRealMetrics(metrics);
        }
        else {
            k().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // This fills the same object as the line above, so its real size (including system
            // bars) replaces the first result.
            k().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Integer division by 160. For example, 320 dpi gives 2 and 240 dpi gives 1. Anything
        // below 160 dpi gives 0, which removes every density-scaled margin below.
        screenDensity = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        // Card size follows the screen width on the wide layout, the screen height otherwise
        if (Methods.isTvBox() || Methods.isTablet(n())) {
            // Eight cards per screen width at a 2:3 ratio. Example: 1920 px at density 2 gives
            // 1920/8 - 20 = 220 wide and 330 high.
            cardCategoryWidth = screenWidth / 8 - (10 * screenDensity);
            cardCategoryHeight = (int) ((screenWidth / 8 - (10 * screenDensity)) * 1.5);
        }
        else {
            // Example: a 1080 px height at density 2 gives 1080/3 - 20 = 340 wide and 510 high.
            cardCategoryWidth = screenHeight / 3 - (10 * screenDensity);
            cardCategoryHeight = (int) ((screenHeight / 3 - (10 * screenDensity)) * 1.5);
        }

        // Half the screen height minus a margin. Example: 1080 px at density 2 gives 540 - 80 =
        // 460.
        int h = screenHeight / 2 - 40 * screenDensity;
        if (!Methods.isTablet(n()) && !Methods.isTvBox()) {
            // Phones only get top padding; the backdrop and info panel keep their layout sizes.
            recyclerView.setPadding(0, screenDensity * 10, 0, 0);
        }
        else {
            // About 16:9. Example: h = 460 gives w = 814 after truncation.
            int w = (int) (h * 1.77);

            // The cast needs the parent of backdropHolder to be a FrameLayout, or it throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backdropHolder.getLayoutParams();
            layoutParams.height = h;
            layoutParams.width = w;
            backdropHolder.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams infoLayoutParams = (FrameLayout.LayoutParams) subAllChannelsLayout.getLayoutParams();
            // Half the screen width plus a margin. Example: 1920 px at density 2 gives 960 + 80 =
            // 1040.
            infoLayoutParams.width = 40 * screenDensity + screenWidth / 2;
            infoLayoutParams.height = h;
            subAllChannelsLayout.setLayoutParams(infoLayoutParams);
        }

        SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
        // The default here equals the value being compared, so a missing key also shows the
        // button.
        if (settingsStore.getString(StringDecryptor.decrypt("ScKit-0863ee9197ce1e42fce37a14698a0ac7", "ScKit-94351244e69f0f5e"),
                        StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e")).equals(
                                StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e")))
            favoriteButton.setVisibility(View.VISIBLE);
        else {
            // Only this second value hides it again. Any other value leaves the visibility set
            // above unchanged.
            if (((SettingsStore)MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-0863ee9197ce1e42fce37a14698a0ac7", "ScKit-94351244e69f0f5e"), StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e"))
                    .equals(StringDecryptor.decrypt("ScKit-be1229bcf6e8e9ae19327172a9ecf004", "ScKit-3efcbac3983a6db0")))
                favoriteButton.setVisibility(View.GONE);
        }
        // The contains() check comes first because getString() returns null for a missing key, and
        // equals() on null would throw.
        if (preferences.contains(StringDecryptor.decrypt("ScKit-75237410aed6bb3465e8f9f047bc0f05", "ScKit-3efcbac3983a6db0"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-75237410aed6bb3465e8f9f047bc0f05", "ScKit-3efcbac3983a6db0"), null).equals(StringDecryptor.decrypt("ScKit-01c32c5c8b9e30312e137198cbaf2b38", "ScKit-3efcbac3983a6db0")))
                current_pin = StringDecryptor.decrypt("ScKit-01c32c5c8b9e30312e137198cbaf2b38", "ScKit-3efcbac3983a6db0");
        }


        multiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), MultiScreenActivityEXO.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        // Every button swaps its background tint on focus change: the focus color while focused,
        // grey otherwise. This marks which button is focused when moving between them.
        multiButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    multiButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    multiButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        homeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    homeButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    homeButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        movieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), RecordsActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        movieButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    movieButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    movieButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        seriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the value from preferences into the settings store before it is read
                // below. If the key is absent, the stored value is left untouched.
                if (preferences.contains(StringDecryptor.decrypt("ScKit-f5bb3672d799944566efd9addadf47f9", "ScKit-3b4282bb43e36e83")))
                    PreferenceWriter.write(((SettingsStore)MiscUtils.createDefault()).prefs, StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83")
                            , preferences.getString(StringDecryptor.decrypt("ScKit-f5bb3672d799944566efd9addadf47f9", "ScKit-3b4282bb43e36e83"),null));
                // A missing key reads as 0, so the update screen opens. Any other value only shows
                // the toast.
                if (((SettingsStore) MiscUtils.createDefault()).getInt(StringDecryptor.decrypt("ScKit-d90bba3166bf53c98be8e915f0d37ee5c0afe71659625e03986be694d82e6a89", "ScKit-3b4282bb43e36e83"), 0) == 0) {

                    // The default equals the first compared value, so a missing key opens
                    // XCUpdateContents. If the value matches none of the three, the click does
                    // nothing.
                    if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83"))
                            .equals(StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83"))) {
                        Methods.logMessage(n(), StringDecryptor.decrypt("ScKit-7d7254102ae3e1afda6f295b8bfe8b68", "ScKit-3b4282bb43e36e83"));
                        Intent intent = new Intent(k(), XCUpdateContents.class);
                        k().startActivity(intent);
                    }
                    else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83")).equals(StringDecryptor.decrypt("ScKit-5a56717511bab1186be388523ba7517a", "ScKit-3b4282bb43e36e83"))) {
                        Intent intent = new Intent(k(), EZServerUpdateContents.class);
                        k().startActivity(intent);
                    }
                    else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83")).equals(StringDecryptor.decrypt("ScKit-38d19fc3c38b8c1d4b3644bcd9e1efa2", "ScKit-3b4282bb43e36e83"))) {
                        Intent intent = new Intent(k(), M3UUpdateContents.class);
                        k().startActivity(intent);
                    }
                }
                else
                    Toast.makeText(n(), StringDecryptor.decrypt("ScKit-d318eb4980a0d4044bfd62fb523081c6ff2edbcf89064a214b0353a48ac1bc7c4ec748756bf92bc45ec2246bfac23c3d", "ScKit-3b4282bb43e36e83"), Toast.LENGTH_LONG).show();
            }
        });
        seriesButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    seriesButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    seriesButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));            }
        });
        wishlistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), OpenVPNActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
            });
        wishlistButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    wishlistButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    wishlistButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        reminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), ProgramRemindersActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        reminderButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    reminderButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    reminderButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), EPGActivityXMLTV.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        favoriteButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    favoriteButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    favoriteButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), SearchActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        backButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    backButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    backButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        // Replaces the handler created at field initialization. The runnable stays in
        // pendingRunnable so it can be referenced later.
        handler = new Handler();
        pendingRunnable = new DateTimeRefresher(this);
        // The first refresh runs 100 ms after the view is built.
        handler.postDelayed(pendingRunnable, 100);

        // Button visibility from the stored settings
        if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-aee9fc01a2be0c9c9b2c3d8b0506b7ea", "ScKit-49afbe36e98adcb2"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-727fb9c0600e5a0ab89947b224fae527", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-5b8b664d793f664cea27a3ec79df52c1", "ScKit-ee89db08327cccad"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-287ca56705fa743ccc4b729df89bb64f", "ScKit-ee89db08327cccad"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-f97af368ae158cdf40153d43f6b99ce9", "ScKit-9f7ddf1f2b6185d4"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-07bc4cb83f9b322f0d9f215d55c352e8", "ScKit-9f7ddf1f2b6185d4"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-26bc684e0d575c01c238f5ad27ac260b", "ScKit-9f7ddf1f2b6185d4"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-68265c578da0be2618ed617f57ae17b2", "ScKit-d878a959f31c9dba"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-de702e6d615035d447067a88fc07a0a0", "ScKit-d878a959f31c9dba"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-d27590b657b2d81799c471fc0b377946", "ScKit-e8bc47cf38572d53"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            // Unlike the other branches, this branch compares against the same literal for both
            // buttons.
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }

        // This runs last, so for this flavor both buttons are shown regardless of every earlier
        // check.
        if (Config.flavor.equals(StringDecryptor.decrypt("ScKit-81ac88e25343c6bc7db1139c324546ff", "ScKit-e8bc47cf38572d53"))) {
            favoriteButton.setVisibility(View.VISIBLE);
            multiButton.setVisibility(View.VISIBLE);
        }

        return root_view;
    }

}
