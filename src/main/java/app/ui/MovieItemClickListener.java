/*
 * Opens MovieInfoActivity for a clicked search result, packing the item's fields and a play URL
 * into the intent. The item is found by the position stored in the view's tag and read from the
 * fragment's moviesList maps. Stored settings supply a base address and two values that are
 * encrypted and URL-encoded into a stream URL. That URL is used only when the item has no URL of
 * its own, and a series link is added when a stored type setting matches.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.di.MessageFormatter;
import app.di.MiscUtils;
import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.encryption.Encrypt;
import settings.SettingsStore;
import urls.UrlBuilder;

import secure.kit.core.util.crypto.strings.StringDecoder;

public class MovieItemClickListener implements View.OnClickListener {
                public final SearchFragment.MovieAdapter holder;

                public MovieItemClickListener(SearchFragment.MovieAdapter holder) {
                    this.holder = holder;
                }

                @Override
                public void onClick(View view) {
                    // The tag must parse as a decimal integer and must index an existing entry in
                    // moviesList, or get throws.
                    int itemPosition = Integer.parseInt(view.getTag().toString());
                    SearchFragment fragment = holder.fragment;

                    String encoding = StringDecoder.StringDecryptor("ScKit-a951c74703317310d230c510d989fb89", "ScKit-c90868fb23159268");

                    // Overwrites the fragment's query with a field of the clicked item; the same
                    // field is read again below and sent as an extra.
                    fragment.query = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-71eea39dd8617de0e05c4eafdb1498f4", "ScKit-c90868fb23159268"));

                    // Both settings default to an empty string, so a missing entry is still passed
                    // through Encrypt.
                    String value1 = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-df17aac55ac3788af6fd904626b751b046cb1ae6accd7dfd5d74a2b01356d02a", "ScKit-c90868fb23159268"), ""));

                    String value2 = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-3e2bceb2b72bb27dd932f6fb9ff51e3da77271d406050e24106166dcc3d2e240", "ScKit-c90868fb23159268"), ""));
                    // If the encoding name is not supported, the exception is swallowed and the
                    // encrypted values are used without URL encoding.
                    try {
                        value1 = java.net.URLEncoder.encode(value1, encoding);
                        value2 = java.net.URLEncoder.encode(value2, encoding);
                    } catch (java.io.UnsupportedEncodingException ignored) {

                    }

                    String vodId = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-41a71e41860cce355d25ab6469a1a77f", "ScKit-c90868fb23159268"));
                    String plot = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-a96998876c95c65d8197328a1e3d1c56", "ScKit-c90868fb23159268"));
                    fragment.query = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-71eea39dd8617de0e05c4eafdb1498f4", "ScKit-c90868fb23159268"));

                    // vodUrl must be non-null, because equals is called on it below; plot must
                    // also be non-null when the series branch runs.
                    String vodUrl = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-e24cfecc9020113146b7780d8558154e", "ScKit-e3ad5d2f38cc4c79"));
                    String playlistId = fragment.moviesList.get(itemPosition).get(StringDecoder.StringDecryptor("ScKit-83a8dee1037ab55b2ae421a2ad008fe0423ea41949e9f4ec9cb53743f9c6665e", "ScKit-e3ad5d2f38cc4c79"));

                    // When the setting is missing or equals its default, the base is the encrypted
                    // form of a second setting; any other stored value is used as the base
                    // unchanged.
                    String regexPattern = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ca04a12c796568bddd0a01c93c15fbf2", "ScKit-e3ad5d2f38cc4c79"), StringDecoder.StringDecryptor("ScKit-68d0e4c4e515ed4d35c1d22f70971845", "ScKit-e3ad5d2f38cc4c79")).equals(StringDecoder.StringDecryptor("ScKit-68d0e4c4e515ed4d35c1d22f70971845", "ScKit-e3ad5d2f38cc4c79")) ? Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-eb10b5f30c92d62432c2484600a8bfc5b2f0f27f40ef4033746201cd6d37b59b", "ScKit-e3ad5d2f38cc4c79"), "")) : ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ca04a12c796568bddd0a01c93c15fbf2", "ScKit-e3ad5d2f38cc4c79"), StringDecoder.StringDecryptor("ScKit-68d0e4c4e515ed4d35c1d22f70971845", "ScKit-e3ad5d2f38cc4c79"));

                    // Joins the base, value1 and value2 with two fixed pieces, then appends the
                    // second piece once more after value2.
                    String streamUrl = UrlBuilder.concat(regexPattern, StringDecoder.StringDecryptor("ScKit-6f746750d827f3e4377f57a5ebbe1b03", "ScKit-e3ad5d2f38cc4c79"), value1, StringDecoder.StringDecryptor("ScKit-3342d0960eb12d86dca8a6b341279f9e", "ScKit-e3ad5d2f38cc4c79"), value2).append(StringDecoder.StringDecryptor("ScKit-3342d0960eb12d86dca8a6b341279f9e", "ScKit-e3ad5d2f38cc4c79")).toString();

                    ((SettingsStore) MiscUtils.createDefault()).preferences.edit().putString(StringDecoder.StringDecryptor("ScKit-69de4f0fa48934f768b261d963fbccd4", "ScKit-e3ad5d2f38cc4c79"), StringDecoder.StringDecryptor("ScKit-3fcef7c2263c44d5ef4732ac6763e4fb", "ScKit-98c7d1061839c0ff")).apply();

                    Intent intent = new Intent(fragment.requireActivity(), MovieInfoActivity.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-41a71e41860cce355d25ab6469a1a77f", "ScKit-c90868fb23159268"), vodId);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-71eea39dd8617de0e05c4eafdb1498f4", "ScKit-c90868fb23159268"), fragment.query);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-a96998876c95c65d8197328a1e3d1c56", "ScKit-c90868fb23159268"), plot);
                    // Only an empty item URL makes the listener assemble one from the stream URL,
                    // the query, a fixed piece and the playlist id; otherwise the item's own URL
                    // is sent unchanged.
                    if (vodUrl.equals("")) {
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-879c7f4b5a8dd288215d0277cc393714", "ScKit-98c7d1061839c0ff"), MessageFormatter.format(
                                android.support.v4.media.d_2.a(streamUrl), fragment.query, StringDecoder.StringDecryptor("ScKit-1e4efd42c04877c7d9b933f38827c72d", "ScKit-98c7d1061839c0ff"), playlistId));
                    } else
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-879c7f4b5a8dd288215d0277cc393714", "ScKit-98c7d1061839c0ff"), vodUrl);
                    String vodType = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-20ec4aa6135b65705af7af9c50f482ed", "ScKit-98c7d1061839c0ff"), StringDecoder.StringDecryptor("ScKit-780d642dc0373492f637d26d2b3aafa8", "ScKit-98c7d1061839c0ff"));
                    // The series extra is added only when the stored type, which has its own
                    // default, equals this one value; other types send no such extra.
                    if (vodType.equals(StringDecoder.StringDecryptor("ScKit-1856972338030936baa148baef210431", "ScKit-98c7d1061839c0ff"))) {
                        String seriesStream = "";
                        // An empty plot leaves the series extra as an empty string rather than
                        // skipping it.
                        if (!plot.equals("")) {
                            // Both calls to replaceAll treat their first argument as a regular
                            // expression, and the second replacement removes its matches entirely.
                            String seriesBase = plot.replaceAll(StringDecoder.StringDecryptor("ScKit-ff40731c8bd7e5516b6ff9517c7628b7", "ScKit-98c7d1061839c0ff"), StringDecoder.StringDecryptor("ScKit-c937d4af6de5eb4bc756a30d70a00a2e", "ScKit-98c7d1061839c0ff")).replaceAll(StringDecoder.StringDecryptor("ScKit-645312992b58a05942ad68a4f18f659f", "ScKit-7ff47b67c32b9130"), "");
                            String seriesEncrypted = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-eb10b5f30c92d62432c2484600a8bfc5b2f0f27f40ef4033746201cd6d37b59b", "ScKit-e3ad5d2f38cc4c79"), ""));
                            // replaceAll also reads '$' and '\' in the encrypted value as
                            // replacement syntax, so the value is substituted as a pattern rather
                            // than as literal text.
                            seriesStream = seriesBase.replaceAll(StringDecoder.StringDecryptor("ScKit-a9d173019d0d58dc431195c4f7dc54bf", "ScKit-7ff47b67c32b9130"), seriesEncrypted);
                        }
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-58009777ae32e1108de22f85f3583d79", "ScKit-7ff47b67c32b9130"), seriesStream);
                    }
                    String currentPosition = String.valueOf(itemPosition);
                    // The position is sent as a String extra, so the receiver has to read it as a
                    // string, not as an int.
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-2e51e66476cb29aac4265138c3c2f64a", "ScKit-7ff47b67c32b9130"), currentPosition);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    fragment.requireActivity().startActivity(intent);
                }
            }
