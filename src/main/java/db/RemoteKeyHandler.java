package db;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.h1_2;

import broadcast.BroadcastRegistry;

import app.di.StoreLocator;

import com.synolix.orplayer.util.Methods;

import settings.SettingsStore;

import java.util.HashMap;

import lb.CommandHandler;

import stringkit.protect.runtime.codec.support.strings.StringDecoder;

/**
 * Handles remote key commands. A value either becomes an injected key press or is forwarded as
 * broadcasts, and each broadcast only goes out when its own settings flag is on.
 */
public class RemoteKeyHandler extends CommandHandler {

	/**
	 * This is the class name with a decoded suffix. It also serves as an intent action further
	 * down, so changing it changes who receives that broadcast.
	 */
	public static final String logTag = RemoteKeyHandler.class.getName() + StringDecoder.StringDecryptor("ScKit-3946e21b5163c78d1a8ecefe6b892918d67cea306c90ecc94028c4efff6369c0","ScKit-9dfb34adfefd0e72"); 
	public Context context;

	/**
	 * The type goes to the superclass. The context is kept for every broadcast this handler sends.
	 */
	public RemoteKeyHandler(int type, Context context) {
		super(type);
		this.context = context;
	}

	/**
	 * Only type-1 requests are acted on; all others get a FAILURE result. Unrecognised values
	 * still return SUCCESS and send nothing.
	 */
	@Override
	public Result handleCommand(Request req) {
		// The request must be a MapRequest, because any other Request subtype throws
		// ClassCastException here.
		MapRequest request = (MapRequest) req;
		if (request.type == 1) {
			HashMap<String, String> data = (HashMap) request.getMap();
			String key = StringDecoder.StringDecryptor("ScKit-63e1e69b2c8aab348dee1e4c613c857f","ScKit-9dfb34adfefd0e72"); 
			// The map must hold this key. The value is used without a null check, so a missing
			// entry throws on the first equals.
			String value = data.get(key);

			// This is created on every call, even on paths that only broadcast. Each
			// sendKeyDownUpSync waits until the injected event is handled.
			Instrumentation instrumentation = new Instrumentation();

			// D-pad left, right, up, down and centre are injected as key events
			if (value.equals(StringDecoder.StringDecryptor("ScKit-29e2318eecdd8a6b8e19bd71065c7064","ScKit-9dfb34adfefd0e72"))) {
				// These are the KeyEvent codes DPAD_LEFT (21), DPAD_RIGHT (22), DPAD_UP (19),
				// DPAD_DOWN (20) and DPAD_CENTER (23).
				instrumentation.sendKeyDownUpSync(21);
			} else if (value.equals(StringDecoder.StringDecryptor("ScKit-c20b8826510b3868d2c104aa80e45d51","ScKit-fc7aaeed3ae53b6b"))) {
				instrumentation.sendKeyDownUpSync(22);
			} else if (value.equals(StringDecoder.StringDecryptor("ScKit-d8356539fc38a160dfd16907384900a4","ScKit-fc7aaeed3ae53b6b"))) {
				instrumentation.sendKeyDownUpSync(19);
			} else if (value.equals(StringDecoder.StringDecryptor("ScKit-f9862728ec5f460c091d56512ef6bf77","ScKit-fc7aaeed3ae53b6b"))) {
				instrumentation.sendKeyDownUpSync(20);
			} else if (value.equals(StringDecoder.StringDecryptor("ScKit-6ac626f5b19be53b31e4e724b6da200f","ScKit-fc7aaeed3ae53b6b"))) {
				instrumentation.sendKeyDownUpSync(23);
			} else {
				// The strings decoded here are shared by the broadcast branch and the marker
				// branch below. Both use the same action and flag pairs, so a change to one pair
				// affects both paths.
				boolean isBroadcastCommand = value.equals(StringDecoder.StringDecryptor("ScKit-483e59cd713870c7ec813d69f0085514","ScKit-fc7aaeed3ae53b6b"));
				String actionKeykode = StringDecoder.StringDecryptor("ScKit-dabcb58d1ef97c70a39d1b40558e7b16f5645610fac844753d934e85d03368d0","ScKit-fc7aaeed3ae53b6b");
				String actionKeyup = StringDecoder.StringDecryptor("ScKit-f552a09fa2180e210db3028c87923930a9507cf79837b6d89c37fe58a96c5082","ScKit-fc7aaeed3ae53b6b");
				String MEDIA_BTN_ENTER_FROM_MATERAC = StringDecoder.StringDecryptor("ScKit-0c45ad1c95c9e29afffc26055dab90d9ad95edaac0699c758050fe5e37ce597b","ScKit-ed70383ed8037130");
				String MEDIA_BTN_LEFT_FROM_MATERAC = StringDecoder.StringDecryptor("ScKit-25e1d2778575262e38fbe1c9640f4f9da41d483c85f1aba72ea46c109704511a","ScKit-ed70383ed8037130");
				String MEDIA_BTN_RIGHT_FROM_MATERAC = StringDecoder.StringDecryptor("ScKit-a0728ed79ca1a9fac54244e5cebcd692b48f1e76a14a00abf95c81222198b71a","ScKit-ed70383ed8037130");
				String MEDIA_BTN_UP_FROM_MATERAC = StringDecoder.StringDecryptor("ScKit-eb687b0e62aa774545c6116168ddca21d970b14ab4be91d49f7f7854156d0418169f031a3e2998ff0067bb1e4789f600","ScKit-ed70383ed8037130");
				String MEDIA_BTN_DOWN_FROM_MATERAC = StringDecoder.StringDecryptor("ScKit-2dfd53aa9286a44b71a697131e80b5994f0d2c6a390648e92c990f7a898275bcba4d357d13a90ebebdeb7fb0bacd6faa","ScKit-ed70383ed8037130");
				String MEDIA_BTN_ENTER_FROM_MATERAC1 = StringDecoder.StringDecryptor("ScKit-c9e6e387177dad682dc93c5a246bfffdde6a6d923e09eb1d6f67ebd9203b512fba4d357d13a90ebebdeb7fb0bacd6faa","ScKit-ed70383ed8037130");

				String MEDIA_BTN_ENTER_FROM_MATERAC_KEY = StringDecoder.StringDecryptor("ScKit-b7c10eceae4a8d269a854451c934027f","ScKit-ed70383ed8037130");
				// Each enabled flag sends its own broadcast in the order listed, so one value can
				// reach up to five receivers. Every flag defaults to false, which means nothing is
				// sent until the flags are set.
				if (isBroadcastCommand) {
					// Settings are looked up again for each flag, so a flag changed part way
					// through applies to the checks that follow.
					if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_ENTER_FROM_MATERAC1, false)) {
						Intent intent = h1_2.a(MEDIA_BTN_RIGHT_FROM_MATERAC, MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value);
						BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
					}
					if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-e84f0290489b09207fb5e50c8b1fed30bce7b6201dce09433754794e229f6384","ScKit-ed70383ed8037130"), false)) {
						Intent intent = h1_2.a(StringDecoder.StringDecryptor("ScKit-b5ab22fd07c12ad97d0c2d17f33dcbfe9d2b851e7460cc65b1c129f00a48701d","ScKit-205b20cdeda292cb"), MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value);
						BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
					}
					if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_LEFT_FROM_MATERAC, false)) {
						Intent intent = h1_2.a(MEDIA_BTN_ENTER_FROM_MATERAC, MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value);
						BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
					}
					if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_DOWN_FROM_MATERAC, false)) {
						Intent intent = h1_2.a(actionKeyup, MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value);
						BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
					}
					if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_UP_FROM_MATERAC, false)) {
						Intent intent = h1_2.a(actionKeykode, MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value);
						BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
					}
				} else {
					// Every player command here is gated by the same playerSetting flag and sent
					// with the playerAction action. The extra is stored under the lookup key, not
					// the broadcast extra key used elsewhere.
					String mainPLayerKeyUp = StringDecoder.StringDecryptor("ScKit-7a020cfd1f0247604959e6f72cfd99d4","ScKit-205b20cdeda292cb");
					boolean isMainPlayerKeyUp = value.equals(mainPLayerKeyUp);
					String playerAction = StringDecoder.StringDecryptor("ScKit-51365c3612f51e61c57462495bf37f18af52617396f606571e079e82e5ab8e641515d813e19d4cfc682ab8ac475dfa27","ScKit-205b20cdeda292cb");
					String playerSetting = StringDecoder.StringDecryptor("ScKit-6160a7ab1782b3444421fbb2281cf047bb00a564e9fc140fe1d2986103fb18a056df647800dc276ab47d4e39b22850f9","ScKit-205b20cdeda292cb");
					// These commands go out as global broadcasts
					if (isMainPlayerKeyUp) {
						if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
							Intent intent = h1_2.a(playerAction, key, mainPLayerKeyUp);
							this.context.sendBroadcast(intent);
						}
					} else {
						String mainPLayerKeyBack = StringDecoder.StringDecryptor("ScKit-6faaa57aacfe34c541b92ec7ebd600b5","ScKit-205b20cdeda292cb");
						if (value.equals(mainPLayerKeyBack)) {
							if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
								Intent intent = h1_2.a(playerAction, key, mainPLayerKeyBack);
								this.context.sendBroadcast(intent);
							}
						} else {
							String mainPLayerKeyOK = StringDecoder.StringDecryptor("ScKit-de5288540dc6b0e41f9086f3fa6ed05a","ScKit-205b20cdeda292cb");
							if (value.equals(mainPLayerKeyOK)) {
								if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
									Intent intent = h1_2.a(playerAction, key, mainPLayerKeyOK);
									this.context.sendBroadcast(intent);
								}
							} else {
								String whitvernierKEYRadio = StringDecoder.StringDecryptor("ScKit-c55a0e6d5e725f646f0725cb2261a92c","ScKit-79ce4e7febab1afe");
								if (value.equals(whitvernierKEYRadio)) {
									if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
										Intent intent = h1_2.a(playerAction, key, whitvernierKEYRadio);
										this.context.sendBroadcast(intent);
									}
								} else {
									String whitvernierKEYVernier = StringDecoder.StringDecryptor("ScKit-7cdf34555a57c429079e3d53b15735bf","ScKit-79ce4e7febab1afe");
									if (value.equals(whitvernierKEYVernier)) {
										if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
											Intent intent = h1_2.a(playerAction, key, whitvernierKEYVernier);
											this.context.sendBroadcast(intent);
										}
									} else {
										String whitvernierKEYAMP = StringDecoder.StringDecryptor("ScKit-98f8649e94e848316b3bef958eb363f7","ScKit-79ce4e7febab1afe");
										if (value.equals(whitvernierKEYAMP)) {
											if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
												Intent intent = h1_2.a(playerAction, key, whitvernierKEYAMP);
												this.context.sendBroadcast(intent);
											}
										} else {
											String whitvernierKEYSOUND = StringDecoder.StringDecryptor("ScKit-169a2c33051fc469e1a6cf7626f674df","ScKit-79ce4e7febab1afe");
											if (value.equals(whitvernierKEYSOUND)) {
												if (((SettingsStore) StoreLocator.getSettings()).getBoolean(playerSetting, false)) {
													Intent intent = h1_2.a(playerAction, key, whitvernierKEYSOUND);
													this.context.sendBroadcast(intent);
												}
											// Volume up, volume down, mute and back are injected as key events
											} else if (value.equals(StringDecoder.StringDecryptor("ScKit-141449dc442f9e6e4c0ccc974b9d6c35","ScKit-79ce4e7febab1afe"))) {
												// These are the KeyEvent codes VOLUME_UP (24),
												// VOLUME_DOWN (25), VOLUME_MUTE (164) and BACK (4).
												instrumentation.sendKeyDownUpSync(24);
											} else if (value.equals(StringDecoder.StringDecryptor("ScKit-02d59b02acc44399f0bd7e5953ed9b00","ScKit-72f1f9fec87ddb20"))) {
												instrumentation.sendKeyDownUpSync(25);
											} else if (value.equals(StringDecoder.StringDecryptor("ScKit-b34250733f6095caad68f0982615dd1d","ScKit-72f1f9fec87ddb20"))) {
												instrumentation.sendKeyDownUpSync(164);
											} else if (value.equals(StringDecoder.StringDecryptor("ScKit-39ade21f9d2eb404f29547f3dfdf7e27","ScKit-72f1f9fec87ddb20"))) {
												instrumentation.sendKeyDownUpSync(4);
											} else if (value.equals(StringDecoder.StringDecryptor("ScKit-ec8ace9f9320dd4031c2ff947157bbb3","ScKit-72f1f9fec87ddb20"))) {
												// Nothing is sent on this path. The value is swapped
												// for one of two strings depending on
												// Methods.isStatusActive(), and that string is what
												// the SUCCESS result returns.
												if (Methods.isStatusActive()) {
													value = StringDecoder.StringDecryptor("ScKit-ed2ecd3eab7d956480940d91235f257f","ScKit-72f1f9fec87ddb20");
												} else {
													value = StringDecoder.StringDecryptor("ScKit-dc1369e9abb8aaa5f0d6ac90904d77c9","ScKit-72f1f9fec87ddb20");
												}
											} else {
												// This check is reached only after every exact match
												// above has failed. A value equal to one of those
												// commands is never tested for the marker.
												String marker = StringDecoder.StringDecryptor("ScKit-d61783482e0811d1bc514ddd06d5f439","ScKit-76bd02ec2665d2f0");
												// Values carrying the marker are forwarded with the marker removed
												if (value.contains(marker)) {
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_ENTER_FROM_MATERAC1, false)) {
														Intent intent = new Intent(MEDIA_BTN_RIGHT_FROM_MATERAC);
														// replaceAll reads the marker as a regular
														// expression, while contains() above matches it
														// literally. The two agree only while the marker
														// holds no regex metacharacters. Every occurrence is
														// removed, so with marker M, "xMyM" becomes "xy".
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-172cb251423aaf74407292c64a2784930622594573ca5782359032e0bd2b3ab63f97c5524a4633b8bcf922f9c1ea2383","ScKit-76bd02ec2665d2f0"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-2a1b4e6b54c29d81fdfb3863e592571c8188abc9e276bff1bd0be8bbc2566b70","ScKit-76bd02ec2665d2f0"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-2f30070e357a1a9a2bc34954c89772336fac6a1e9018c5cda6e2342b13be6755","ScKit-76bd02ec2665d2f0"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-7d31203bef0451ce90881a551ccdbc52","ScKit-76bd02ec2665d2f0"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-5ec4fa02f5c1a949796bb57ab6be1d9ea75e1e7be361b8aeeea4d6493dd2422a7465bdb09bb3c1c0efe044a73857ed13","ScKit-4aeea94bdb10d562"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-e179207fab376edd762cbae79bf95d65634a16fae0255e137971081352995076","ScKit-4aeea94bdb10d562"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-bb7ed44e88a8629f10edd9c3735e0758d41721d630547bd73fd7216c222f90fa7465bdb09bb3c1c0efe044a73857ed13","ScKit-4aeea94bdb10d562"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-06e22ba8cf12a9567a0f9d3ff9578793634a16fae0255e137971081352995076","ScKit-4aeea94bdb10d562"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-3711d418496da6559329020029cc1a781b7e642df49cb7370a351591a91207721c028baf02e0fe6bdd8a73da198c5e1c","ScKit-4aeea94bdb10d562"), false)) {
														// This flag sends two broadcasts with the same
														// stripped value: first with logTag as the action,
														// then with the action decoded below.
														Context broadcastContext = this.context;
														String stripped = value.replaceAll(marker, "");
														if (stripped != null) {
															Intent intent = new Intent(logTag);
															intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, stripped);
															BroadcastRegistry.getInstance(broadcastContext).sendBroadcast(intent);
														}
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-70916a87ef44325de3cc1425e5939714ea010adf9ca5bf11c89127405874dec1","ScKit-17b4075bc293ce5a"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-562be072c16ea5ca4878b65e0f563f28097ca26470f2a4f49d85cbb921ed19bf","ScKit-17b4075bc293ce5a"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-43b09a07a022ff49071f837ce53e1ba8","ScKit-17b4075bc293ce5a"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(StringDecoder.StringDecryptor("ScKit-dc060f41776914743f9c9b42b14249f1bbfea7e004a6a462fa859963e7a790de","ScKit-17b4075bc293ce5a"), false)) {
														Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-16bac262ab0d09c1a97f7cbe141ba5d7","ScKit-17b4075bc293ce5a"));
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_LEFT_FROM_MATERAC, false)) {
														Intent intent = new Intent(MEDIA_BTN_ENTER_FROM_MATERAC);
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_DOWN_FROM_MATERAC, false)) {
														Intent intent = new Intent(actionKeyup);
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
													if (((SettingsStore) StoreLocator.getSettings()).getBoolean(MEDIA_BTN_UP_FROM_MATERAC, false)) {
														Intent intent = new Intent(actionKeykode);
														intent.putExtra(MEDIA_BTN_ENTER_FROM_MATERAC_KEY, value.replaceAll(marker, ""));
														BroadcastRegistry.getInstance(this.context).sendBroadcast(intent);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// The value returned may be the one rewritten by the status branch, not the one
			// received.
			return CommandHandler.createResult(Result.Status.SUCCESS, StringDecoder.StringDecryptor("ScKit-71074332200d51fdab9f0d368d7a9aaa","ScKit-5993298764702f95"), value);
		}
		return CommandHandler.createResult(Result.Status.FAILURE, StringDecoder.StringDecryptor("ScKit-67722c60697c36938ced9203fb7e9c33","ScKit-5993298764702f95"),StringDecoder.StringDecryptor("ScKit-1abc5427a6c535a94ccade64fe0f84e1f5990b6696e54ef6d4c43a28b05141fc88462f1562cbff1d0f3666c8d025c798","ScKit-5993298764702f95"));
	}
}
