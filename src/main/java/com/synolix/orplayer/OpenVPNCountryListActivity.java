/*
 * Shows a pick-list of strings and hands the chosen one back through a static field. onCreate
 * decrypts a long, fixed set of values into serverEntries, builds an OptionListAdapter over them
 * and binds it to the ListView. It then wires two ways out. Tapping a row copies the string at
 * that row's position into OpenVPNAddConfigActivity.v and closes the screen, while the close
 * button closes it without writing anything. No result Intent is ever set, so any screen that
 * needs the choice must read that static field after this activity finishes. The array, views and
 * listeners are rebuilt on every onCreate.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import app.security.strings.crypto.codec.util.KeyDecryptor;

import app.ui.OptionListAdapter;

import xc725.brplaybr.com.R;

/**
 * A single-screen Activity with no menu, saved-state handling or result code; all of its work
 * happens inside onCreate, and user input is handled by the two anonymous listeners registered
 * there.
 */
public class OpenVPNCountryListActivity extends Activity {
    /**
     * Assigned during field initialization, which runs before onCreate, so it is already non-null
     * when it is passed to the adapter; it is the same object as the activity itself.
     */
    public Context context = this;
    /**
     * Stays null until onCreate looks it up, and it is only used there to attach the click
     * listener that closes the screen.
     */
    public ImageButton closeButton;
    /**
     * Bound in onCreate to the list view in the layout. It receives the adapter, the focus request
     * and the item-click listener, in that order.
     */
    public ListView countryListView;
    /**
     * Filled once per onCreate. Its indices are the row positions the list reports on a tap, so
     * element order is the order rows are offered and returned. The array holds repeats: each of
     * the six locals decrypted first appears at two indices, so two different rows can yield an
     * identical string.
     */
    public String[] serverEntries;

    /**
     * Runs once per activity instance. Every step below depends on the earlier ones, because the
     * views must exist before listeners attach and the array must be filled before the adapter is
     * built from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to be called. Skipping it makes Activity
        // throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout and must come before the findViewById calls, because those lookups
        // search only the view tree that this call installs.
        setContentView(R.layout.activity_openvpn_country_list);
        // findViewById returns null when the id is missing from the inflated layout; that would
        // surface as a NullPointerException at setOnClickListener below. A view of another type
        // would instead fail here with a ClassCastException.
        closeButton = (ImageButton) findViewById(R.id.btn_close);
        // Same lookup pattern for the list. If this is null, the first failure is at setAdapter,
        // before any listener is attached.
        countryListView = (ListView)findViewById(R.id.listView);
        // The first six entries are decrypted once and reused further down the list
        String firstEntry = KeyDecryptor.decrypt("ScKit-81e8218795f02d935e451111bf9464ac","ScKit-df2c0ef4fc86401a");
        // Shares its second argument with the call above. It reappears just before the last repeat
        // of firstEntry near the end of the array, so those two repeats sit in reverse order of
        // their first use.
        String secondEntry = KeyDecryptor.decrypt("ScKit-8e990d8efbcb254beeac365025b92fce","ScKit-df2c0ef4fc86401a");
        // Decrypted once but placed at two indices. Its second copy sits midway down the array,
        // right after a run of entries that share one key string.
        String thirdEntry = KeyDecryptor.decrypt("ScKit-10642990ee40d281f35efc3e9e12a0e5","ScKit-df2c0ef4fc86401a");
        // Starts a new key string that is shared with the next call. Its repeat appears later than
        // thirdEntry's repeat, after another group of three calls that share a key.
        String fourthEntry = KeyDecryptor.decrypt("ScKit-c9185883c25519b098fa7dcb96a12d22","ScKit-eac6f241560955f5");
        // Its second copy lands in the later part of the array, between two calls that share one
        // key string, which is later than the repeat of sixthEntry.
        String fifthEntry = KeyDecryptor.decrypt("ScKit-5e67fd196881da2f13def7ec50a0cabd","ScKit-eac6f241560955f5");
        // The last cached value. Its key string is also used by the next two elements of the
        // array, so the shared-key groups do not line up with the six cached locals.
        String sixthEntry = KeyDecryptor.decrypt("ScKit-7dd41e44cadcb16ef853054ccc2deae2","ScKit-5650465bd4d838bd");
        // Every element is decrypted here, on the main thread, before the list is shown, so
        // startup time grows with the number of entries. Entries can be added or removed anywhere,
        // because the only reader is serverEntries[position] in the click handler and no other
        // index is hard-coded. Because of the repeats, a tap on either copy of a cached value
        // stores an equal string, for example both rows holding thirdEntry give the same result.
        serverEntries = new String[]{
            firstEntry,
            secondEntry,
            thirdEntry,
            fourthEntry,
            fifthEntry,
            sixthEntry,
            KeyDecryptor.decrypt("ScKit-51c16721cc9064477936fefa51fb3f3a","ScKit-5650465bd4d838bd"),
            KeyDecryptor.decrypt("ScKit-2276edcbf09e8c312bb7e5b75ea1b5331abb25fcf500a308fbbd943bae548e6a","ScKit-5650465bd4d838bd"),
            KeyDecryptor.decrypt("ScKit-2e061cc522f117f2c9b324f812298acc","ScKit-0771e9ae6c9b837f"),
            KeyDecryptor.decrypt("ScKit-a552307134c0950fa15ee95734fea7f1877354bfec875c71bedfddd187e6ab77","ScKit-0771e9ae6c9b837f"),
            KeyDecryptor.decrypt("ScKit-562ae67ee2722d62db763c4f85fb90df","ScKit-bb3df9b210602ffa"),
            KeyDecryptor.decrypt("ScKit-0f3314e50c187991b27ded202e1aaa35","ScKit-bb3df9b210602ffa"),
            KeyDecryptor.decrypt("ScKit-79fd0a97186748274c3cddf04e1b6501","ScKit-bb3df9b210602ffa"),
            KeyDecryptor.decrypt("ScKit-41b0688b7c90b4876d0e164dfb7af633","ScKit-d0af381289be3db0"),
            KeyDecryptor.decrypt("ScKit-8e9785c5b5906ed25794059e8f6fbea2","ScKit-d0af381289be3db0"),
            KeyDecryptor.decrypt("ScKit-c31fc3c1390bb0ddafb81924e2b4d3e5","ScKit-187cdc9806ef705e"),
            KeyDecryptor.decrypt("ScKit-aa6c1f58805e555b1c2cf72504de0993","ScKit-187cdc9806ef705e"),
            KeyDecryptor.decrypt("ScKit-b27ad879bf70ed7208cc73bc499d2bad","ScKit-187cdc9806ef705e"),
            KeyDecryptor.decrypt("ScKit-8812d03aa7d00916c2750bd4e32df78c","ScKit-b487e02e03b624bf"),
            KeyDecryptor.decrypt("ScKit-f428100d848c755b5c80951216c91c9a","ScKit-b487e02e03b624bf"),
            KeyDecryptor.decrypt("ScKit-501092c5a6e40d8e8ba24861065521ae700be24bdfc385a4c88e168d7c1da57a","ScKit-b487e02e03b624bf"),
            KeyDecryptor.decrypt("ScKit-37c3353cf10acd31c737a075f96f0cfe","ScKit-39d54df0668133a8"),
            KeyDecryptor.decrypt("ScKit-b0f1f04fceddd28b607f9cb6923aa528","ScKit-39d54df0668133a8"),
            KeyDecryptor.decrypt("ScKit-5c961f4494aa5f020784a54762a12ac8","ScKit-4c0a5d84a0d04f9c"),
            KeyDecryptor.decrypt("ScKit-25ffd2f4dad6320a45e4d2248360cf68","ScKit-4c0a5d84a0d04f9c"),
            KeyDecryptor.decrypt("ScKit-73a5daaf3014072b61f315b76f8952d5","ScKit-069a03e60c8041ae"),
            KeyDecryptor.decrypt("ScKit-026592827f4e71cd765a2f8844a6af48","ScKit-069a03e60c8041ae"),
            KeyDecryptor.decrypt("ScKit-253fd59f935f2d8ac72036ea7332e787","ScKit-069a03e60c8041ae"),
            KeyDecryptor.decrypt("ScKit-b71376152e493c5e83840345d72e4f5c","ScKit-44010657c08dc586"),
            KeyDecryptor.decrypt("ScKit-49c93b141425e87a5818b31c0f559593","ScKit-44010657c08dc586"),
            KeyDecryptor.decrypt("ScKit-a8f6e3fa4f4197f9f601823fd6fd771dba1912551a7e6329ff97b2d4da8e4c81","ScKit-d6715741e95f7044"),
            KeyDecryptor.decrypt("ScKit-dc780dd4f6ebcbb31f6f2f327e3cd350","ScKit-d6715741e95f7044"),
            KeyDecryptor.decrypt("ScKit-92cdd653e7d72f77d9be4d54442b56b3","ScKit-7129e5ab2355bb01"),
            KeyDecryptor.decrypt("ScKit-166f531a8cdeabb8b54803036e6b7669","ScKit-7129e5ab2355bb01"),
            KeyDecryptor.decrypt("ScKit-a9bb690166f30acb0f86a68e4c75f9bc","ScKit-6bc0db40d57f3503"),
            KeyDecryptor.decrypt("ScKit-577fe6b57547a5a81275f86ac45d45d5","ScKit-6bc0db40d57f3503"),
            KeyDecryptor.decrypt("ScKit-c8d951ade055aa8c838f7db4d26e019c","ScKit-6bc0db40d57f3503"),
            KeyDecryptor.decrypt("ScKit-c9e160e40c6efa7b95e765bddc83e11d","ScKit-43b467a1c7aab063"),
            KeyDecryptor.decrypt("ScKit-72eb88c6fd58b01a8e4614eae56fce70","ScKit-43b467a1c7aab063"),
            KeyDecryptor.decrypt("ScKit-694a65446e2dbd4278208b09f6c654ca","ScKit-aac3c1399d6c0772"),
            KeyDecryptor.decrypt("ScKit-1f450376a8ee3425793d6d6b98ff04a616a8796556bee3012c77f2d3327ebef4","ScKit-aac3c1399d6c0772"),
            KeyDecryptor.decrypt("ScKit-38b87ec632cf37c2c05822d113f019d3dd7823ac61ba1bfffe40c4108ddccead","ScKit-e21d25a3fa6c3dc3"),
            KeyDecryptor.decrypt("ScKit-0036dd070f11be6303a1b0f18c3eb9941874de08f56e99e5846de5961a5eff132e07bae8dcd615a8b08110198b834546","ScKit-e21d25a3fa6c3dc3"),
            KeyDecryptor.decrypt("ScKit-242739ffc6cdd08e0838571268402f8e","ScKit-b7d681f5e97eabc8"),
            KeyDecryptor.decrypt("ScKit-9d614dc48fe5474d23c83a1eb0a7751f","ScKit-b7d681f5e97eabc8"),
            KeyDecryptor.decrypt("ScKit-7a818e7c115cede90b8f88ff5e2d6d0fa20e7ec00a906ec80ca84a6fda4ef871","ScKit-b7d681f5e97eabc8"),
            KeyDecryptor.decrypt("ScKit-1f10d521428d879570da50239556b17f","ScKit-990557b4d5f0ce2f"),
            KeyDecryptor.decrypt("ScKit-4ef4e0f3dcd21db23b877eba9b912cfc","ScKit-990557b4d5f0ce2f"),
            KeyDecryptor.decrypt("ScKit-f7e31c8509777a3e48c83a3f3856ce85","ScKit-2f0c560efeeba522"),
            KeyDecryptor.decrypt("ScKit-a24c2b2f468b0fafcd784cf50e824425","ScKit-2f0c560efeeba522"),
            KeyDecryptor.decrypt("ScKit-4aaea9b360063906a95fb1a8dfe64e50","ScKit-1300f3ab9b803c13"),
            KeyDecryptor.decrypt("ScKit-55c2b9e36aaa540e46aa41910953bd97","ScKit-6f80baab263a3384"),
            KeyDecryptor.decrypt("ScKit-44b4c82661a6ee79cf1dc63b78e0588c91776cc9e4478bc4013c073b92312554","ScKit-13efed79e274193c"),
            KeyDecryptor.decrypt("ScKit-6b1eb04de666d90116ee8e9cbb6b8e6c","ScKit-13efed79e274193c"),
            KeyDecryptor.decrypt("ScKit-95a18eeefcba744a16b9731fdf2253f2","ScKit-13efed79e274193c"),
            KeyDecryptor.decrypt("ScKit-2c4a186173b7bf545aba72fe27cc93c9cadd4fcb8e27757a7bc4a9e010613dfd","ScKit-4d0574add1c8779e"),
            KeyDecryptor.decrypt("ScKit-8124daffa31b84bf1765f39806d983d2","ScKit-4d0574add1c8779e"),
            KeyDecryptor.decrypt("ScKit-0a9e5f610b82b1e7e82a0743dba6bdd8","ScKit-4d0574add1c8779e"),
            thirdEntry,
            KeyDecryptor.decrypt("ScKit-8b23e6ef78d713e67d2883aa86614775","ScKit-4d0574add1c8779e"),
            KeyDecryptor.decrypt("ScKit-bf71803943cbbfc013bbedcca00237c5","ScKit-e4578036833c6160"),
            KeyDecryptor.decrypt("ScKit-04efed51e09554a48834f253d271cb0b","ScKit-e4578036833c6160"),
            KeyDecryptor.decrypt("ScKit-e173afe35739cdf7c29b17ad6f0d261ee6a5f51626c7adc8defbb589b20e65da","ScKit-e4578036833c6160"),
            KeyDecryptor.decrypt("ScKit-08530fb0a5f9cda752b24ae78d01cb26","ScKit-9f0349bbd9424342"),
            KeyDecryptor.decrypt("ScKit-8fb3ac046d9eeac7eab81a01e7f30b86","ScKit-9f0349bbd9424342"),
            KeyDecryptor.decrypt("ScKit-184105b4cf4e7b5808742757175a2152","ScKit-9f0349bbd9424342"),
            KeyDecryptor.decrypt("ScKit-57625e7703e119e2d24836c2b9919863","ScKit-440dfc20a2843267"),
            KeyDecryptor.decrypt("ScKit-859c4e2c90ac71d0f224e3e3b2822fe7","ScKit-440dfc20a2843267"),
            KeyDecryptor.decrypt("ScKit-ae9590066a6d6d9abc16dd33f11d763b","ScKit-440dfc20a2843267"),
            KeyDecryptor.decrypt("ScKit-8deafaeb5dccb2061f27b13397ffcb78","ScKit-a965bbc731f11004"),
            KeyDecryptor.decrypt("ScKit-f8e9f4d8897fa4d0e0555aec53930abc","ScKit-a965bbc731f11004"),
            KeyDecryptor.decrypt("ScKit-0c48fec563aa80fee4ecc174c959dd7f","ScKit-a965bbc731f11004"),
            KeyDecryptor.decrypt("ScKit-9765adec6b838c6b365df96db8613b95","ScKit-a965bbc731f11004"),
            KeyDecryptor.decrypt("ScKit-b8b2b2793682257881443af11af12cb9d3fa9fb562f32120804115b55f11886b","ScKit-522b85cfb623b080"),
            KeyDecryptor.decrypt("ScKit-ca1cabaa22727d82251306cae9c1fff0","ScKit-522b85cfb623b080"),
            KeyDecryptor.decrypt("ScKit-b3cdfec85f91a5838af3fa052928a56b","ScKit-522b85cfb623b080"),
            fourthEntry,
            KeyDecryptor.decrypt("ScKit-8de4bc25fcbb7fbb2158ad1376ec7086","ScKit-2dddaf3aaea47c24"),
            KeyDecryptor.decrypt("ScKit-c557686276a09286e66ffd155676f755","ScKit-2dddaf3aaea47c24"),
            KeyDecryptor.decrypt("ScKit-e1f6088df374050b0af6daea9e815f45","ScKit-2dddaf3aaea47c24"),
            KeyDecryptor.decrypt("ScKit-9cd871b1bbe944025bc54b88737b1d6c","ScKit-da6f421e9c152823"),
            KeyDecryptor.decrypt("ScKit-39eaf8af479b66537c0fbe7d2df71d85","ScKit-da6f421e9c152823"),
            KeyDecryptor.decrypt("ScKit-cb74ff71c9a6665f3a2017b2e2dc3456","ScKit-da6f421e9c152823"),
            KeyDecryptor.decrypt("ScKit-918da6bb3d1552b386fcf15e8244e51a","ScKit-0e2a1bb1e6ddb8a2"),
            KeyDecryptor.decrypt("ScKit-b0a6e538e08a7261b85fbf3421be0cba","ScKit-0e2a1bb1e6ddb8a2"),
            KeyDecryptor.decrypt("ScKit-30be94aeb23eba7d80dab1da0e550a6a","ScKit-0e2a1bb1e6ddb8a2"),
            KeyDecryptor.decrypt("ScKit-3f5c281dbf005756b4bb16d725c6ad90","ScKit-855ec04ec62c7e0f"),
            KeyDecryptor.decrypt("ScKit-06822d0022e911aca37474943c1b6b00f5749856f441da08eb8a98788fc92e7b","ScKit-855ec04ec62c7e0f"),
            KeyDecryptor.decrypt("ScKit-6c0a8eb195957e4ebef8e6f06bc99e9dd59108a2929feb998ccf9565c2108aef","ScKit-d40e58be74401a13"),
            KeyDecryptor.decrypt("ScKit-9617f30b3cf454ab140276d2774a3c34","ScKit-d40e58be74401a13"),
            KeyDecryptor.decrypt("ScKit-82d9a7e15f4922cebc727bdab68f4012bbfefdd29fd00b5c1c121d7c05c47fd1","ScKit-d40e58be74401a13"),
            KeyDecryptor.decrypt("ScKit-aea0c81f8e7c93c99d7d9a5baac751a1","ScKit-795ba710efcac975"),
            KeyDecryptor.decrypt("ScKit-5b6c6f8c1c807b2aa103ab9a2fd28c68","ScKit-795ba710efcac975"),
            KeyDecryptor.decrypt("ScKit-00d594952f443522a62bc56f101f5121","ScKit-49bf35cb8244b0e1"),
            KeyDecryptor.decrypt("ScKit-468d88153f06f09fa0b6e91195d8239e","ScKit-49bf35cb8244b0e1"),
            KeyDecryptor.decrypt("ScKit-89bf4d99bd603444ceb494fe9566e724","ScKit-49bf35cb8244b0e1"),
            KeyDecryptor.decrypt("ScKit-78c80bc61341519d8f67a5c22919d0edd56c73e73ccb3b2a8d55d47620e473f8","ScKit-c9eeff4bbae4322a"),
            KeyDecryptor.decrypt("ScKit-d449721ecc4ca9360dd759ff14ddd69b","ScKit-c9eeff4bbae4322a"),
            KeyDecryptor.decrypt("ScKit-abf8d711ff8e37161ec726c60f202085","ScKit-c9eeff4bbae4322a"),
            KeyDecryptor.decrypt("ScKit-b2a903099091ec080e88e23a984926b9","ScKit-ca0abb499432df86"),
            KeyDecryptor.decrypt("ScKit-5e0cbd807188a4c2e7f1c7084349c473","ScKit-ca0abb499432df86"),
            KeyDecryptor.decrypt("ScKit-f16380c0a085389e795fc280f26e0ccc","ScKit-ca0abb499432df86"),
            KeyDecryptor.decrypt("ScKit-576684f21a6f4d2242c404e7e7200f45","ScKit-f5f56d0654750b98"),
            KeyDecryptor.decrypt("ScKit-6681dc74e7578da870d36cb92144cdc6","ScKit-f5f56d0654750b98"),
            KeyDecryptor.decrypt("ScKit-eab14394cb5b33a82b6b23c8baae1cad","ScKit-f5f56d0654750b98"),
            KeyDecryptor.decrypt("ScKit-e85062fb5c1777db3cf1f9607b5586cdf3be04e5da03f68b1aa6c6396ec2e933","ScKit-d01efd400d1c932c"),
            KeyDecryptor.decrypt("ScKit-28752d976b24a25f25927ced298813ad","ScKit-d01efd400d1c932c"),
            KeyDecryptor.decrypt("ScKit-6ecb684c6f84a56186243363ecdd42e6","ScKit-d01efd400d1c932c"),
            KeyDecryptor.decrypt("ScKit-7d2cf05cf2eb8fff99e9d9c1e0544a57","ScKit-8d9975638846cf9b"),
            sixthEntry,
            KeyDecryptor.decrypt("ScKit-9aa4d8a55d82cf82bf8e111b4c8ffcec","ScKit-8d9975638846cf9b"),
            KeyDecryptor.decrypt("ScKit-1e72805b74f63749da62dc2b83b8f8b6","ScKit-be69eb4f8510b82d"),
            KeyDecryptor.decrypt("ScKit-0a1e61ead23d4fd128385eb47a8bc583","ScKit-be69eb4f8510b82d"),
            KeyDecryptor.decrypt("ScKit-cbc86ce17fd6f529a419824d0ac306d7","ScKit-be69eb4f8510b82d"),
            KeyDecryptor.decrypt("ScKit-cb43cdf57a33938d13b0e779600cb2c9372d516382a594f02193a7539fb02ce4","ScKit-dad99f076ae103fa"),
            KeyDecryptor.decrypt("ScKit-64e74d768a52b9aab889a554f73a78c6","ScKit-dad99f076ae103fa"),
            KeyDecryptor.decrypt("ScKit-f86d865abcd14ec5a9eb80d95cbf1519","ScKit-dad99f076ae103fa"),
            KeyDecryptor.decrypt("ScKit-65428a321043188c3f6701790255266d","ScKit-e193df9cb547569e"),
            KeyDecryptor.decrypt("ScKit-1150966ea74573157d9fbcddff5ffeb7c536bf8a0a60f89df29ff688329950ba","ScKit-e193df9cb547569e"),
            KeyDecryptor.decrypt("ScKit-1fc32d8c4d8970f339c7b074848fe280","ScKit-e193df9cb547569e"),
            KeyDecryptor.decrypt("ScKit-6c4cd1cf3e8f33cb09bd3ae676430ca0","ScKit-dad9bc79b6389dea"),
            KeyDecryptor.decrypt("ScKit-7fe2952cbad49aff77912caafe51c93d","ScKit-dad9bc79b6389dea"),
            KeyDecryptor.decrypt("ScKit-8b31ad12c23fbbb2b91102f6e86b8b61","ScKit-1ae329c3f6125786"),
            KeyDecryptor.decrypt("ScKit-22ae2ef511f9a59c77c8cacd82ceaff3","ScKit-1ae329c3f6125786"),
            KeyDecryptor.decrypt("ScKit-3be49eb8adf4d1c820144286c53fa73e","ScKit-1ae329c3f6125786"),
            KeyDecryptor.decrypt("ScKit-8eb5b235baa636929cf7a121f763c446","ScKit-2397a25a5c65b241"),
            KeyDecryptor.decrypt("ScKit-a2e9a3cf552ec5d31fe04228089bf225","ScKit-2397a25a5c65b241"),
            KeyDecryptor.decrypt("ScKit-eda956c8969fbc5ede5a3fcc682ccacb","ScKit-834f8c3ecc281459"),
            KeyDecryptor.decrypt("ScKit-5edc89010000a468810302d8c3e9986f","ScKit-834f8c3ecc281459"),
            KeyDecryptor.decrypt("ScKit-ddac2e79b0bd869b08858b95d66797a3","ScKit-834f8c3ecc281459"),
            KeyDecryptor.decrypt("ScKit-a3b8ae61ca1c9ff59db194f9d907c091","ScKit-0b6daf5918fc466d"),
            KeyDecryptor.decrypt("ScKit-d97c8218d77e95c94f3f0db7761fabe2","ScKit-0b6daf5918fc466d"),
            KeyDecryptor.decrypt("ScKit-9c83c7bf23275ffebab197d8250d2020","ScKit-54347fa8dc8f23f5"),
            KeyDecryptor.decrypt("ScKit-30c7c3804858b5ee33ce1aa9b4b3a8d2","ScKit-54347fa8dc8f23f5"),
            KeyDecryptor.decrypt("ScKit-21befd104bebe17b3111ebc958977bf2","ScKit-54347fa8dc8f23f5"),
            KeyDecryptor.decrypt("ScKit-59ed0dd41c8f9f6d12350be6d84b2ab1","ScKit-1475ab1564dffc3e"),
            KeyDecryptor.decrypt("ScKit-0a9525d2e8d557566162b30213950608","ScKit-1475ab1564dffc3e"),
            KeyDecryptor.decrypt("ScKit-dca27553c2d3463b04d1ae7382f27a21","ScKit-a1626153415deac4"),
            KeyDecryptor.decrypt("ScKit-72b3c7202e2b4f5c326fa80b368d34b2","ScKit-a1626153415deac4"),
            KeyDecryptor.decrypt("ScKit-b1fd0792c776d2381bc86218963fc3b1286e363045e59defba3ab4463e1a7117","ScKit-a1626153415deac4"),
            KeyDecryptor.decrypt("ScKit-0531c8101f52a68c6b1c4f63288f89c9","ScKit-1710517283d62201"),
            KeyDecryptor.decrypt("ScKit-08cc3617d7d3f1eceb07add6d1a3b9dd","ScKit-1710517283d62201"),
            KeyDecryptor.decrypt("ScKit-3c14876852ba6e7ae3557a4b27945302","ScKit-5fbdbda38bba9cd2"),
            KeyDecryptor.decrypt("ScKit-4e77825bf29f886a78386fd30e610fa0","ScKit-5fbdbda38bba9cd2"),
            KeyDecryptor.decrypt("ScKit-d7cf74fd95549a41b81b6615b1fe6626","ScKit-5fbdbda38bba9cd2"),
            KeyDecryptor.decrypt("ScKit-37f0e824321ee76e4f1fba89a019ecefe25a4d1fa8d0a09c540154bf920726a9","ScKit-c9140809f779b15b"),
            KeyDecryptor.decrypt("ScKit-d3b684606ed9b70188cc6603821ac65753bb3b44058302c0e53c1f2103149302","ScKit-c9140809f779b15b"),
            KeyDecryptor.decrypt("ScKit-c662b84d3cbcb24127bbc1bfe23ac968","ScKit-fde126dd4b19676d"),
            KeyDecryptor.decrypt("ScKit-d0f8dd6c0cdca247e04a7bddbc25ce6f","ScKit-fde126dd4b19676d"),
            KeyDecryptor.decrypt("ScKit-44209681cd75a6288386cd2bb793e3f8","ScKit-eba2f8cae9a53c14"),
            KeyDecryptor.decrypt("ScKit-1499de600a68831cfc6dff25930ac3aa","ScKit-eba2f8cae9a53c14"),
            KeyDecryptor.decrypt("ScKit-dcdae3aa87d8bb5b86a13c08ebc67836","ScKit-eba2f8cae9a53c14"),
            KeyDecryptor.decrypt("ScKit-e972adf056bf5cc8d5cea2e4cf5b2bba","ScKit-f297084f338ca046"),
            KeyDecryptor.decrypt("ScKit-fab6e8ea888c5ee640aca6c640b893c5","ScKit-f297084f338ca046"),
            KeyDecryptor.decrypt("ScKit-2ac973a1dfc3280c3d54b407665c03a4","ScKit-8dd74d063ede1ae5"),
            KeyDecryptor.decrypt("ScKit-75d9f1f38efb1ccfa67df54782a13251","ScKit-8dd74d063ede1ae5"),
            KeyDecryptor.decrypt("ScKit-9d8a5b31f49ca3b3b0cfce18ca95a200","ScKit-8dd74d063ede1ae5"),
            KeyDecryptor.decrypt("ScKit-7273b02e82b31097d515b79a6d7a25d18c7d710f1ba183efc97c90638ef1c385","ScKit-eedceb0c64af36d4"),
            KeyDecryptor.decrypt("ScKit-cdc81fd6f4c2a3cd4738bc6f527f376d","ScKit-eedceb0c64af36d4"),
            KeyDecryptor.decrypt("ScKit-a10bdd0c012e8b16a6f87088225529f5","ScKit-b58882a39c888b0b"),
            KeyDecryptor.decrypt("ScKit-9cac06d99d26b486c39e477efae5e763","ScKit-b58882a39c888b0b"),
            KeyDecryptor.decrypt("ScKit-1d62e06ad317dbb4b2d8a169c3f9c171","ScKit-bd299d0d842bc9b1"),
            fifthEntry,
            KeyDecryptor.decrypt("ScKit-f9063343cd04415398df2c5c5a8bcb18","ScKit-bd299d0d842bc9b1"),
            KeyDecryptor.decrypt("ScKit-f1cc38b0f82bbe48fc2491d26b5b30ba","ScKit-ae9f64d4772bbcbf"),
            KeyDecryptor.decrypt("ScKit-54f5594cfd231c52666ae90d47a75d17","ScKit-ae9f64d4772bbcbf"),
            KeyDecryptor.decrypt("ScKit-81b39569a301ca342c8494fab38f4479","ScKit-ae9f64d4772bbcbf"),
            KeyDecryptor.decrypt("ScKit-a779a37daa91f44289d98fabbc394a35","ScKit-39c53af48c04d442"),
            KeyDecryptor.decrypt("ScKit-2fac595326a4b6e7530d275730262fb0","ScKit-39c53af48c04d442"),
            KeyDecryptor.decrypt("ScKit-1f05546912d9af62f4f7e302f1503acf","ScKit-5c7f891dad895e61"),
            KeyDecryptor.decrypt("ScKit-967f95d31870e0cfcb032f178f22249b","ScKit-5c7f891dad895e61"),
            KeyDecryptor.decrypt("ScKit-7f27da4bb94ef604104eae9edbe16806","ScKit-883970e9154e99b7"),
            KeyDecryptor.decrypt("ScKit-b8100adf22eacd6aa96e81905939f3943bae52c37d625513e9958124c13c06a1","ScKit-883970e9154e99b7"),
            KeyDecryptor.decrypt("ScKit-b41e760a6b44550c7cbe80f9717efb2c84adab47a26c416ba919c0160063b4f3","ScKit-1ca21cae79c2667e"),
            KeyDecryptor.decrypt("ScKit-d309caffe401cd59406333c4ceb9a9f7","ScKit-1ca21cae79c2667e"),
            KeyDecryptor.decrypt("ScKit-9707538992f2304582bbb3f696989fe5","ScKit-3bd99d7b4ff4be0d"),
            KeyDecryptor.decrypt("ScKit-769eb13e2880c40fe81f643495dd955c","ScKit-3bd99d7b4ff4be0d"),
            KeyDecryptor.decrypt("ScKit-354161680444cddd87c0c82829518e777ab89c41c3b3c64560b80eb407241ddb","ScKit-a284f14f5afac3fc"),
            KeyDecryptor.decrypt("ScKit-22c64cc9bfb00bbe6e8cb570847c77c7","ScKit-a284f14f5afac3fc"),
            KeyDecryptor.decrypt("ScKit-5b942333802a65d93d3394ab7cf905e6","ScKit-a284f14f5afac3fc"),
            KeyDecryptor.decrypt("ScKit-9ed21e60b4b859249e0b7112d1091595","ScKit-ce7702105bce845d"),
            KeyDecryptor.decrypt("ScKit-c66f3b430e8ed878e48c2e077afbe1ba","ScKit-ce7702105bce845d"),
            KeyDecryptor.decrypt("ScKit-f8c2e0fd5119dde02b4af4f545868c75","ScKit-d44f05abf83db049"),
            KeyDecryptor.decrypt("ScKit-c4c495fe68a4f2d88e5775a8b923a17c","ScKit-d44f05abf83db049"),
            KeyDecryptor.decrypt("ScKit-505f9942a8374d60573d9007bce244a5a09a22783ac821069a883ef9c63d1f5f","ScKit-f1ade0a0bec76f8b"),
            KeyDecryptor.decrypt("ScKit-cae92822ae4ea1cf00979b39233e0250","ScKit-f1ade0a0bec76f8b"),
            KeyDecryptor.decrypt("ScKit-35a4754e7727300af4661676734857d905651afa252a53072ee02cfc21d27e47","ScKit-1b35237f04620c4d"),
            KeyDecryptor.decrypt("ScKit-d261cda0d9c158f57b7cf41445afe231","ScKit-1b35237f04620c4d"),
            KeyDecryptor.decrypt("ScKit-b6b99d58089b93a55259b721be8fe8b3","ScKit-3abfb8d317e06aa3"),
            KeyDecryptor.decrypt("ScKit-d52ea7c5e50ae458505540964eeeb162","ScKit-3abfb8d317e06aa3"),
            KeyDecryptor.decrypt("ScKit-7c810f7eea08d46c8eff9b6ecebd6ad5","ScKit-eb4cc54e076ba82e"),
            KeyDecryptor.decrypt("ScKit-b0008a383cc03ea4c61415c36add5342","ScKit-eb4cc54e076ba82e"),
            KeyDecryptor.decrypt("ScKit-1be2b98ff5e6eee65420bf3dc88616aa","ScKit-32158abde9aabfa7"),
            KeyDecryptor.decrypt("ScKit-041047156748ac501cb9618e2f37d696","ScKit-32158abde9aabfa7"),
            KeyDecryptor.decrypt("ScKit-362f4c2f3daa09b2de8036aba8d479e3","ScKit-7d20d1fda085646b"),
            KeyDecryptor.decrypt("ScKit-511877c84cbf332d012f8e1009d5e5d2","ScKit-7d20d1fda085646b"),
            KeyDecryptor.decrypt("ScKit-fbffa45686ff216777f00be50f863c22e4c4bf962d74b4a5a911bac049416a04","ScKit-3b14f2da0ded5e61"),
            KeyDecryptor.decrypt("ScKit-d179e5141a03df90925995ea43d820ff","ScKit-3b14f2da0ded5e61"),
            KeyDecryptor.decrypt("ScKit-038ca951d3bdebd061f56255d3e45598","ScKit-79e7d526638f494e"),
            KeyDecryptor.decrypt("ScKit-a4e49972d3c3116b298652574dda8a6b","ScKit-79e7d526638f494e"),
            KeyDecryptor.decrypt("ScKit-24cadda6a385d915a551363d438a53dc","ScKit-dca52bedba569b7b"),
            KeyDecryptor.decrypt("ScKit-d218b587c84946922c3f2f41e3b18381","ScKit-dca52bedba569b7b"),
            KeyDecryptor.decrypt("ScKit-0652f0ee2a44bd58e3101a089366c8c1","ScKit-fc667f5a6be0a7bb"),
            KeyDecryptor.decrypt("ScKit-1d29a77a25d35fe030e848919e0d21a1a9578cd548c6e8472bc2fbcce5fc5c70862fd54d12b8099f0e81275b442f19f1","ScKit-fc667f5a6be0a7bb"),
            KeyDecryptor.decrypt("ScKit-cae846d63eed369934d60d8a0fe2e67b","ScKit-32543267e4dd9993"),
            KeyDecryptor.decrypt("ScKit-4f502db7c14485278969e9ccef18ee8c","ScKit-32543267e4dd9993"),
            KeyDecryptor.decrypt("ScKit-dcc80af8c9b3cbc2e97ca840732feba5","ScKit-bf300f24d8323ffe"),
            KeyDecryptor.decrypt("ScKit-7799181da5d15eca1b7ac7b400f219eb","ScKit-bf300f24d8323ffe"),
            KeyDecryptor.decrypt("ScKit-08707f68bc3d9b5b5a0d1f0212545b9b7603f00b8402068bb684d1b1430b872d","ScKit-02c363746b1a350d"),
            KeyDecryptor.decrypt("ScKit-41b9bc6b217d3907d12350deb4629b49","ScKit-02c363746b1a350d"),
            KeyDecryptor.decrypt("ScKit-393bca43cc9b26542c61760dbac7a2b4c082d6cdb01a95696f41043cfee167ef","ScKit-03b3eb57e1eeb499"),
            KeyDecryptor.decrypt("ScKit-e02ce3dae9b829cb4bba8d79296383ac","ScKit-03b3eb57e1eeb499"),
            KeyDecryptor.decrypt("ScKit-ab668f97501d656d0198aedba42da7a1","ScKit-20ffe7a6d232970b"),
            KeyDecryptor.decrypt("ScKit-c4217bfa5f6036c471fd31dae1aecea8","ScKit-20ffe7a6d232970b"),
            KeyDecryptor.decrypt("ScKit-6224471464c6246cbb30b8ad81e8b91b","ScKit-af84b32aabb17a3a"),
            KeyDecryptor.decrypt("ScKit-6b08a5a25ea30562b9790453c9961dcd","ScKit-af84b32aabb17a3a"),
            KeyDecryptor.decrypt("ScKit-93826e8b830223b5120c833b22837b62","ScKit-4b45cbafaa857723"),
            KeyDecryptor.decrypt("ScKit-8d89dfe043f67ea257b061d647aab58b","ScKit-4b45cbafaa857723"),
            KeyDecryptor.decrypt("ScKit-b1441356366157ca11e7625d149a4eb5","ScKit-c244cca8d7b3b3cc"),
            KeyDecryptor.decrypt("ScKit-fda17642ed5e067052bd37bc87a45524","ScKit-c244cca8d7b3b3cc"),
            KeyDecryptor.decrypt("ScKit-deac4be322aec30d0fa5949aa06930e27a14982bb325142c19fb7739f488c68e","ScKit-0a906bcc53a10d0c"),
            KeyDecryptor.decrypt("ScKit-b849085fdd73428f3d29700801ec5be2","ScKit-0a906bcc53a10d0c"),
            KeyDecryptor.decrypt("ScKit-e831f7bd6fe2192a877792ca50d5fa54","ScKit-7cc4662553040c2c"),
            KeyDecryptor.decrypt("ScKit-4cf93e2089ae298e21487d2c2172f6c9","ScKit-7cc4662553040c2c"),
            KeyDecryptor.decrypt("ScKit-d7d20ee717c036802b40aabec36c9d63","ScKit-cdbd58ba96fcc2b2"),
            KeyDecryptor.decrypt("ScKit-a66ffb4c4f2fc6dad83286eb05e32858","ScKit-cdbd58ba96fcc2b2"),
            secondEntry,
            KeyDecryptor.decrypt("ScKit-16571626e3851f85c7c61a231d059527b59e6280156d9e3e4ff78cdb8f942d11","ScKit-93cbcb18e0b4d08e"),
            firstEntry,
            KeyDecryptor.decrypt("ScKit-542a644277655e0e5bfe9263eaa218a9","ScKit-c4a06533ce8cdece"),
            KeyDecryptor.decrypt("ScKit-abf3355869ef13f587a362a66248431a","ScKit-c4a06533ce8cdece"),
            KeyDecryptor.decrypt("ScKit-d58ed21c5ad8e43b876a429d2bae6f6f7d20796385e92de0cce6bd91ca48fb95","ScKit-4c2d71c31ba75a39"),
            KeyDecryptor.decrypt("ScKit-6aef955ac9b0e935a430020171b1675ebc42dbb125d8ba5b344a28f4ee8a64fa","ScKit-4c2d71c31ba75a39"),
            KeyDecryptor.decrypt("ScKit-f7a6cd7d3afe3f0065a07ab2a047395b","ScKit-140c0c8b893b0b53"),
            KeyDecryptor.decrypt("ScKit-ba82c61cb4418ab497d3f9cd1d4e3e7327ce126eadada69a80fccc1cba43b975","ScKit-140c0c8b893b0b53"),
            KeyDecryptor.decrypt("ScKit-c513fb85e3090151231c3ea79e9b1571c947ae27e93004b9591dafee82de466b","ScKit-b8b84e51654b4451"),
            KeyDecryptor.decrypt("ScKit-6ac56d8db74957f2cfeef4e148e70b07","ScKit-b8b84e51654b4451"),
            KeyDecryptor.decrypt("ScKit-4abe388915fb64b150d074c58fbd4572","ScKit-b8b84e51654b4451"),
            KeyDecryptor.decrypt("ScKit-c4e6f4294710b4435f18571468e0278407d3b646c3f8e7bbe3f698128d4ffae0","ScKit-b8b84e51654b4451"),
            KeyDecryptor.decrypt("ScKit-91675e568b1ff603cbe55592a4347d40","ScKit-9ec67766e8a236e9"),
            KeyDecryptor.decrypt("ScKit-2df9022579d11cf5935a6280b581e0ef","ScKit-9ec67766e8a236e9"),
            KeyDecryptor.decrypt("ScKit-307b319e5b0646209d5bc1216e95b960","ScKit-9ec67766e8a236e9"),
            KeyDecryptor.decrypt("ScKit-b88cdfffc6a3f7b8f9986bc843150038","ScKit-9ec67766e8a236e9"),
            KeyDecryptor.decrypt("ScKit-5ea9a3eba6a1d596ec5c337281fc9268","ScKit-2321b9ecb68faa53"),
            KeyDecryptor.decrypt("ScKit-a2e299527e490aca102adef07cbf06d2","ScKit-2321b9ecb68faa53"),
            KeyDecryptor.decrypt("ScKit-4146c8503d44b1d0856c16b8c9638806","ScKit-2321b9ecb68faa53"),
            KeyDecryptor.decrypt("ScKit-f438e8cc5aac35132ff6a6041010df1e","ScKit-14490203473951f8")
        };
        // The close path ends the screen without assigning OpenVPNAddConfigActivity.v, so whatever
        // that field held before this activity opened is left unchanged for the screen underneath.
        closeButton.setOnClickListener(new View.OnClickListener() {
            // The view argument is ignored; any click on the button closes the screen.
            @Override
            public void onClick(View view) {
                // The qualified receiver makes it explicit that the outer activity finishes and
                // not the listener object. Unqualified finish() resolves to the same method here
                // too, as the item handler below shows.
                OpenVPNCountryListActivity.this.finish();
            }
        });

        // Built from the context and the array after both are set. The click handler indexes
        // serverEntries directly, so the adapter must present rows in array order, with one row
        // per element, for a tap to return the string shown in that row. The final argument is
        // passed through as given.
        OptionListAdapter adapter = new OptionListAdapter(context,serverEntries,1);
        // Attaching the adapter makes the list draw its rows. It happens before the focus request
        // so the list has content to take focus on.
        countryListView.setAdapter(adapter);
        // Makes the list able to hold focus, which is a precondition for the requestFocus call on
        // the next line to have any effect.
        countryListView.setFocusable(true);
        // Puts initial focus on the list rather than leaving it to the default focus search, so
        // directional key input moves through rows straight away. The return value, which reports
        // whether focus was taken, is not checked.
        countryListView.requestFocus();
        // Registered last, after the adapter is in place. The position the framework passes is the
        // row index within the adapter, and it is used as an array index into serverEntries.
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The id argument is unused; only position matters. The parent and view arguments are
            // ignored as well.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field at tap time, not a copy taken at creation, so it sees the array
                // assigned in this onCreate. The position stays within bounds as long as the
                // adapter reports exactly as many rows as serverEntries has elements. The value is
                // written before finish() so it is already in place when the previous screen
                // resumes.
                OpenVPNAddConfigActivity.v = serverEntries[position];
                // No setResult call precedes this, so a caller that started this screen for a
                // result receives RESULT_CANCELED. The choice reaches other code only through the
                // static field written on the line above.
                finish();
            }
        });
    }
}
