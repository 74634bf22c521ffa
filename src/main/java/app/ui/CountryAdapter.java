/*
 * Adapter for list rows whose layout and binding depend on a viewType chosen at construction. Each
 * row is a map of string fields, and field names and fixed texts are produced at runtime by
 * StringDecoder.StringDecryptor. Type 0 builds a location row with a country name and a flag
 * looked up by resource name. Types 1 to 3 build a category row. For these, a stored setting picks
 * a Category record, and SqlStore.lookup with that record's id decides whether the lock icon
 * shows. Any other type builds a recording row with title, episode, season and a coloured status
 * badge.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import app.ads2.ChannelLoader;
import app.di.MiscUtils;
import app.storage2.RecordDatabase;
import app.storage2.SqlStore;

import app.model.Category;
import db.ScreenMetrics;
import settings.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;

import app.strings.StringDecoder;

import xc725.brplaybr.com.R;

public class CountryAdapter extends BaseAdapter {
  /**
   * Fixed at construction; it selects both the layout and the binding rules used in getView.
   */
  public final int viewType;
  public Context context;
  public ArrayList<HashMap<String, String>> items;
  /**
   * Holds the row most recently bound by getView. Each call overwrites it, so it only reflects the
   * last position drawn.
   */
  public HashMap<String, String> LiveStreamsDBModel = new HashMap<>();

  /**
   * Every branch stores context and items. Case 1 alone keeps the map from the field initializer
   * instead of making a new one, and both ways leave an empty map.
   */
  public CountryAdapter(
      Context context, ArrayList<HashMap<String, String>> items, int viewType1) {
    this.viewType = viewType1;
    switch (viewType1) {
      case 0:
        this.LiveStreamsDBModel = new HashMap<>();
        this.context = context;
        this.items = items;
        break;

      case 1:
        this.context = context;
        this.items = items;
        break;
        case 2:
      this.LiveStreamsDBModel = new HashMap<>();
      this.context = context;
      this.items = items;
      break;
      case 3:
        this.LiveStreamsDBModel = new HashMap<>();
        this.context = context;
        this.items = items;
        break;

      case 4:
      default:
        this.LiveStreamsDBModel = new HashMap<>();
        this.context = context;
        this.items = items;
        break;


    }
  }

  /**
   * Every viewType returns the list size, so an empty list shows no rows and items must not be
   * null.
   */
  @Override
  public int getCount() {
    switch (viewType) {
      case 0:
        return items.size();

      case 2:
        return items.size();
      case 3:
        return items.size();
      case 1:
        return items.size();
    }
    return items.size();
  }

  /**
   * Rows are not exposed through the adapter: getItem always returns null and getItemId always
   * returns 0.
   */
  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  /**
   * Ignores convertView and inflates a fresh view on every call. No state from a recycled row
   * needs resetting, but each row costs one inflation.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = this.viewType;
      // Values shared by the category branches. lockedValue is matched against the stored lock
      // state, idKey and nameKey read the row, and settingKey with defaultValue read a stored
      // setting. inflaterService must name the layout inflater service, or the LayoutInflater
      // casts below fail.
      String lockedValue = StringDecoder.StringDecryptor("ScKit-b92157dadf2de8cc94362a9518e1ec43","ScKit-d8ac53b745ea8936");

      String idKey = StringDecoder.StringDecryptor("ScKit-7353576afc9078a8231f7cd27712c655","ScKit-65865057300b40c0");
    String nameKey = StringDecoder.StringDecryptor("ScKit-f41283e9de803d63e7790dd8466a5c4f","ScKit-65865057300b40c0");
    String defaultValue = StringDecoder.StringDecryptor("ScKit-06e756dddcc8de4f92b372d93944a7fb","ScKit-65865057300b40c0");
    String settingKey = StringDecoder.StringDecryptor("ScKit-79f035262862f6a90931ceb1d56cab2d","ScKit-65865057300b40c0");
String inflaterService = StringDecoder.StringDecryptor("ScKit-2b5ff5f049097753aba66e8392cf17ad","ScKit-65865057300b40c0");
    switch (viewType) {
      case 0:
          LayoutInflater mInflater = (LayoutInflater) context.getSystemService(inflaterService);
        View convertView6 =
            mInflater.inflate(R.layout.openvpn_locations_item, parent, false);

          // The row's country code drives both name and flag. When it is null or empty, the name
          // stays as returned by getCountryName and no flag is set.
          LiveStreamsDBModel = items.get(position);

          TextView txt_country_name = convertView6.findViewById(R.id.txt_country_name);
          ImageView img_flag = convertView6.findViewById(R.id.img_flag);

          String countryKey = StringDecoder.StringDecryptor("ScKit-6d16d949b4337e1002d0c080f58fde81", "ScKit-4c633c4f38330930");
          txt_country_name.setText(ChannelLoader.getCountryName(LiveStreamsDBModel.get(countryKey)));

          if (LiveStreamsDBModel.get(countryKey) != null && !LiveStreamsDBModel.get(countryKey).equals("")) {
              // A non-empty code replaces the plain name with the country name, a decoded
              // separator, a second row field and a closing string.
              txt_country_name.setText(
                          ChannelLoader.getCountryName(LiveStreamsDBModel.get(countryKey)) + StringDecoder.StringDecryptor("ScKit-c233996d6d99ce61891f6d662e12cd4b","ScKit-4c633c4f38330930")
                                  + LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-a6443d231b08d354b2bb0d0a4321a837","ScKit-bdcea047fe7a0805")) + StringDecoder.StringDecryptor("ScKit-2db59f22f5bd0c64d1b173368ea31b0a","ScKit-bdcea047fe7a0805"));

              // The flag drawable is resolved by name at runtime
              String country_code = StringDecoder.StringDecryptor("ScKit-638266b2a572627860b8aeab49af5628","ScKit-bdcea047fe7a0805") +
                      LiveStreamsDBModel.get(countryKey).toLowerCase();
              String resourceType = StringDecoder.StringDecryptor("ScKit-1678a042469387bd3ccf9590c30167df","ScKit-bdcea047fe7a0805");

              // getIdentifier returns 0 when no resource of that name and type exists in the
              // Config.BUNDLE_ID package. A code without a matching flag therefore passes 0 to
              // setImageResource.
              int identifier = context.getResources()
                      .getIdentifier(country_code, resourceType, Config.BUNDLE_ID);
              img_flag.setImageResource(identifier);
          }
        return convertView6;

      case 2:
          // The stored setting selects which Category record scopes the lock lookup; that record's
          // id is the third argument to SqlStore.lookup.
          SettingsStore settingsStore5 = (SettingsStore) MiscUtils.createDefault();
          String StoredLevel5 = settingsStore5.getString(settingKey, defaultValue);
          Category categoriesModel = new RecordDatabase(
                  context
          ).getRecord(
                  StoredLevel5
          );

        // This cast requires context to be an Activity for viewTypes 1 to 3; otherwise it throws
        // ClassCastException.
        ScreenMetrics screenMetrics =
            new ScreenMetrics((Activity) context);
        int mWidth = (int) screenMetrics.width;
        screenMetrics.getHeight();
        mWidth = mWidth * 18 / 1280;
          LayoutInflater mInflater22 = (LayoutInflater) context.getSystemService(inflaterService);
          View convertView22 =
                  mInflater22.inflate(
                          R.layout.activity_cat_parental_item, parent, false);
          LiveStreamsDBModel = items.get(position);

          TextView txt_cat_name = convertView22.findViewById(R.id.txt_cat_name_ch);
          ImageView img_lock = convertView22.findViewById(R.id.img_lock);

          // The name field must be present, because a missing key gives null and toUpperCase then
          // throws.
          txt_cat_name.setText(LiveStreamsDBModel.get(nameKey).toUpperCase());
          SqlStore sqlStore2 = new SqlStore(context);
          String lock2 = sqlStore2.lookup(
                  LiveStreamsDBModel.get(idKey),
                  StringDecoder.StringDecryptor("ScKit-1ca5c78ff748af32d210686fcf70f757","ScKit-46089ca34f19f2f6"),
                  categoriesModel.id);

          // The lock icon shows when the stored state matches the locked marker
          if (lock2.equals(lockedValue)) {
              img_lock.setVisibility(View.VISIBLE);
          } else {
              // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not
              // a row is locked.
              img_lock.setVisibility(View.INVISIBLE);
          }

        return convertView22;
            // Repeats case 2 step by step. The only difference is the arguments of the decoded
            // constant passed to lookup.
            case 3:
                ScreenMetrics screenMetrics63 =
                new ScreenMetrics((Activity) context);
                int mWidth63 = (int) screenMetrics63.width;
                screenMetrics63.getHeight();
                mWidth63 = mWidth63 * 18 / 1280;
                SettingsStore settingsStore53 = (SettingsStore) MiscUtils.createDefault();
                String StoredLevel53 = settingsStore53.getString(settingKey, defaultValue);
                Category categoriesModel3 = new RecordDatabase(
                context
                ).getRecord(
                StoredLevel53
                );

                LayoutInflater mInflater223 = (LayoutInflater) context.getSystemService(inflaterService);
                View convertView223 =
                mInflater223.inflate(
                R.layout.activity_cat_parental_item, parent, false);
                LiveStreamsDBModel = items.get(position);

                TextView txt_cat_name3 = convertView223.findViewById(R.id.txt_cat_name_ch);
                ImageView img_lock3 = convertView223.findViewById(R.id.img_lock);

                txt_cat_name3.setText(LiveStreamsDBModel.get(nameKey).toUpperCase());
                SqlStore sqlStore3 = new SqlStore(context);
                String lock3 = sqlStore3.lookup(
                LiveStreamsDBModel.get(idKey),
                StringDecoder.StringDecryptor("ScKit-9b6f797029ff79fb61229a4317ed14d8","ScKit-46089ca34f19f2f6"),
                categoriesModel3.id);

                if (lock3.equals(lockedValue)) {
                img_lock3.setVisibility(View.VISIBLE);
                } else {
                img_lock3.setVisibility(View.INVISIBLE);
                }

                return convertView223;
            // Same flow as cases 2 and 3, with the setting held in StoredPosition and a different
            // decode argument for the lookup constant.
            case 1:
                ScreenMetrics screenMetrics2 =
                new ScreenMetrics((Activity) context);
                int mWidth2 = (int) screenMetrics2.width;
                screenMetrics2.getHeight();
                mWidth2 = mWidth2 * 18 / 1280;
                SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
                String StoredPosition = settingsStore.getString(settingKey, defaultValue);
                Category categoriesModel2 = new RecordDatabase(
                context
                ).getRecord(
                StoredPosition
                );
                LayoutInflater mInflater2 = (LayoutInflater) context.getSystemService(inflaterService);
                View convertView2 =
                mInflater2.inflate(
                R.layout.activity_cat_parental_item, parent, false);
                LiveStreamsDBModel = items.get(position);

                TextView txt_cat_name2 = convertView2.findViewById(R.id.txt_cat_name_ch);
                ImageView img_lock2 = convertView2.findViewById(R.id.img_lock);

                txt_cat_name2.setText(LiveStreamsDBModel.get(nameKey).toUpperCase());
                SqlStore sqlStore = new SqlStore(context);
                String lock = sqlStore.lookup(
                LiveStreamsDBModel.get(idKey),
                StringDecoder.StringDecryptor("ScKit-301b89b106567d2cbd1d317d4c987187","ScKit-4c633c4f38330930"),
                categoriesModel2.id);

                if (lock.equals(lockedValue)) {
                    img_lock2.setVisibility(View.VISIBLE);
                } else {
                    img_lock2.setVisibility(View.INVISIBLE);
                }

                return convertView2;
      // Any other viewType, including 4, binds a recording row.
      default:
          LayoutInflater mInflater7 = (LayoutInflater) context.getSystemService(inflaterService);
        View convertView7 =
            mInflater7.inflate(R.layout.activity_recording_list_item, parent, false);

          LiveStreamsDBModel = items.get(position);

          TextView txt_ep_title = convertView7.findViewById(R.id.txt_ep_title);
          TextView txt_ep_no = convertView7.findViewById(R.id.txt_ep_no);
          TextView txt_ep_season = convertView7.findViewById(R.id.txt_ep_season);
          TextView txt_watched = convertView7.findViewById(R.id.txt_watched);

          txt_ep_title.setText(
                  LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-727f211901ea0c6ce89cb0bc3ff86a4d","ScKit-c3214ce870c8e130")));
          // When the compared field equals the decoded constant, txt_ep_no shows only its own
          // field. Otherwise it shows that field, a separator, the compared field and a closing
          // string.
          if (LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-e260c01c8e0749e7fa8426d54cfe4fdc","ScKit-c3214ce870c8e130")).equals(StringDecoder.StringDecryptor("ScKit-3cbb3c04875e407f39386ce954fddcf5","ScKit-c3214ce870c8e130"))) {
              txt_ep_no.setText(LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-7a7b4f28af0542f9d84e2b610f960354","ScKit-c3214ce870c8e130")));
          } else {
              txt_ep_no.setText(LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-7a7b4f28af0542f9d84e2b610f960354","ScKit-c3214ce870c8e130")) + StringDecoder.StringDecryptor("ScKit-435d7cb91050ba87802d0782d056ff8a","ScKit-313fc7161b253c0d") + LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-e260c01c8e0749e7fa8426d54cfe4fdc","ScKit-c3214ce870c8e130")) + StringDecoder.StringDecryptor("ScKit-7cdf1b3eae7b3b32082167dc03fced3d","ScKit-313fc7161b253c0d"));
          }
          txt_ep_season.setText(LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-ffd8c1c6a6c59ac45dfd7cd67746e788","ScKit-313fc7161b253c0d")));

          // The status field is lowercased first, so matching ignores case. A row without this
          // field throws NullPointerException here.
          if (LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-4eee8d1660597c9034e17bb9ecde3bde","ScKit-313fc7161b253c0d")).toLowerCase().equals(StringDecoder.StringDecryptor("ScKit-9b4c21a08adcd224e520589c6c021bc3","ScKit-361f3d673eea9fd0"))) {

              // For the first status, Methods.compareTime checks the current time against the same
              // field shown in txt_ep_no. Its result picks between two label and colour pairs.
              if (Methods.compareTime(Methods.getCurrentTime(), LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-7a7b4f28af0542f9d84e2b610f960354","ScKit-c3214ce870c8e130"))).equals(StringDecoder.StringDecryptor("ScKit-37e0f6114be74ab92232c06e6dd6f9a3","ScKit-361f3d673eea9fd0"))) {
                  txt_watched.setText(StringDecoder.StringDecryptor("ScKit-c4bcf04fc7ad3712f0fe3ff11767c8c9","ScKit-361f3d673eea9fd0"));
                  // Color.parseColor throws IllegalArgumentException if the decoded string is not
                  // a valid colour.
                  txt_watched.setBackgroundColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-d4ef9c0a18d5c165363f1c3d2fd4fbb5","ScKit-361f3d673eea9fd0")));
              } else {
                  txt_watched.setText(StringDecoder.StringDecryptor("ScKit-47f68f5eb7b6c1866bca9b95860e5064","ScKit-4417c145f6a604bc"));
                  txt_watched.setBackgroundColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-d76beaa073c152fa92d636e715e3e714","ScKit-4417c145f6a604bc")));
              }
          } else if (LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-4eee8d1660597c9034e17bb9ecde3bde","ScKit-313fc7161b253c0d")).toLowerCase().equals(StringDecoder.StringDecryptor("ScKit-23e925301688cfad79507fa3585d6004","ScKit-4417c145f6a604bc"))) {
              txt_watched.setText(StringDecoder.StringDecryptor("ScKit-8ebc5f322b469601431c4099a33caecc","ScKit-4417c145f6a604bc"));
              txt_watched.setBackgroundColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-c08ff96b2203be27ef7b1a5b1ce8dbf2","ScKit-4417c145f6a604bc")));
          } else if (LiveStreamsDBModel.get(StringDecoder.StringDecryptor("ScKit-4eee8d1660597c9034e17bb9ecde3bde","ScKit-313fc7161b253c0d")).toLowerCase().equals(StringDecoder.StringDecryptor("ScKit-7147b02a2c8620328ad1f5743b604382","ScKit-803fe79aab4bc6ad"))) {
              txt_watched.setText(StringDecoder.StringDecryptor("ScKit-419f315696f168f94777207f5d015cf0","ScKit-803fe79aab4bc6ad"));
              txt_watched.setBackgroundColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-aab42174767441718c70076ccf8edbdd","ScKit-803fe79aab4bc6ad")));
          } else {
              // A status matching none of the three constants hides the badge with GONE. Each row
              // view is newly inflated, so no branch has to set it back to VISIBLE.
              txt_watched.setVisibility(View.GONE);
          }

        return convertView7;
    }
  }
}
