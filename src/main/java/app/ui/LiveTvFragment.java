/*
 * Shows a grid of live channels under a row of category buttons, with search and favourites, and
 * opens a player screen when a channel is picked. L builds the views, sizes grid cells from the
 * display and starts loadChannels. loadChannels reads categories from local stores, filters them,
 * makes one button per category and ends by calling showChannels. showChannels fills the grid from
 * ChannelLoader and wires the tap handlers, which either toggle a favourite or start an activity
 * with a stream URL. Favourite state lives in the static Config.favoritesJson, which showChannels
 * and rebuildChannelJson replace and ChannelAdapter reads on every redraw.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.o_2;

import com.synolix.orplayer.CatchupActivity;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.RadioPlayerActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import app.ads2.ChannelLoader;
import app.core.AppComponent;
import app.di.MapFactory2;
import androidx.core.content.res.ResourcesCompat;
import app.model.Category;
import app.model.ChannelEntry;
import app.model.ChannelItem;
import text.PlaylistUrlBuilder;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import app.storage2.SqlStore;
import app.storage2.SyncDbHelper;
import app.validation.FieldValidator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.text.strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Static fields in this class are shared by every instance and by ChannelAdapter, so creating a
 * second instance overwrites the sizes and the selected category that the first one set.
 */
public class LiveTvFragment extends o_2 {

	public RecordDatabase categoryRepo;
	public LinearLayout categoryHolder;
	/**
	 * Real display pixels, captured in L and used only to derive itemSize.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Holds densityDpi / 160 with integer division: 480 dpi gives 3, 240 dpi gives 1 (not 1.5),
	 * and 120 dpi gives 0, which makes every density-scaled margin and height zero.
	 */
	public static int density;
	/**
	 * Set by loadChannels to the id of the first category entry and passed as the last argument to
	 * ChannelLoader.loadFiltered in one branch of showChannels.
	 */
	public static String selectedCategory = "";
	public Category selectedCategoryItem;
	public GridView channelGrid;
	/**
	 * Replaced as a whole by loadChannels, one map per category button, each holding the id, name
	 * and url keys.
	 */
	public ArrayList<HashMap<String, String>> channelList = new ArrayList<>();
	public CacheDatabase2 channelRepo;
	public ProgressBar progressBar;
	public TextView dateText;
	public TextView timeText;
	/**
	 * The list given to the current ChannelAdapter; the tap handlers index this field by grid
	 * position, so it has to stay the same list the adapter shows until the next showChannels
	 * call.
	 */
	public ArrayList<HashMap<String, String>> filteredChannels;
	/**
	 * Edge length in pixels of the square channel logo, computed in L and applied by
	 * ChannelAdapter.getView.
	 */
	public static int itemSize;
	public ImageView loadingBackground;
	public ImageButton searchButton;
	public EditText searchField;
	public ImageButton closeSearchButton;
	public ImageButton favoritesButton;
	public ImageButton allButton;
	/**
	 * L overwrites this only when the stored preference equals one specific value; otherwise the
	 * initial value stays.
	 */
	public String sortMode = StringDecoder.StringDecryptor("ScKit-967e2df4c28f2aac6e843edc92f3b83a", "ScKit-9b89b2376534aa1c");
	/**
	 * Tracks whether the search field is shown; toggleSearch sets it and the search button reads
	 * it to decide which way to toggle.
	 */
	public boolean searchVisible = false;
	public SharedPreferences prefs;
	/**
	 * Position of the last channel that was played; S scrolls the grid back to it.
	 */
	public int selectedPosition = 0;
	public ImageButton epgButton;
	/**
	 * L replaces this instance before posting the clock task, and M removes callbacks from
	 * whatever instance the field holds at that time.
	 */
	public Handler handler = new Handler();
	public Runnable pendingRunnable;

	/**
	 * Handles key-press broadcasts: the work is moved onto the UI thread because it touches views.
	 */
	public BroadcastReceiver channelReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent incoming) {
			// With no host returned by k() there is no thread to run on, so the broadcast is
			// dropped.
			if (k() == null)
				return;
			k().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (incoming.hasExtra(StringDecoder.StringDecryptor("ScKit-e017eec655be945412dd18611786b7d5", "ScKit-dd6ec275fed67f4e"))) {
						String keyPress = incoming.getStringExtra(StringDecoder.StringDecryptor("ScKit-e017eec655be945412dd18611786b7d5", "ScKit-dd6ec275fed67f4e"));
						// One reserved value starts KeyPressTask on a new background thread; any
						// other value is treated as typed text.
						if (keyPress.equals(StringDecoder.StringDecryptor("ScKit-562955b7a39aac8541155bc85099f42b", "ScKit-dd6ec275fed67f4e"))) {
							new Thread(new KeyPressTask(LiveTvFragment.this)).start();
						} else {
							// Text goes into the search field only while it has focus, and focus
							// then moves to the search button so a second broadcast does not land
							// in the field.
							if (searchField.isFocused()) {
								searchField.setText(keyPress);
								searchButton.requestFocus();
							}
						}
					}
				}
			});
		}
	};


	@Override
	public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View vi = inflater.inflate(R.layout.orplayer_fragment_tv, container, false);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// From API 30 the metrics come from the fragment host's display; on older versions
		// getRealMetrics runs after getMetrics and overwrites it, so both paths end with the full
		// real display size.
		if (Build.VERSION.SDK_INT >= 30) {
			k().getDisplay().getRealMetrics(displayMetrics);
		} else {
			k().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			k().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
		}

		int deviceHeight = displayMetrics.heightPixels;
		int deviceWidth = displayMetrics.widthPixels;
		screenHeight = deviceHeight;
		screenWidth = deviceWidth;
		int i = displayMetrics.densityDpi / 160;
		density = i;
		// Fragment-local preferences, separate from the store returned by
		// AppComponent.getSettings(); several lookups below read one and write to the other.
		prefs = n().getSharedPreferences(Config.BUNDLE_ID, 0);
		channelRepo = new CacheDatabase2(n());
		categoryRepo = new RecordDatabase(n());
		channelGrid = (GridView) vi.findViewById(R.id.gridViewTvFragment);
		categoryHolder = (LinearLayout) vi.findViewById(R.id.layout_cat_btn_holder);
		searchButton = (ImageButton) vi.findViewById(R.id.btn_search_tv);
		closeSearchButton = (ImageButton) vi.findViewById(R.id.btn_close_search_tv);
		favoritesButton = (ImageButton) vi.findViewById(R.id.btn_fav_tv);
		allButton = (ImageButton) vi.findViewById(R.id.btn_all_tv);
		epgButton = (ImageButton) vi.findViewById(R.id.btn_epg);
		epgButton.setVisibility(View.GONE);
		searchField = (EditText) vi.findViewById(R.id.ed_search_tv);
		closeSearchButton.setVisibility(View.GONE);
		searchField.setVisibility(View.GONE);
		dateText = (TextView) vi.findViewById(R.id.txt_date_ch);
		timeText = (TextView) vi.findViewById(R.id.txt_time_ch);
		progressBar = (ProgressBar) vi.findViewById(R.id.progressBar);
		loadingBackground = (ImageView) vi.findViewById(R.id.loading_bg_tv);

		// TV builds or devices get 7 columns and cells sized from the width, e.g. 1920 px wide at
		// density 2 gives 1920 / 8 - 20 = 220 px; other devices get 5 columns sized from the
		// height, e.g. 1080 px high at density 3 gives 360 - 30 = 330 px.
		if (Methods.isTvBuild() || Methods.isTvDevice(n())) {
			itemSize = (screenWidth / 8) - (density * 10);
			channelGrid.setNumColumns(7);
		} else {
			itemSize = (screenHeight / 3) - (density * 10);
			channelGrid.setNumColumns(5);
		}

		String linkTypeKey = StringDecoder.StringDecryptor("ScKit-0ea6f287ec96c142df6ad66fc9ba1b88", "ScKit-a66c154cf390b7d6");
		String linkTypeDefault = StringDecoder.StringDecryptor("ScKit-c2b2456dcc2c13567a136e11d739b07e", "ScKit-a66c154cf390b7d6");
		// The EPG button starts hidden and is shown only when the stored link type equals its
		// default; the prefs checks further down can hide it again, so their order decides the
		// final state.
		if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(linkTypeDefault)) {
			epgButton.setVisibility(View.VISIBLE);
		} else if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-dbd98e028dfe0d87915685c6d421ccc9", "ScKit-a66c154cf390b7d6"))) {
			epgButton.setVisibility(View.GONE);
		}

		// The contains check matters because getString with a null default returns null when the
		// key is absent, and calling equals on that would throw.
		if (prefs.contains(StringDecoder.StringDecryptor("ScKit-9b6e118aa1d136fad6a3535fec92ea29", "ScKit-0855b557e4a9fb3a"))) {
			String sortTmp = prefs.getString(StringDecoder.StringDecryptor("ScKit-9b6e118aa1d136fad6a3535fec92ea29", "ScKit-0855b557e4a9fb3a"), null);
			if (sortTmp.equals(StringDecoder.StringDecryptor("ScKit-319ccc85a69f6f9c57ac1daf1eb93e8b", "ScKit-0855b557e4a9fb3a"))) {
				sortMode = StringDecoder.StringDecryptor("ScKit-319ccc85a69f6f9c57ac1daf1eb93e8b", "ScKit-0855b557e4a9fb3a");
			}
		}
		// First press shows the search field, second press hides it; both presses also refresh the
		// grid with the field's current text.
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = searchField.getText().toString();
				showChannels(StringDecoder.StringDecryptor("ScKit-7b39696f4120685d80e9c6bf147370c2", "ScKit-d5b90c41f64d9071"), text);
				if (searchVisible) {
					toggleSearch(true, v);
				} else {
					toggleSearch(false, v);
				}
			}
		});
		searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search IME action is handled; returning true consumes it, while other
				// actions return false and fall through to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					// An empty field shows an error on the field and leaves the grid as it is.
					if (!FieldValidator.isEmpty(searchField)){
						InputMethodManager imm = (InputMethodManager) n().getSystemService(StringDecoder.StringDecryptor("ScKit-e996176c75b7f51c39e2b4ea98ec059b", "ScKit-d9466a186f1bc4e1"));
						imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
						String searchText = searchField.getText().toString();
						showChannels(StringDecoder.StringDecryptor("ScKit-2e86db072410655bd6f278c39b3eead6", "ScKit-d9466a186f1bc4e1"), searchText);
						toggleSearch(true, v);
					} else{
						searchField.setError(n().getString(R.string.xc_search_empty));
					}
					return true;
				}
				return false;
			}
		});
		closeSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleSearch(true, v);
			}
		});
		favoritesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = searchField.getText().toString();
				showChannels(StringDecoder.StringDecryptor("ScKit-0699bd7b686ca8859dd6b77a2c33446b", "ScKit-7a2896529f949f6f"), text);
			}
		});
		allButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = searchField.getText().toString();
				showChannels(StringDecoder.StringDecryptor("ScKit-1ff9640d3d20941f9871ea67aa886376", "ScKit-b8371bdd99a8d32e"), text);
			}
		});
		epgButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(k(), EPGActivityXMLTV.class);
				k().startActivity(intent);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				m0(intent);
			}
		});
		// Focus is shown by a background tint, because a D-pad user has no touch feedback.
		epgButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					epgButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
				else
					epgButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
			}
		});
		// homeKey is read without a contains check, so it must already be stored before this view
		// is created; each matching branch then hides the EPG button when its own key holds
		// hiddenValue.
		String homeKey = StringDecoder.StringDecryptor("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "ScKit-0855b557e4a9fb3a");
		boolean isFirstHome = prefs.getString(homeKey, null).equals(StringDecoder.StringDecryptor("ScKit-6c33916260fa18f3a2f6b575e4f946c1", "ScKit-0855b557e4a9fb3a"));
		String hiddenValue = StringDecoder.StringDecryptor("ScKit-12e6d83ed85320aa10bb45b06aa4226c", "ScKit-0855b557e4a9fb3a");
		if (isFirstHome) {
			if (prefs.getString(StringDecoder.StringDecryptor("ScKit-c1e9ce0bea3456f156812f0f3e092f65", "ScKit-df76c47815b09045"), null).equals(hiddenValue)) {
				epgButton.setVisibility(View.GONE);
			}
		} else if (prefs.getString(homeKey, null).equals(StringDecoder.StringDecryptor("ScKit-60d125d7f3770d4295d45746ae7bbd61", "ScKit-df76c47815b09045"))) {
			if (prefs.getString(StringDecoder.StringDecryptor("ScKit-5e3cec275745308b096ae61b8b208082", "ScKit-df76c47815b09045"), null).equals(hiddenValue)) {
				epgButton.setVisibility(View.GONE);
			}
		} else if (prefs.getString(homeKey, null).equals(StringDecoder.StringDecryptor("ScKit-13132dd3d3d4e6ff9829324393799239", "ScKit-df76c47815b09045"))) {
			if (prefs.getString(StringDecoder.StringDecryptor("ScKit-3e0ea1856fcb073f7bd1bd1f980f983b", "ScKit-df76c47815b09045"), null).equals(hiddenValue)) {
				epgButton.setVisibility(View.GONE);
			}
		} else if (prefs.getString(homeKey, null).equals(StringDecoder.StringDecryptor("ScKit-1f28ca24e43dc3b57f3f5b6e2b7cea5c", "ScKit-d0ee2998fea8ea43"))) {
			if (prefs.getString(StringDecoder.StringDecryptor("ScKit-b1f2bc74430c235158791fec73593735", "ScKit-d0ee2998fea8ea43"), null).equals(hiddenValue)) {
				epgButton.setVisibility(View.GONE);
			}
		} else if (prefs.getString(homeKey, null).equals(StringDecoder.StringDecryptor("ScKit-bd5ef4bc3f712993dacbb22b8c4f1c19", "ScKit-d0ee2998fea8ea43"))) {
			if (prefs.getString(StringDecoder.StringDecryptor("ScKit-62475910e111a1916d54fc5965481189", "ScKit-d0ee2998fea8ea43"), null).equals(hiddenValue)) {
				epgButton.setVisibility(View.GONE);
			}
		}
		// The clock task's first run is delayed by 100 ms; loadChannels then runs synchronously
		// before the view is returned.
		handler = new Handler();
		pendingRunnable = new ClockUpdateTask(this);
		handler.postDelayed(pendingRunnable, 100);
		loadChannels();

		return vi;
	}

	@Override
	public void M() {
		D = true;
		((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-f1a1f82610dca868d01709b7221f1e8a45e2c35e34b7ced8dc311e1275edeff9", "ScKit-ca71279ec31e7d70"), false);
		if (channelReceiver.isOrderedBroadcast()) {
			z0.a_2.a(n()).d(channelReceiver);
		}
		if (pendingRunnable != null) {
			handler.removeCallbacks(pendingRunnable);
		}
	}

	@Override
	public void O() {
		D = true;
	}

	@Override
	public void R() {
		D = true;
		((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-f1a1f82610dca868d01709b7221f1e8a45e2c35e34b7ced8dc311e1275edeff9", "ScKit-ca71279ec31e7d70"), false);
	}

	@Override
	public void S() {
		D = true;
		((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-f1a1f82610dca868d01709b7221f1e8a45e2c35e34b7ced8dc311e1275edeff9", "ScKit-ca71279ec31e7d70"), true);
		if (!channelReceiver.isOrderedBroadcast()) {
			ReceiverRegistrar.register(StringDecoder.StringDecryptor("ScKit-d16920d9a27adcd1056c84f9b49bca9108c2d543b87df121047c81682d8f2b5e", "ScKit-ca71279ec31e7d70"), z0.a_2.a(n()), channelReceiver);
		}
		String savedCategoryKey = StringDecoder.StringDecryptor("ScKit-ab163fbbc50a007521818ed7ed50582d", "ScKit-ca71279ec31e7d70");
		String selectedCategoryKey = StringDecoder.StringDecryptor("ScKit-88eea25ece5bc3668af9c4fc080495be", "ScKit-ca71279ec31e7d70");
		// Copies the category saved in the fragment-local prefs into the shared settings, so the
		// getRecord lookup below uses it.
		if (prefs.contains(savedCategoryKey)) {
			PreferenceWriter.write(((SettingsStore) AppComponent.getSettings()).prefs, selectedCategoryKey, prefs.getString(savedCategoryKey, null));
		}
		// getRecord must return a record here, because its id is read on the next line.
		selectedCategoryItem = categoryRepo.getRecord(((SettingsStore) AppComponent.getSettings()).getString(selectedCategoryKey, StringDecoder.StringDecryptor("ScKit-ac02f613acc248a694141c7be3f96e48", "ScKit-ca71279ec31e7d70")));
		PreferenceWriter.write(((SettingsStore) AppComponent.getSettings()).prefs, StringDecoder.StringDecryptor("ScKit-29ea85411ff133a6e4d862606eae309c", "ScKit-ca71279ec31e7d70"), selectedCategoryItem.id);
		// The flag is cleared before loadChannels runs, so each raise of the flag causes exactly
		// one reload here.
		if (ORPlayerMainActivity.reloadChannels) {
			Log.d(StringDecoder.StringDecryptor("ScKit-cf0a7d21be972c4ed9d2b1dfbf7a619b", "ScKit-ca71279ec31e7d70"), StringDecoder.StringDecryptor("ScKit-0505a6bc4e3e8f170f72613c30f143b034623834bbf6747a076a6447860688dc36cd27f156d1151870daef5ff19d885d68f550e8626a6cbefecf74716c5c8efc14821e48f8eec2612f1e8afe2321df2e", "ScKit-ca71279ec31e7d70"));
			ORPlayerMainActivity.reloadChannels = false;
			loadChannels();
		}
		// Restores the scroll position saved by the play-tap handler and puts back the
		// selected-card selector.
		channelGrid.setSelection(selectedPosition);
		channelGrid.setSelector(R.drawable.orplayer_card_selected);
	}

	@Override
	public void V() {
		D = true;
		((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-b30833d2868c39740577c24e629dc3cf80e24efdf6fb76c240f2ce2bf5ec7b46", "ScKit-35d3223bcc118264"), false);
	}

	/**
	 * Rebuilds the category bar and the grid from local storage; it shows the spinner first and
	 * relies on showChannels, or the empty branch at the end, to hide it again.
	 */
	public final void loadChannels() {
		progressBar.setVisibility(View.VISIBLE);
		loadingBackground.setVisibility(View.VISIBLE);
		channelList.clear();
		ArrayList<HashMap<String, String>> filtered = new ArrayList<>();
		ArrayList<ChannelItem> channelItems = new ArrayList<>();
		channelItems.clear();
		// These local channelRepo and prefs variables shadow the fields of the same name; only the
		// locals are used in this method.
		SqlStore sqlStore = new SqlStore(n());
		CacheDatabase2 channelRepo = new CacheDatabase2(n());
		SyncDbHelper syncRepo = new SyncDbHelper(n());
		SharedPreferences prefs = n().getSharedPreferences(Config.BUNDLE_ID, 0);
		String linkTypeKey = StringDecoder.StringDecryptor("ScKit-06e416a7c254477e79b77ad4be813daf", "ScKit-35d3223bcc118264");
		String linkTypeDefault = StringDecoder.StringDecryptor("ScKit-cb2ea8ca6eb489980fdbcbb3f6364fed", "ScKit-35d3223bcc118264");
		// The stored link type selects which of three loads of channelRepo fills channelItems.
		if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-72785584b7453ea0c91d7a012e52d92c", "ScKit-35d3223bcc118264"))) {
			channelItems.addAll(channelRepo.loadAllTags());
		} else if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-4c1c36ae1528a69d2a06698baa9a9bef", "ScKit-35d3223bcc118264"))) {
			channelItems.addAll(channelRepo.loadCategories());
		} else {
			channelItems.addAll(channelRepo.loadTags());
		}
		String filteredState = StringDecoder.StringDecryptor("ScKit-1be6066e7027af5e36542f39a2e10dc4", "ScKit-81f9776b1c1d6270");
		String sortState = StringDecoder.StringDecryptor("ScKit-f7165b8346387ffb212488393e66d1d1", "ScKit-81f9776b1c1d6270");
		// sortState stays at its first value unless appType matches and the stored sort value is
		// neither sortState, nor empty, nor a third reserved value; in that case it becomes
		// filteredState. That stored value must exist, since getString returns null here when it
		// is missing.
		if (Config.appType.equals(StringDecoder.StringDecryptor("ScKit-790d37204d4d70da33c084728c97ceb1", "ScKit-81f9776b1c1d6270"))) {
			String sortKey = StringDecoder.StringDecryptor("ScKit-0ac8f8418419da53c50bcc8df4565f81", "ScKit-81f9776b1c1d6270");
			if (!prefs.getString(sortKey, null).equals(sortState) && !prefs.getString(sortKey, null).equals("") && !prefs.getString(sortKey, null).equals(StringDecoder.StringDecryptor("ScKit-0092971e9ed85f3e575df9dd63b03f50", "ScKit-81f9776b1c1d6270"))) {
				sortState = filteredState;
			}
		}
		String urlKey = StringDecoder.StringDecryptor("ScKit-9b24f5de6c67c874d870a931ef093f48", "ScKit-81f9776b1c1d6270");
		String nameKey = StringDecoder.StringDecryptor("ScKit-af09581bb9982db7e489673988beebec", "ScKit-f383dab39215f43b");
		String idKey = StringDecoder.StringDecryptor("ScKit-bfd2c453db5dfaf033f66048868ab3ed", "ScKit-f383dab39215f43b");
		// An item is kept unless checkHidden is true and sqlStore.lookup on its id returns
		// statusValue; when sortState equals filteredState, a kept item also needs
		// syncRepo.lookupStatus on its name to return statusValue. For example, with checkHidden
		// false and the other sort state, all three of three items are kept.
		for (int i = 0; i < channelItems.size(); i++) {
			String contentDefault = StringDecoder.StringDecryptor("ScKit-4d1a614fa669c3dae5aa0d58c6dc60a5", "ScKit-f383dab39215f43b");
			boolean checkHidden = ((SettingsStore) AppComponent.getSettings()).getString(StringDecoder.StringDecryptor("ScKit-1a2b13b8fdeab4fde33199194908ab0e1cf99d4b8fe093864bc657ccd32067c8", "ScKit-f383dab39215f43b"), contentDefault).equals(contentDefault);
			String statusArg = StringDecoder.StringDecryptor("ScKit-800860ee48f98879f1181200ba7defd2", "ScKit-f383dab39215f43b");
			String statusValue = StringDecoder.StringDecryptor("ScKit-e4766fb8bcbd31c0f7022b411a100664", "ScKit-f383dab39215f43b");
			if (checkHidden) {
				if (!sqlStore.lookup(channelItems.get(i).a, linkTypeDefault, ((SettingsStore) AppComponent.getSettings()).getString(StringDecoder.StringDecryptor("ScKit-3d59886557d5f34c95ecc53533f53d41", "ScKit-f383dab39215f43b"), "")).equals(statusValue)) {
					if (sortState.equals(filteredState)) {
						if (syncRepo.lookupStatus(channelItems.get(i).b, statusArg).equals(statusValue)) {
							HashMap<String, String> channel = new HashMap<>();
							channel.put(idKey, channelItems.get(i).a);
							channel.put(nameKey, channelItems.get(i).b);
							channel.put(urlKey, channelItems.get(i).c);
							filtered.add(channel);
						}
					} else {
						HashMap<String, String> channel = new HashMap<>();
						channel.put(idKey, channelItems.get(i).a);
						channel.put(nameKey, channelItems.get(i).b);
						channel.put(urlKey, channelItems.get(i).c);
						filtered.add(channel);
					}
				}
			} else if (sortState.equals(filteredState)) {
				if (syncRepo.lookupStatus(channelItems.get(i).b, statusArg).equals(statusValue)) {
					HashMap<String, String> channel = new HashMap<>();
					channel.put(idKey, channelItems.get(i).a);
					channel.put(nameKey, channelItems.get(i).b);
					channel.put(urlKey, channelItems.get(i).c);
					filtered.add(channel);
				}
			} else {
				HashMap<String, String> channel = new HashMap<>();
				channel.put(idKey, channelItems.get(i).a);
				channel.put(nameKey, channelItems.get(i).b);
				channel.put(urlKey, channelItems.get(i).c);
				filtered.add(channel);
			}
		}
		// With no categories at all, one fixed placeholder entry is added, so the else branch
		// below runs only when categories existed but every one was filtered out.
		if (channelItems.size() == 0) {
			HashMap channel = MapFactory2.create(idKey, StringDecoder.StringDecryptor("ScKit-8e86b2e8f245bfed61d6776f76e74277", "ScKit-4d1f24c4067fe74d"), nameKey, StringDecoder.StringDecryptor("ScKit-c93baec1adeecde70000b54a353ed813", "ScKit-4d1f24c4067fe74d"));
			channel.put(urlKey, StringDecoder.StringDecryptor("ScKit-db7cd29f4db7cbcec33c77e77700d9ef", "ScKit-4d1f24c4067fe74d"));
			filtered.add(channel);
		}
		channelList = filtered;
		if (channelList.size() > 0) {
			new ArrayList<HashMap<String, String>>().clear();
			ChannelLoader.clearCache(n());
			// The first entry becomes the selected category before any buttons exist, so the first
			// showChannels call filters by it.
			selectedCategory = channelList.get(0).get(idKey);
			categoryHolder.removeAllViews();
			// At density 3 each button gets a 30 px right margin, 30 px side padding and a 105 px
			// height.
			int margin = density * 10;
			int height = density * 35;
			for (int i = 0; i < channelList.size(); i++) {
				Button button = new Button(n());
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, margin, 0);
				params.height = height;
				button.setLayoutParams(params);
				button.setTextSize(16);
				button.setPadding(margin, 0, margin, density * 2);
				button.setBackgroundColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-8abf54844049caaadc0045367c4563c7", "ScKit-4d1f24c4067fe74d")));
				button.setGravity(Gravity.CENTER);
				// When this setting is on, buttons show a fixed prefix plus their index instead of
				// the category name.
				if (((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-a999654210ff112f03ac01525f9a82c5", "ScKit-32f551fdf63d343a"), false)) {
					button.setText(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-bb71a3abc10b12d4b828c419237ba10d", "ScKit-32f551fdf63d343a")).append(String.valueOf(i)).toString());
				} else {
					button.setText(channelList.get(i).get(nameKey));
				}
				button.setTag(channelList.get(i).get(idKey));
				button.setTypeface(ResourcesCompat.getFont(n(), R.font.quicksand_regular));
				// Only the first button gets the bold font, marking the category that is selected
				// at the start.
				if (i == 0) {
					button.setTypeface(ResourcesCompat.getFont(n(), R.font.quicksand_bold));
				}
				categoryHolder.addView(button);
				// Runs on every pass but always writes the first entry's id and name, so the
				// result does not depend on the number of buttons.
				selectedCategory = channelList.get(0).get(idKey);
				((SettingsStore) AppComponent.getSettings()).prefs.edit().putString(StringDecoder.StringDecryptor("ScKit-ef30659a13ee03438bcec89eeb883ee8", "ScKit-ac8dd33539c6079e"), channelList.get(0).get(nameKey)).apply();
				// Each button gets its own click and focus listener objects that are handed this
				// fragment; the button's tag carries the category id.
				button.setOnClickListener(new FilterButtonClickListener(LiveTvFragment.this));
				button.setOnFocusChangeListener(new ButtonFocusListener(LiveTvFragment.this, button));
			}
			String text = StringDecoder.StringDecryptor("ScKit-22e9004f08236e45930547af5279071c", "ScKit-ac8dd33539c6079e");
			// Fills the grid for the first category with a fixed filter and text.
			showChannels(StringDecoder.StringDecryptor("ScKit-62e06cb7a9540eee9594d035583a2b20", "ScKit-ac8dd33539c6079e"), text);
		} else {
			// Nothing is shown in the grid, so the spinner is hidden here because no layout
			// listener will do it.
			progressBar.setVisibility(View.GONE);
			loadingBackground.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads the channel list, picks a subset by filterType, installs a fresh adapter and re-wires
	 * the grid's focus, long-press and tap handlers on each call.
	 */
	public void showChannels(final String filterType, String searchQuery) {
		String playlistName = StringDecoder.StringDecryptor("ScKit-33d77415135a64fcea7b6a02533215c9", "ScKit-ca59c0454b28c080");
		ArrayList<HashMap<String, String>> channels = ChannelLoader.loadEntries(n(), playlistName, StringDecoder.StringDecryptor("ScKit-78f1b12062a290e01ad5da21eedb0721", "ScKit-ca59c0454b28c080"));
		// The full entry list is stored as the favourites JSON before the adapter is created,
		// because getView reads Config.favoritesJson while it draws.
		Config.favoritesJson = null;
		Config.favoritesJson = new JSONArray(channels);
		filteredChannels = new ArrayList<>();
		filteredChannels.clear();
		// Three filterType values are recognised: a category filter using selectedCategory, the
		// full list, and a text search using searchQuery; any other value leaves filteredChannels
		// as an empty list and the grid shows nothing.
		if (filterType.equals(StringDecoder.StringDecryptor("ScKit-ee6a22c478ac92ec38759714d7c64ec6", "ScKit-ca59c0454b28c080"))) {
			filteredChannels = ChannelLoader.loadFiltered(n(), false, StringDecoder.StringDecryptor("ScKit-588ff40a80dd39e5e7a4ae4940b0f895", "ScKit-ca59c0454b28c080"), playlistName, selectedCategory);
		} else if (filterType.equals(StringDecoder.StringDecryptor("ScKit-3cd0c2d97653b859b9f57a99fa6d2939", "ScKit-ca59c0454b28c080"))) {
			filteredChannels = channels;
		} else if (filterType.equals(StringDecoder.StringDecryptor("ScKit-6baa63511c3206fd9aebbbba8c0926a3", "ScKit-ca59c0454b28c080"))) {
			filteredChannels = ChannelLoader.loadFiltered(n(), true, searchQuery, playlistName, StringDecoder.StringDecryptor("ScKit-077b98734e2cf23d5af6af1aa6d779ed", "ScKit-ca59c0454b28c080"));
		}
		ChannelAdapter channelAdapter = new ChannelAdapter(n(), filteredChannels);
		channelGrid.setAdapter(channelAdapter);
		// Focus goes to the grid and its first cell after each refill, so a D-pad user starts from
		// the top.
		channelGrid.requestFocus();
		channelGrid.setSelection(0);
		channelGrid.setSelector(R.drawable.orplayer_card_selected);
		channelGrid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Losing focus clears the shared gridHasFocus flag on the main activity and
				// switches to the unfocused selector; this listener does not set the flag back to
				// true.
				if (!hasFocus) {
					ORPlayerMainActivity.gridHasFocus = false;
					channelGrid.setSelector(R.drawable.orplayer_card_not_selected_tv);
				} else
					channelGrid.setSelector(R.drawable.orplayer_card_selected);
			}
		});
		// A long press toggles the channel's favourite state for the stored user value and then
		// rebuilds the favourites JSON so the grid redraws.
		channelGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long l) {
				String idKey = StringDecoder.StringDecryptor("ScKit-18446581f521a08d868bc1585dddb1a1", "ScKit-292a87dc7946485f");
				// getView tags the img_fav view with the channel id, and findViewWithTag checks
				// the view itself first, so this returns that same heart icon.
				ImageView fav = ((ImageView) view.findViewById(R.id.img_fav).findViewWithTag(filteredChannels.get(pos).get(idKey)));
				String listData = Config.favoritesJson.toString();
				boolean isFavorite = FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-dddf4274dc3e5849054ad7c66ccee7a9", "ScKit-292a87dc7946485f")), filteredChannels.get(pos).get(idKey), StringDecoder.StringDecryptor("ScKit-60ea81b378e27850156c577b5ef99111", "ScKit-292a87dc7946485f"), listData);
				String nameKey = StringDecoder.StringDecryptor("ScKit-feb6a83c315bc55533952b1d12db10f3", "ScKit-292a87dc7946485f");
				String userKey = StringDecoder.StringDecryptor("ScKit-654995c6d5f8c5dcdcbcca7d65e40e1c", "ScKit-292a87dc7946485f");
				if (isFavorite) {
					channelRepo.deleteByKeys(filteredChannels.get(pos).get(idKey), ((SettingsStore) AppComponent.getSettings()).getString(userKey, ""));
					fav.setVisibility(View.GONE);
					Toast.makeText(n(), filteredChannels.get(pos).get(nameKey) + StringDecoder.StringDecryptor("ScKit-3c53f363676f2fe9f5355ffc3d8a9bbe0ded7f50bcfd3070f98f4ce6bc2de38083f58cefe55aa67cc06106e484d74b3d", "ScKit-292a87dc7946485f"), Toast.LENGTH_LONG).show();
				} else {
					channelRepo.insertPair(filteredChannels.get(pos).get(idKey), ((SettingsStore) AppComponent.getSettings()).getString(userKey, ""));
					fav.setVisibility(View.VISIBLE);
					Toast.makeText(n(), filteredChannels.get(pos).get(nameKey) + StringDecoder.StringDecryptor("ScKit-a0905a827dee28f3dc13b1056cad8760da1655beef2b8a05f328a18bcb0491f8", "ScKit-292a87dc7946485f"), Toast.LENGTH_LONG).show();
				}
				rebuildChannelJson(LiveTvFragment.this);
				// Returning true consumes the long press, so the tap handler does not also run for
				// it.
				return true;
			}
		});
		// A tap either toggles a favourite, when the favourite-mode setting is on, or starts a
		// player screen chosen by the stored link type.
		channelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				String CHAR_CODE = StringDecoder.StringDecryptor("ScKit-f539c0d7f39aeb9db218a2423113f242", "ScKit-c8aaf91741e102ef");
				String userID = Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(StringDecoder.StringDecryptor("ScKit-cdd03f880e634467850f8995da5f887cae48fce28cd07590d3af7e91fcb73dc4", "ScKit-c8aaf91741e102ef"), ""));
				String userPassword = Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(StringDecoder.StringDecryptor("ScKyo-47131b156h1u3s17w3459t0d5m0289c4315n243ei95k764t16h847fz5d39o3o9", "ScKit-c8aaf91741e102ef"), ""));
				// The decrypted credentials are URL-encoded for use inside the stream URL; if the
				// charset is rejected they stay as decrypted.
				try {
					userID = URLEncoder.encode(userID, CHAR_CODE);
					userPassword = URLEncoder.encode(userPassword, CHAR_CODE);
				} catch (UnsupportedEncodingException ignored) {
				}
				boolean favoriteMode = ((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-850f1e6dac514225f9734dce7032cfe4f07a7a57da6b5134020f0ba2029b52a3d148f09a290a19814131f9c10a8bc28a", "ScKit-c8aaf91741e102ef"), false);
				String nameKey = StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef");
				String idKey = StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1");
				if (favoriteMode) {
					// In favorite mode a click toggles the favorite state instead of playing
					ImageView fav = (ImageView) view.findViewById(R.id.img_fav).findViewWithTag(filteredChannels.get(pos).get(idKey));
					String listData = Config.favoritesJson.toString();
					boolean isFavorite = FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-a00835f359676929ba84311de50c4237", "ScKit-205ab9d256acf7a1")), filteredChannels.get(pos).get(idKey), StringDecoder.StringDecryptor("ScKit-2e0568c3c8cbc786ab9ab43f07875016", "ScKit-205ab9d256acf7a1"), listData);
					String userKey = StringDecoder.StringDecryptor("ScKit-b3217907fb1409deedcf3b68c7560eaa", "ScKit-205ab9d256acf7a1");
					if (isFavorite) {
						channelRepo.deleteByKeys(filteredChannels.get(pos).get(idKey), ((SettingsStore) AppComponent.getSettings()).getString(userKey, ""));
						fav.setVisibility(View.GONE);
						Toast.makeText(n(), filteredChannels.get(pos).get(nameKey) + StringDecoder.StringDecryptor("ScKit-f17dc256fc8290f2f1d2f94e8da1cce3cb469cf9358af0334f74f1a39f02a0647ff3eeb3f5cb0de8098a0df3feadb2e1", "ScKit-df878d0613383214"), Toast.LENGTH_LONG).show();
					} else {
						channelRepo.insertPair(filteredChannels.get(pos).get(idKey), ((SettingsStore) AppComponent.getSettings()).getString(userKey, ""));
						fav.setVisibility(View.VISIBLE);
						Toast.makeText(n(), filteredChannels.get(pos).get(nameKey) + StringDecoder.StringDecryptor("ScKit-279b245bfd0748e125725dbbd6e553c1c0448ea0aa17c2cc7d85d04f939c26ab", "ScKit-df878d0613383214"), Toast.LENGTH_LONG).show();
					}
					rebuildChannelJson(LiveTvFragment.this);
				} else {
					// Saved so S can scroll back to this cell when the fragment is shown again.
					selectedPosition = pos;
					// For one filterType value the favourites label is stored as the current
					// category name before the player starts.
					if (filterType.equals(StringDecoder.StringDecryptor("ScKit-6fd33442f1bfed3db4ad1cd326f797a2", "ScKit-df878d0613383214"))) {
						PreferenceWriter.write(((SettingsStore) AppComponent.getSettings()).prefs, StringDecoder.StringDecryptor("ScKit-2186a7206417cc41c3c319228187d96f", "ScKit-df878d0613383214"), n().getString(R.string.xc_favorites));
					}
					String linkTypeKey = StringDecoder.StringDecryptor("ScKit-a1815124a4dd483b73619fe0d58e35ec", "ScKit-869cdd52f3de20d2");
					String linkTypeDefault = StringDecoder.StringDecryptor("ScKit-8b5075a48d8f402cf9f5caf796f2af52", "ScKit-869cdd52f3de20d2");
					boolean isDefaultLinkType = ((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(linkTypeDefault);
					String positionExtra = StringDecoder.StringDecryptor("ScKit-992baf3b848600d80a4d5c9bca5f92c0", "ScKit-869cdd52f3de20d2");
					String streamOption = StringDecoder.StringDecryptor("ScKit-58d0051b328082ce1a7f61eed8c7031d", "ScKit-869cdd52f3de20d2");
					String urlSuffix = StringDecoder.StringDecryptor("ScKit-ed61ed886e52fbc3e52b451edecff7b8", "ScKit-869cdd52f3de20d2");
					String urlPathPart = StringDecoder.StringDecryptor("ScKit-295703b808a5dc3974d652ce16e145fc", "ScKit-c9e06ffa43315230");
					String serverUrlKey = StringDecoder.StringDecryptor("ScKit-b8d20c588350fdf6c8eefee8f530e9e1e583247b387e65e906355df6b330a058", "ScKit-c9e06ffa43315230");
					String streamExtra = StringDecoder.StringDecryptor("ScKit-9c86613e6550f9620628a5c0e545a2fd", "ScKit-c9e06ffa43315230");
					String urlSeparator = StringDecoder.StringDecryptor("ScKit-38246467a4631de72d5fc3332cf62255", "ScKit-c9e06ffa43315230");
					String directUrlKey = StringDecoder.StringDecryptor("ScKit-06cbf787be585dc6edfe4ed97d651708", "ScKit-c9e06ffa43315230");
					// The default link type and one other value both open PlayStreamEPGActivity
					// with the same extras.
					if (isDefaultLinkType) {
						Intent intent = new Intent(n(), PlayStreamEPGActivity.class);
						// An empty direct URL means the stream URL is built as: decrypted server
						// URL, urlPathPart, the credentials with separators, the channel id, then
						// urlSuffix, and StreamUrlBuilder.build finishes it using prefs and
						// streamOption; otherwise the direct URL is passed as it is. The map must
						// hold directUrlKey, since equals is called on the value.
						if (filteredChannels.get(pos).get(directUrlKey).equals("")) {
							StringBuilder builder = android.support.v4.media.d_2.a(PlaylistUrlBuilder.build(new StringBuilder().append(Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(serverUrlKey, ""))).append(urlPathPart), userID, urlSeparator, userPassword, urlSeparator)).append(filteredChannels.get(pos).get(idKey)).append(urlSuffix);
							intent.putExtra(streamExtra, StreamUrlBuilder.build(prefs, streamOption, null, builder));
						} else {
							intent.putExtra(streamExtra, filteredChannels.get(pos).get(directUrlKey));
						}
						intent.putExtra(nameKey, filteredChannels.get(pos).get(nameKey));
						intent.putExtra(idKey, filteredChannels.get(pos).get(idKey));
						// The grid position is sent as a String extra, not an int.
						intent.putExtra(positionExtra, String.valueOf(pos));
						n().startActivity(intent);
					} else if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-b489e32cc6e8042d710c7c06232068c7", "ScKit-8b5cdbb9aa7469a7"))) {
						new JSONArray(filteredChannels);
						Intent intent = new Intent(n(), PlayStreamEPGActivity.class);
						if (filteredChannels.get(pos).get(directUrlKey).equals("")) {
							StringBuilder builder = android.support.v4.media.d_2.a(PlaylistUrlBuilder.build(new StringBuilder().append(Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(serverUrlKey, ""))).append(urlPathPart), userID, urlSeparator, userPassword, urlSeparator)).append(filteredChannels.get(pos).get(idKey)).append(urlSuffix);
							intent.putExtra(streamExtra, StreamUrlBuilder.build(prefs, streamOption, null, builder));
						} else {
							intent.putExtra(streamExtra, filteredChannels.get(pos).get(directUrlKey));
						}
						intent.putExtra(nameKey, filteredChannels.get(pos).get(nameKey));
						intent.putExtra(idKey, filteredChannels.get(pos).get(idKey));
						intent.putExtra(positionExtra, String.valueOf(pos));
						n().startActivity(intent);
					} else {
						boolean isCatchup = ((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-9b61e24bd44f4c4c643528d817123e7c", "ScKit-cc0c2fc1550bf82b"));
						String extraInfoKey = StringDecoder.StringDecryptor("ScKit-95dc4b20bc43866bcc4b016e094f0390", "ScKit-cc0c2fc1550bf82b");
						// The catch-up screen gets the name, the id, the catch-up value and
						// extraInfo, but no stream URL.
						if (isCatchup) {
							Intent ointent = new Intent(n(), CatchupActivity.class);
							ointent.putExtra(nameKey, filteredChannels.get(pos).get(nameKey));
							ointent.putExtra(idKey, filteredChannels.get(pos).get(idKey));
							HashMap<String, String> channel = filteredChannels.get(pos);
							String catchupKey = StringDecoder.StringDecryptor("ScKit-dbbc997c28dff952164e01a5ff0cb14aeebece02a3fd7eda869e9a91620f1ba5", "ScKit-d4e7ba62b4a35783");
							ointent.putExtra(catchupKey, channel.get(catchupKey));
							String extraInfo = filteredChannels.get(pos).get(extraInfoKey);
							ointent.putExtra(StringDecoder.StringDecryptor("ScKit-4afb2f8b2bd1efa7c67dc098b5f3e51c", "ScKit-d4e7ba62b4a35783"), extraInfo);
							n().startActivity(ointent);
						} else if (((SettingsStore) AppComponent.getSettings()).getString(linkTypeKey, linkTypeDefault).equals(StringDecoder.StringDecryptor("ScKit-9988c30ea8cd2481cf3b8daac008592d", "ScKit-43bfe1072bc0abff"))) {
							Intent ointent = new Intent(n(), RadioPlayerActivity.class);
							boolean noDirectUrl = filteredChannels.get(pos).get(directUrlKey).equals("");
							String radioStreamExtra = StringDecoder.StringDecryptor("ScKit-e4cdfcde6c87a8b7deb615fd8cc9b9bb", "ScKit-43bfe1072bc0abff");
							if (noDirectUrl) {
								StringBuilder builder = new StringBuilder();
								builder.append(Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(serverUrlKey, "")));
								builder.append(urlPathPart);
								PlaylistUrlBuilder.build(builder, userID, urlSeparator, userPassword, urlSeparator);
								StringBuilder fullUrl = builder.append(filteredChannels.get(pos).get(idKey)).append(urlSuffix);
								ointent.putExtra(radioStreamExtra, StreamUrlBuilder.build(prefs, streamOption, null, fullUrl));
							} else {
								ointent.putExtra(radioStreamExtra, filteredChannels.get(pos).get(directUrlKey));
							}
							String channelName = filteredChannels.get(pos).get(nameKey);
							ointent.putExtra(StringDecoder.StringDecryptor("ScKit-3277233cc56045c6b12e6b1b360588c5", "ScKit-e330baa34b797270"), channelName);
							ointent.putExtra(extraInfoKey, filteredChannels.get(pos).get(extraInfoKey));
							n().startActivity(ointent);
						}
					}
				}
			}
		});
		// Hides the spinner after the grid's next layout pass and then removes itself, so each
		// showChannels call hides the spinner once.
		channelGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				progressBar.setVisibility(View.GONE);
				loadingBackground.setVisibility(View.GONE);
				channelGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/**
	 * Rebuilds Config.favoritesJson from the stored entries for the current user value and redraws
	 * the grid, so heart icons follow the latest insert or delete.
	 */
	public static void rebuildChannelJson(LiveTvFragment activity) {

		JSONArray mJSONArray = null;
		ArrayList<HashMap<String, String>> items = new ArrayList<>();
		ArrayList<ChannelEntry> channelEntries = new ArrayList<>();

		channelEntries.clear();

		String lookupValue = ((SettingsStore) AppComponent.getSettings()).getString(StringDecoder.StringDecryptor("ScKit-48b05d64649a5bf7c2e53b408df83e83", "ScKit-9b89b2376534aa1c"), "");
		channelEntries = activity.channelRepo.loadDetails(StringDecoder.StringDecryptor("ScKit-6e2f0d795d48158450c1edd3a0e80415", "ScKit-9b89b2376534aa1c"), lookupValue);

		// Each entry's twelve fields, a through l, are copied into one map under fixed keys.
		for (int i = 0; i < channelEntries.size(); i++) {
			HashMap<String, String> item = new HashMap<>();
			item.put(StringDecoder.StringDecryptor("ScKit-3557673004a602a680ad632183410d94", "ScKit-9b89b2376534aa1c"), channelEntries.get(i).a);
			item.put(StringDecoder.StringDecryptor("ScKit-56f1f1b80d17fdddeb8b05831cc47730", "ScKit-6b6568d3b272978e"), channelEntries.get(i).b);
			item.put(StringDecoder.StringDecryptor("ScKit-e5d7c7d640455c0fd5514d597a14c607", "ScKit-6b6568d3b272978e"), channelEntries.get(i).c);
			item.put(StringDecoder.StringDecryptor("ScKit-f84347a4634d7316269f32400ede0d27", "ScKit-6b6568d3b272978e"), channelEntries.get(i).d);
			item.put(StringDecoder.StringDecryptor("ScKit-de0e9c0f500cb0e7c2aa7b7ac3e83d33", "ScKit-6b6568d3b272978e"), channelEntries.get(i).e);
			item.put(StringDecoder.StringDecryptor("ScKit-c811d9bb81f65eed321ab281576560be", "ScKit-6b6568d3b272978e"), channelEntries.get(i).f);
			item.put(StringDecoder.StringDecryptor("ScKit-012733521f70c7edaf863f289664014b", "ScKit-6b6568d3b272978e"), channelEntries.get(i).g);
			item.put(StringDecoder.StringDecryptor("ScKit-d53bf6854965d3b9f8b53b2f883825f0", "ScKit-6b6568d3b272978e"), channelEntries.get(i).h);
			item.put(StringDecoder.StringDecryptor("ScKit-ada5f9c3bc13b2079c303248bae9dc8a", "ScKit-6b6568d3b272978e"), channelEntries.get(i).i);
			item.put(StringDecoder.StringDecryptor("ScKit-c39e16c435cc0628b40c12dd29f23210", "ScKit-6b6568d3b272978e"), channelEntries.get(i).j);
			item.put(StringDecoder.StringDecryptor("ScKit-bd3fb6c268a818dd8f2bf1a9a8a4667d", "ScKit-6b6568d3b272978e"), channelEntries.get(i).k);
			item.put(StringDecoder.StringDecryptor("ScKit-75ab1b83033473e6eb6d6c0f5ce0b8d1c11281137492acde7971939285d726bf", "ScKit-6b6568d3b272978e"), channelEntries.get(i).l);
			items.add(item);
		}
		mJSONArray = new JSONArray(items);
		Config.favoritesJson = mJSONArray;
		// invalidateViews makes getView run again for visible cells, which re-checks each cell
		// against the new JSON.
		activity.channelGrid.invalidateViews();
	}

	/**
	 * Adapter over a list of channel maps; it keeps the list reference it was given, so the
	 * fragment's filteredChannels and this items list are the same object.
	 */
	public class ChannelAdapter extends BaseAdapter {
		public HashMap<String, String> currentItem = new HashMap<>();
		public Context context;
		public ArrayList<HashMap<String, String>> items;

		public ChannelAdapter(Context context, ArrayList<HashMap<String, String>> items) {
			new ArrayList<>();
			this.context = context;
			this.items = items;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			new CacheDatabase2(context);
			// A new cell view is inflated on every call and convertView is ignored, so cell state
			// is rebuilt from scratch each time.
			View view = ((LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-53520624fa54711e2e4ca5643567ec1c", "ScKit-22a2edadec9c1408"))).inflate(R.layout.orplayer_activity_channel_item_tv, parent, false);
			// currentItem is overwritten on each getView call and holds only the last item drawn.
			currentItem = items.get(position);
			TextView channelTitle = (TextView) view.findViewById(R.id.txt_channel_name_list);
			ImageView icon = (ImageView) view.findViewById(R.id.img_ch);
			ImageView fav = (ImageView) view.findViewById(R.id.img_fav);
			fav.setVisibility(View.GONE);
			String idKey = StringDecoder.StringDecryptor("ScKit-2012a13b5449db2f1c3f8bd36809d39a", "ScKit-22a2edadec9c1408");
			fav.setTag(currentItem.get(idKey));
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
			// The logo is forced square at itemSize, e.g. 220 by 220 px on a 1920 px wide TV at
			// density 2.
			params.height = params.width = itemSize;
			icon.setLayoutParams(params);
			boolean numberedTitles = ((SettingsStore) AppComponent.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-9302bad54f84851eb0be6e5295f11174", "ScKit-22a2edadec9c1408"), false);
			Integer logo = R.drawable.logo;
			String serverUrlKey = StringDecoder.StringDecryptor("ScKit-ea177b57468b9ebab2a4d6b2f3cd05c5f6953ad8d3f79bc44517a77798404e18", "ScKit-22a2edadec9c1408");
			String serverPlaceholder = StringDecoder.StringDecryptor("ScKit-24b13a05d537302778ee03d1b4223740", "ScKit-22a2edadec9c1408");
			String removedPart = StringDecoder.StringDecryptor("ScKit-98dbe1a7cf4e295efdd05347aa8a440f", "ScKit-dce9515740097310");
			String replacement = StringDecoder.StringDecryptor("ScKit-6aed8e23b901d0042772ea3a7a5e965b", "ScKit-dce9515740097310");
			String replacedPart = StringDecoder.StringDecryptor("ScKit-765cbedf397564292a539b49d54c9140", "ScKit-dce9515740097310");
			String logoKey = StringDecoder.StringDecryptor("ScKit-43c51a21cc15216943a1c6577f333954", "ScKit-dce9515740097310");
			// Numbered mode shows a fixed prefix plus the position; both modes load the bundled
			// logo when the logo value is empty and use it as the fallback on failure.
			if (numberedTitles) {
				channelTitle.setText(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-40902c114212f7b5a415fb49a16e5f55", "ScKit-dce9515740097310")).append(String.valueOf(position)).toString());
				if (currentItem.get(logoKey).equals("")) {
					com.bumptech.glide.b_2.d(context).m(logo).b().k(6, 9).z(icon);
				} else {
					// replaceAll treats its first argument as a regular expression and its second
					// as a replacement template, so a '$' or '\' in the decrypted server URL is
					// interpreted rather than copied.
					String url = currentItem.get(logoKey).replaceAll(replacedPart, replacement).replaceAll(removedPart, "").replaceAll(serverPlaceholder, Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(serverUrlKey, "")));
					// Any exception while starting the Glide request is swallowed, leaving the
					// cell without a logo.
					try {
						com.bumptech.glide.b_2.d(context).n(url).b().k(6, 6).g(R.drawable.logo).z(icon);
					} catch (Exception ignored) {
					}
				}
			} else {
				channelTitle.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-a587af752456a13c2c5b91eb514a62db", "ScKit-dce9515740097310")));
				if (currentItem.get(logoKey).equals("")) {
					com.bumptech.glide.b_2.d(context).m(logo).h().z(icon);
				} else {
					String url = currentItem.get(logoKey).replaceAll(replacedPart, replacement).replaceAll(removedPart, "").replaceAll(serverPlaceholder, Encrypt.decrypt(((SettingsStore) AppComponent.getSettings()).getString(serverUrlKey, "")));
					try {
						com.bumptech.glide.b_2.d(context).n(url).h().g(R.drawable.logo).z(icon);
					} catch (Exception ignored) {
					}
				}
			}

			// The heart icon is shown only when FavoritesStore finds this channel's id in the
			// current favourites JSON.
			String listData = Config.favoritesJson.toString();
			if (FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-d03572961094f7d5a389c564bf56c76e", "ScKit-72b202f71dffd72f")), currentItem.get(idKey), StringDecoder.StringDecryptor("ScKit-e8207335a41c860c62d1db559cc0f60d", "ScKit-72b202f71dffd72f"), listData)) {
				fav.setVisibility(View.VISIBLE);
			} else {
				fav.setVisibility(View.GONE);
			}
			return view;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		/**
		 * getItem and getItemId return fixed values; the tap handlers index filteredChannels
		 * directly instead of using them.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
	}

	/**
	 * true hides the search field and close button, moves focus to the search button and closes
	 * the keyboard; false shows the field and focuses it without opening the keyboard.
	 */
	public void toggleSearch(boolean b, View v) {
		if (b) {
			searchVisible = false;
			searchField.setVisibility(View.GONE);
			closeSearchButton.setVisibility(View.GONE);
			searchButton.requestFocus();
			InputMethodManager imm = (InputMethodManager) k().getSystemService(StringDecoder.StringDecryptor("ScKit-e00adbf6fca969b8d1002fb3f09e6f2a", "ScKit-0b4aadb8c7d33856"));
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} else {
			searchVisible = true;
			searchField.setVisibility(View.VISIBLE);
			closeSearchButton.setVisibility(View.VISIBLE);
			searchField.requestFocus();
		}
	}
}
