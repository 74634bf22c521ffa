package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import app.ads2.ChannelLoader;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Adapter with two row kinds picked by mode: 0 gives settings rows with a status label, any other
 * value gives country rows with a flag. The mode is final, so one adapter never mixes the two
 * kinds.
 */
public class OptionListAdapter extends BaseAdapter {
    public Context context;
    public String[] items;
    public final int mode;

    /**
     * Both branches store the given references as they are, so later writes to the array show up
     * on the next redraw.
     */
    public OptionListAdapter(Context context, String[] items, int mode) {
        this.mode = mode;

        switch (mode) {
            case 0:

                this.context = context;
                this.items = items;

                break;
            default:

                this.context = context;
                this.items = items;

                break;
        }
    }

    @Override
    public int getCount() {

        // Row count is the array length in every mode; a null array makes this throw.
        switch(mode){
            case 0:

                return items.length;
            default:

                return items.length;
        }
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is exposed, so click handlers have to read items by position
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        String CONTEXT_SERVICE = StringDecoder.StringDecryptor("ScKit-ab6fbe8ae386c96958f347fcafc55dbc","ScKit-95a65474cadc1744");

        String Status = "";

        switch (mode) {
            case 0:

                // Every status block reads the same private preferences file, named by
                // Config.BUNDLE_ID.
                SharedPreferences mLoginPreferences = context.getSharedPreferences(
                        Config.BUNDLE_ID, Context.MODE_PRIVATE);

                // The decoded service name must give back a LayoutInflater, or the cast throws.
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                        CONTEXT_SERVICE);
                // A fresh row is inflated on every call and convertView is ignored, so no text or
                // colour carries over from an earlier position.
                convertView = mInflater.inflate(R.layout.activity_other_settings_item, null);
                final TextView name = convertView.findViewById(R.id.txt_item);
                final TextView items = convertView.findViewById(R.id.txt_status);
                name.setText(this.items[i]);
                // Colour and empty text are set before any check, so a row whose label matches no
                // block, or whose preference key is absent, shows a blank status.
                items.setTextColor(Color.parseColor(StringDecoder.StringDecryptor("ScKit-c5287d5de9dc3ee601d23931f169e17c","ScKit-95a65474cadc1744")));
                items.setText("");

                // Decoded once per row and reused as the shown text for every block that matches.
                String Activated = StringDecoder.StringDecryptor("ScKit-b065549cf242563f1acb4097ef285290","ScKit-95a65474cadc1744");

                // Each block pairs one label with one expected value of the same preference key.
                // The blocks are separate ifs, not else-ifs, so every block is tested; if two
                // labels were equal, the later block's result would stand.
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-4213e543afdb03f0adf1e9f3fb306ad2","ScKit-95a65474cadc1744"))) {
                    // contains is checked first, and a stored SharedPreferences string is never
                    // null, so getString does not return its null default here and Status.equals
                    // gets a real string.
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        // Any other stored value leaves the status blank, the same as a missing
                        // key.
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-6110a2ca5a6752c5f286000e8942ed68","ScKit-95a65474cadc1744"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-8595e5a65fab51ff80e5299eedabd650","ScKit-d22f3aa784c32530"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-3680cd5208d72d7abb73e3e9c10677f9","ScKit-d22f3aa784c32530"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-a1113a7cf5d99ca4abba085410775f3d8041348ac680c80ea4aab66cde5cf774","ScKit-d22f3aa784c32530"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-69eda95543eb2cf0ec045ea0b43a4e67","ScKit-d22f3aa784c32530"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-813666efdec219c541d62132c83ffa06","ScKit-d22f3aa784c32530"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-827fe99a7a4799f89fe29f331a014ced","ScKit-d22f3aa784c32530"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-295312aa05e13fdd68ea7226c4f3f456","ScKit-28091c1ea74ce90b"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-19a046ccd2ca0632fcb2d2941cf59e4d","ScKit-28091c1ea74ce90b"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-3dcd8b9178957a73562512d5bbb58c50","ScKit-28091c1ea74ce90b"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-074763cb3ad53b51651af75ab252d22d","ScKit-28091c1ea74ce90b"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-d3ec98ef93af5f670a06abd5405c75b2b820e0b46477e82714e6c4e13cff5335","ScKit-7606927b140eaafa"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-fa79851155524f9383e5500c3f6961e5","ScKit-7606927b140eaafa"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-9e05a2d16f486f035af648510f8cfd951a8c266ea4975e1294c88b1ec43a4d03","ScKit-7606927b140eaafa"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-39c7e6e7112274c51ba96abfd3258820","ScKit-7606927b140eaafa"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-5e3001028c25c885390cf59ef00f36db","ScKit-6aa0b2f2b7d5c437"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-7c19c9606bb0279009ad27d513fdfe62","ScKit-6aa0b2f2b7d5c437"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-24faffae88f45bbd48546d8b845ffbab","ScKit-6aa0b2f2b7d5c437"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-621766f900e2fe400e65f03fd8aee573","ScKit-6aa0b2f2b7d5c437"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-cf36450ae35aadc647863c0026a7f0ed60085439778d4ee429bd1ceef89069fe","ScKit-6aa0b2f2b7d5c437"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-fcac59ca2ebd99b435f43326daf26032","ScKit-50a1e1ad8da45c42"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-aa3b902982a3b144707f0186250bedb6","ScKit-50a1e1ad8da45c42"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-80b35f765b8af6425d253d21e26ea8bc","ScKit-50a1e1ad8da45c42"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-daf648921eace0501c7783accd6877e0","ScKit-50a1e1ad8da45c42"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-1f39d96828b606f6a2e49fa5e1194d2b","ScKit-e9586e5a9632f5c7"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-d4804aeda82f51191cb4bdf25d79a424","ScKit-e9586e5a9632f5c7"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-edd86def4f6b19f317c9b711607e492a","ScKit-e9586e5a9632f5c7"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-81a365ce7672313e3a756a106e652800","ScKit-e9586e5a9632f5c7"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-1dc149ef4795fd61cebef3567d140da6","ScKit-1caea95c3be8106d"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }
                if (this.items[i].equals(StringDecoder.StringDecryptor("ScKit-3eeea3e456af080f02a129f85ceb425c","ScKit-1caea95c3be8106d"))) {
                    if(mLoginPreferences.contains(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"))) {
                        Status = mLoginPreferences.getString(StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), null);
                        if (Status.equals(StringDecoder.StringDecryptor("ScKit-55a5acf654d4f31e2e946ce58050a224","ScKit-1caea95c3be8106d"))) {
                            items.setText(Activated);
                        } else {
                            items.setText("");
                        }
                    }
                }

                break;
            default:

                LayoutInflater mInflater1 = (LayoutInflater) context.getSystemService(
                        CONTEXT_SERVICE);
                // Country rows use their own layout and never touch preferences.
                convertView = mInflater1.inflate(R.layout.activity_openvpn_country_locations, null);
                final TextView mCountryName = convertView.findViewById(R.id.txt_country_name);
                final ImageView mImageFlag = convertView.findViewById(R.id.img_flag);

                // The raw entry is both the shown text and the input for the country code below.
                mCountryName.setText(this.items[i]);

                // Flag drawable is looked up by name from the country entry
                String resName = StringDecoder.StringDecryptor("ScKit-c41f4a2f9fe56276345ff4c40b0631be","ScKit-92afe100fadbc109") + ChannelLoader.getCountryCode(this.items[i]).toLowerCase();

                // getIdentifier looks up the name in the package named by Config.BUNDLE_ID and
                // returns 0 when no resource of that name and type exists. A code of "DE" gives
                // the decoded prefix followed by "de".
                mImageFlag.setImageResource(context.getResources().getIdentifier(resName, StringDecoder.StringDecryptor("ScKit-7f3807b2e70ff5bc2fa3fae429ff0a83","ScKit-92afe100fadbc109"), Config.BUNDLE_ID));

                break;
        }

        // The returned view is always the one inflated in this call.
        return convertView;
    }
}
