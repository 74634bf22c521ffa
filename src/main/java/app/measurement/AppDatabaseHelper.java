/*
 * Opens and prepares an Android SQLite database for an EventStore, with a one-hour back-off after
 * a failed open. getWritableDatabase first checks the failure time kept in store.cache. If an open
 * is allowed, it calls the framework open. On SQLiteException it records the time, deletes the
 * database file and retries once, and it clears the time only when that retry succeeds. The
 * framework open runs onCreate for a new file and onOpen on each successful open, and onOpen
 * passes fourteen argument sets to Runtime.ensureTable.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import app.timing.Stopwatch;
import app.di.Runtime;
import app.kit.Clock;
import kit.core.text.crypto.strings.StringDecoder;

/**
 * Holds no state of its own besides store. The back-off time lives in store.cache, so every helper
 * built on the same EventStore reads and writes the same stamp.
 */
public final class AppDatabaseHelper extends SQLiteOpenHelper {
   /**
    * Supplies cache, whose startTime and clock drive the back-off, and services, which is
    * dereferenced on every path of getWritableDatabase, onCreate and onOpen and so must not be
    * null.
    */
   public final EventStore store;

   public AppDatabaseHelper(EventStore store, Context context) {
      // Passes schema version 1 and a null CursorFactory, so the framework's default cursors are
      // used. The same name literal and key are decoded again in the recovery path of
      // getWritableDatabase to locate the file to delete.
      super(context, StringDecoder.StringDecryptor("ScKit-58e2303811f61166f564da4504c67697adeb8507687db6add6a1e4b7c993a678", "ScKit-ba66581e750389ac"), null, 1);
      this.store = store;
   }

   @Override
   public final SQLiteDatabase getWritableDatabase() {
      EventStore store = this.store;
      Stopwatch cache = store.cache;
      // Checks services up front, so a missing services object fails with NullPointerException
      // before any open is attempted rather than partway through recovery.
      Objects.requireNonNull(store.services);
      // After a failed open, further attempts are refused for one hour.
      boolean canOpen;
      // A startTime of 0 means no failure is recorded. Example: with startTime 1,000,000 and a
      // clock reading of 2,000,000, the elapsed 1,000,000 ms is below 3,600,000, so canOpen is
      // false. At a reading of 4,600,000 the elapsed time equals 3,600,000 and the open is allowed
      // again.
      if (cache.startTime == 0L || ((Clock)cache.clock).currentTimeMillis() - cache.startTime >= 3600000L) {
         canOpen = true;
      } else {
         canOpen = false;
      }

      if (canOpen) {
         try {
            // The framework open creates or opens the file and then runs onCreate and onOpen. An
            // SQLiteException thrown from those schema calls therefore lands in the catch below as
            // well.
            return super.getWritableDatabase();
         } catch (SQLiteException e) {
            Stopwatch failedCache = this.store.cache;
            // Stamps the failure time before any recovery. If the retry also fails, later calls
            // within the hour are refused by the else branch without touching the file.
            failedCache.startTime = ((Clock)failedCache.clock).currentTimeMillis();
            this.store.services.x().f.a(StringDecoder.StringDecryptor("ScKit-6925ad9e2d7891aebab62aace104bac985c36ad3eab95a6943835b640f664d67ed7b2b71c9f24c45c3e9376155b699f54fc23d27847fad36c0bf6c66d1b73fc6", "ScKit-ba66581e750389ac"));
            Objects.requireNonNull(this.store.services);
            // Decodes the same literal with the same key as the constructor's name argument, so
            // the path looked up here is built from identical inputs.
            String databaseName = StringDecoder.StringDecryptor("ScKit-58e2303811f61166f564da4504c67697adeb8507687db6add6a1e4b7c993a678", "ScKit-ba66581e750389ac");
            // Delete the broken database file and try once more.
            if (!this.store.services.a.getDatabasePath(databaseName).delete()) {
               // A false result from delete, for example when the file is already absent or cannot
               // be removed, is reported together with the name, and the retry below still runs.
               this.store.services.x().f.b(StringDecoder.StringDecryptor("ScKit-cfcc05d4953d2fae0bd7b2f485f57ee61dbe0593ab435e403546974658793e13f5a1236afe5e83b0acd089e0c791a26c", "ScKit-ba66581e750389ac"), databaseName);
            }

            try {
               // This is the second and last attempt. On success the stamp set by the first
               // failure is reset to 0, so the next call skips the time check entirely.
               SQLiteDatabase database = super.getWritableDatabase();
               this.store.cache.startTime = 0L;
               return database;
            } catch (SQLiteException retryFailure) {
               this.store.services.x().f.b(StringDecoder.StringDecryptor("ScKit-36c2c468e3cb8b197975099b6985cf6bd2a81f0322553630126f9c95b33f6517f1f8ed33267eac3dc64481af4320bc89", "ScKit-ba66581e750389ac"), retryFailure);
               // Rethrows the retry's exception, not the first one. startTime keeps the first
               // failure's time, so for the next 3,600,000 ms callers get the exception built in
               // the else branch instead of a fresh open attempt.
               throw retryFailure;
            }
         }
      } else {
         // Thrown without changing startTime, so refused calls do not extend the wait. The hour is
         // still measured from the recorded failure, and after it passes the full
         // open-delete-retry sequence becomes available again.
         throw new SQLiteException(StringDecoder.StringDecryptor("ScKit-5ffc2d82af64a2aedab0a14c1362b392cd24db4b019d358bd0191c2d6f85c699", "ScKit-ba66581e750389ac"));
      }
   }

   /**
    * The framework calls this inside the first open of a file that has no stored version, before
    * onOpen. An SQLiteException raised here aborts that open and sends getWritableDatabase into
    * its delete-and-retry path.
    */
   @Override
   public final void onCreate(SQLiteDatabase database) {
      // Creation is delegated entirely to Runtime.initDatabase, which receives the same logger
      // used elsewhere in this helper.
      Runtime.initDatabase(this.store.services.x(), database);
   }

   /**
    * Overridden as a no-op, so a file stamped with a version above 1 opens as it is. The
    * SQLiteOpenHelper default would throw SQLiteException, which getWritableDatabase would answer
    * by deleting the file.
    */
   @Override
   public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   /**
    * Runs on each successful open, for new and existing files alike, after onCreate. It makes
    * fourteen Runtime.ensureTable calls in source order, each with a decoded name, a decoded
    * definition, a third decoded string, and either an EventStore array or null.
    */
   @Override
   public final void onOpen(SQLiteDatabase database) {
      // logger and columns are scratch locals reused from call to call. services.x() is fetched
      // again before each call rather than kept once.
      com.google.android.gms.measurement.internal.b_2 logger = this.store.services.x();
      String[] columns = EventStore.COLUMNS_TO_DROP;
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-246f76d518107a0e4c092147752de2aa", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-b2f45bb092a748fb1ab8a1345f6c107988d1f4e23bff147175d62d6f78fdd9c33385e14dfd06a67dcceab561741ebe6a0fe0e5e05a8f032eb839610a94de7926e3eeca4fd9c9d1d3d98a9c2e5bf82f56d6425044e389af7445e369eef9d0f05a15b737d9a2fc14a0e0e14317017dd2ec1049da9be9a7e3c5eb1a41b8465420105f781c07cbe3f0fbc77590fba9c63efd30b5193e6be9e1c17b0d48a97e3fd53f5836dc4e284c04c09bea2912975a350789c7a9d81b461cbc3c857342bb0d478c156a459f301cda9c66c1835741efe56555fb262edcd30ab688c9022b8873d4bd", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-b3ec9dcb8515f0010efaa6aefad3239a876cae68a8e9ca26c3cc3b40b0a7372af7cc05f3ff016bbe7eb12e13631e410bf02e333b064abb14f9fd81dd58a5cae09836a8f2b43e8ecaae7d184e300a38c9", "ScKit-6719a0079c4402c4"), columns);
      // Six calls pass null instead of an array: this one and the five others that write
      // services.x() inline. The other eight pass the EventStore array loaded into columns just
      // before them.
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-fdb452534bd5ee11cb80b723da612ae46b7ed3bf199a433c85c6500c648a4738", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-b2f45bb092a748fb1ab8a1345f6c10794b3d2b8621032f4ca523546cc997eeec4cce6d8eaef31d7f5dc7be500a5d47023385e14dfd06a67dcceab561741ebe6afc43eda2e116212acc79e1daca828ab185b20c70739086c283db970ff4b1479a30c1f2769ceefbb2b9faeabd8eb597187f76ed066fb8750cc163399acf6d6398ed8788fb0a2efd810bf0733c195173c717ada08487110b42069cf66dab383f4e9496afa7acb69cd2ceb82b77b2bea71f4079b7185d7a16ef2a5b012c57e562ae41e5061c11ed57757a4af79aa91642910749d1affc243e7b1b93e6338483d418b62febfc2faab8b62493c7b430df9db5e546e1556c5af17eba1fcc7f78c9e58ca03e53d75c9c18b21129ac94d5ea91c3af8d94e05e5fae176d7491faeddcda195aed4d52d6a0b23756cc0bd06ef75b68bbc874b4d8bd4ad85e3a4341282f7230c84c358c52ee6feb4a84c1740980ae8379db911abec54544eec9628d8c21697ee546e1556c5af17eba1fcc7f78c9e58c0e0fd7768644b258e996aa9cb9efb53a3cc480417155d101536c4ebf9bdd2eb97dba21e294a8c14d00e52fb35385b1a5a735d77348d005f7db5158e02a454c7b", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-af33e895f0607851f2282d13055585497ae068d2846f9627ef7728be911d841ac2e98acd14e7b184fb1e2b32591938538c9f59756aa5bd0f820e6160a26fa0eb82b2b723e0af78c71266a53d11589c9265c8cc68856fdedbda67a8f6e9615d1e972914995f61d7687ef073df2816452e972914995f61d7687ef073df2816452e36d18a09ce483eb675f2a9ab9b98ee03f2ce7efaf9e573ba69960bc635dc4105e881f7c823ecb92c5c351d09bf1c60c9", "ScKit-6719a0079c4402c4"), null);
      logger = this.store.services.x();
      columns = EventStore.SECONDARY_COLUMNS;
      // Pairs the decoded strings with EventStore.SECONDARY_COLUMNS. Changing which array goes
      // with which name changes what ensureTable receives for that name.
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-5b402d1c6726eaed9b27963132741179", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-b2f45bb092a748fb1ab8a1345f6c10795f20b4bd18b9f8bb1f495798b69e58715dcf30388f517eafc0e67f2be4780656818c02b7e80ccf4aa4a5f610e175e114e321e39f2d3f616f875813a52bad7b941b3cbb0213292afb0a2791ac8f329cd8293733aca580461c4e0e22dcfdb35ef9c3697c9107a5e2f8244dda88738ac577c5e3e7f7cf942a3202281647442df9c5156a459f301cda9c66c1835741efe56555fb262edcd30ab688c9022b8873d4bd", "ScKit-6719a0079c4402c4"),
            StringDecoder.StringDecryptor("ScKit-619d8d9d23fc4aafab13ef117e6feb19d121e507105ddefe0823602047145f2b", "ScKit-6719a0079c4402c4"), columns);
      logger = this.store.services.x();
      columns = EventStore.TRIGGER_COLUMNS;
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-e3a672b871614bba320f17b75dfc1c99", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-cb71c833f7aaf9fa0c4632f7777aefbd22a1cd19b9d04557dd38b0fe626b592fb5b365d2bdb4b89e72c52148e75755b36d62750b2bb800ca5c9809c561ea1c6f8c7e181ad6456cff4ff403118719f9b996943655d1adf015ca492c12b86591602d9311c44a5597129a791c454523f66c6ebf472c62da2d2a5064735fadcb50bbac2326c0fb1eda82d0eb76257cd473904fb5578cd7ffc16c79377bd7d39fbf6987a51debb13a41f3cb73a3b32fa41594d409a3bf773c66036385b7cc51270ce2ec3a89972b3f06e22f70f5e8b7b70141afb5694d2fa4db350321ba8ff8b355aad77da28bd40fa227c7ebb647941846cd", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-f4f28c355f36b659624417e29eebbb35b9dea5b3203e95423752f04517afab772d4ac596ff4091a2a6d809b567961bbe53cd37909eb17cc82e719730754adfdbf8d0c13b1d90d8f966f4abe13f7b15ea31d0580d704d2bc5aa4db3d3d6f67d01e1df9a361e26358af98343821045468a", "ScKit-07773e02ade26bff"), columns);
      logger = this.store.services.x();
      columns = EventStore.tableNames;
      // Passes EventStore.tableNames in the array position, the same position the other calls use
      // for their column arrays.
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-21593d51326cdec40c0d2519be120886", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-cb71c833f7aaf9fa0c4632f7777aefbd151274642837bd258caea786095eabd10016c0662902ad296b63e0af6d6b6a9952949281a6d40744c88621a16a1a72303c7df61d8089fed2fa438eb31582d79bde36c6d9ca9b40de89e1948626e49a705afcdc9c3b4ea1d5a29ac35122094b052b66640e165a24b301102e6c0c29da00", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-3e3b445ad447034b2d29843ae411886ff7663c9c47950a78f0950ade678252a5f5d5b17a853b935f83211090fb2a3bb5", "ScKit-07773e02ade26bff"), columns);
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-f43415b0a0d567d2caad743de3fea8c5fcb631b03b3eee0cb229325e073087a8", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-cb71c833f7aaf9fa0c4632f7777aefbd96796b21c52923822aa581068a074fc162c28102f1ecf6bae5e213653a55ef8554b917b8dd590bf6e49a4ec1b3a30b582cd2921f111c926be7d25e5ac95b08519328ddb993bd14996c422df0c2e3a41da52044b9b47eab0aeefd21b2d7f3c11f5b9261c66d977ef6a7845d35eb54864ea47d15459bfe6a3664a58c9d9689d290f5912b727a18d09788c8b6747ef3cac1475f28baf7da64bfac9bf52703ba18fd1c55e961cd906453a78af8dfbc52a2c8", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-60888650a36d322709e836a579dc795607e28b5af7444ec9f8470d449c650e3c9ee49bdd1a3b71bbd2ddc4e47c791142", "ScKit-07773e02ade26bff"), null);
      logger = this.store.services.x();
      columns = EventStore.legacyKitEntries;
      // Decryption keys differ between calls, and sometimes within one call. Here the name uses
      // one key while the definition and third string use another, so each literal must stay
      // paired with its own key when edited.
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-a721cca75f770c281515f108f83a54d5", "ScKit-07773e02ade26bff"),
            StringDecoder.StringDecryptor("ScKit-a8beb943b1e659b20a4f21942073b64a346b82c886df9a1b95d57b9f7843c831fb307b23e7a78decfef10981190b35ea2528d4d067bbe2cf1cf414d49815e71c1715e76b6f337ce2c56ae457bd94a9ebe3d9a529eb805114263afe73cc429f4fad7fd690ea2fc7a16139455aa33d9fea8a2a2fc5f503d88c0604babc21650bca490d80a5418ad6497fa1eab54c10e8397d64bc4ef0e48b32991288368963d9804adcbba3d93ac17af268f114ea70cbf2", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-4a045288022d9ec92d60154d5ac68cc7b00b070d514aedbc64f6ca23edd649784fe7272b3ccf8ff19c385ec4cbf4933c", "ScKit-c294bbb92e76a716"), columns);
      logger = this.store.services.x();
      columns = EventStore.TERTIARY_COLUMNS;
      // Passes EventStore.TERTIARY_COLUMNS. As with every call here, the same logger value and the
      // open database handle are passed first.
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-1ecb2022d52e6d6c648f0c033926cf40", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-a8beb943b1e659b20a4f21942073b64a0904cfa724df2e8ef4782cb8ae3166ffdadd741192e42c44960dc8c13c3b76eca1e6b50d6d76f0ff257bb4908b700d2bba044cf18e237ce380b1ecaa18d8b93abc2dc226b375449ccdcb04d978a8fa8668da6ee6b2945d8abf4c0e88c8953240ecad3d4e1b7229d4df9b03025ff3e8007fa71fb012414d8400a056036f1cfac77d64bc4ef0e48b32991288368963d980dc3a0b3a24c875438ced3118c9f66e0e9c5804e25cd4b736486fbf0854e884893c8ecc9706ef67ae193e069d1ff1430997c7f32984b4b62c671fe28ed817ffdc1c27541c5624a4116eb9c8f0b48937bd", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-8dcc76dd0771b3657c13e63d5f4b7cf3ac1db7933b2ccbc5c73f8b35866f7652eea5ff26e62f96641acac76c12e05028", "ScKit-c294bbb92e76a716"), columns);
      logger = this.store.services.x();
      columns = EventStore.COLUMNS;
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-a4dd43f9fb0b99d7c700ff36d2177488aee2723258461bb4354ef2fc4cb5d2b4", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-a8beb943b1e659b20a4f21942073b64a2cc15392c135a83a0018c55e8b8c0ffb070aea8eabff49d34517e8fda36e7f26b4e5f48b3f71428f7c98d63729484f81a738e4f5e23e0693f2ead5cef6ecf79e75757b2fc9e857c414564bfe33b1673f35133169cd661ec7e9cd916a19bd4dd5db836b07dc20c3cb6abc165ce7c0f08e0c8cd14d812aaa48a909b2cab63b2de47928175d07237ced7816af80f5879188949c9dec48ffddc30c5ad5122da23535175ca14a7960ebbd06d070fadd29dd70cb6c4d69319a87cbb4c09eb42a24e23deb4f166bc231d79715e8a038362199c6ac2d54972196a14c2a835c8546640a56", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-8dcc76dd0771b3657c13e63d5f4b7cf3414c67633b308e5a36f0249d4f49d23f9984ef43d2c082dc7661cc898130fdbb", "ScKit-c294bbb92e76a716"), columns);
      // The third string in this call switches to a different key from its own name and
      // definition, another place where literal and key must move together.
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-3a4b60e3b9b55238903613ae901fd68970acac96650c0c1d8c39d7abce9d5a74", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-a8beb943b1e659b20a4f21942073b64ad48b28379cefa71f75843fe99ceb3c5b19596c2abd152a5e26cb0a79b58ce34ce869c8f4a5d3406ee4eb46aa953073709f2d130eb4be8c9126ecb25469a6c8b073c42f5f132bf0b4f64dc2de70a10c3e1d1ad6b177e179776038093a02eea4e9764c44ee9b26ea3b1095d1ae1b1c2421aabef0d185a0f708df7a0358d91918a82d75ee1336e9e7a2ff65ff3f4d2e4fe86b88e14b93d57c615592c1befd634d45", "ScKit-c294bbb92e76a716"),
            StringDecoder.StringDecryptor("ScKit-8d16b1f10a5fda5bf468bcbf22ef554bc220b0de4677f9ec9b7df729fb1e94bfcbba9bdffc4d36b6787f71284de458ce", "ScKit-5f3111802185c13d"), null);
      logger = this.store.services.x();
      columns = EventStore.DELETE_COLUMNS;
      // An exception from any call ends onOpen at that point and skips the remaining calls for
      // this open. An SQLiteException then propagates out of the framework open into
      // getWritableDatabase's recovery path.
      Runtime.ensureTable(logger, database,
            StringDecoder.StringDecryptor("ScKit-5d992d8cd87ede7150bad6350f647f6e", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-68b7b7814b6e08d3a67df8cb6ce7855af88773c9839ba843ca110b820501b28b42af44eb33f37bfdb6970fdcfd2e2cdeb06ce43d5e1de662e6927cc57e13bb5f38db91413f6d2b6aa56a82c55ebd03eed3565508394b028e3c9afb9aed8abbe94b0faacf542e313b55280f84c9f168a2f498f5d545b284623a9464e4f6f27820", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-cb1afa93083ce89d9782eca5cb564a8cc11f3288c021aed758f0338af557210d", "ScKit-5f3111802185c13d"), columns);
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-3ac4f5b280c3e234f40c3612382efa4dcc75a017b0335eb54f3c721fb9f1ec82", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-68b7b7814b6e08d3a67df8cb6ce7855aa435946d5a4bd283992c90ecac797abf06bb5a7bfd788f5e026d4a4166e0fbfa2dce332e7a2ad7689aeb6963a9ac0f01f7ad29eb253aca66c31a263585292855d4936d032c80e4760dd38fd928f82d5d00f5ae824be693b2e676ed4e85540e670fd46b2109633fa8d12bb6676419582879d5ac91e4b39bee28b7e6e47186fdae79fccd95550157979140e0c8f6f7f935d51f7becd8145f5b7cb1230010d23764b652e1c4342703ee6ff39ff7bb570d84", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-0fcbe70ebd449744d05da11e3b5e51e2271aff83e717869caab313c6aef63c3a296d4bdbd270a927f574eef8fc971f05", "ScKit-5f3111802185c13d"), null);
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-a7b88edd3f19c7bb445a26b9af397b3ab92c0799fdb02361d4bbee415015cdef", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-68b7b7814b6e08d3a67df8cb6ce7855ae7596199f6161b887129365ca358cc376266f6ff3eccd78e3c6f7eb9e314298c42af44eb33f37bfdb6970fdcfd2e2cde0da89e9f0cd36b0e1e7b2fae8059e473adfe3b83db3ed3a26096835d20839f40d5dd7a124c330a894b12f8603b6c047e99f79d95ec218efacbec4e7a0167a661", "ScKit-5f3111802185c13d"),
            StringDecoder.StringDecryptor("ScKit-17246addae8afe0e9feffb145eefa54403002d49938536d8c6ff1be6244d249e", "ScKit-06b978719c87eb9f"), null);
      // This is the last call. Once it returns, onOpen completes and the framework open hands the
      // database back to getWritableDatabase.
      Runtime.ensureTable(this.store.services.x(), database,
            StringDecoder.StringDecryptor("ScKit-5896f075ebc552c1e01a8ffd64a42ca8495ce4bb7e91116569d078d4184926ea", "ScKit-06b978719c87eb9f"),
            StringDecoder.StringDecryptor("ScKit-f462d109a167e312e332dcc229fa2c2e4177a8593c16d27e976bb50ad9c96e3d28792c85f2b6e4aa2c5e0b47774e2ad7020beb81e7f4907b141b8f6ef445662813593de5402f063955a95672f8b5b8cdf563be42ce149c433c77827e7fbb5c656d3fcf4b03eb103ff405f54dee502ee6a49e896ec2cb7b752115b5bc83247fd8", "ScKit-06b978719c87eb9f"),
            StringDecoder.StringDecryptor("ScKit-9aa283cf69d960c14e20f0095f2b143afd7387c768b69ce178e39b800edebd55", "ScKit-06b978719c87eb9f"), null);
   }

   /**
    * With the constructor's version fixed at 1, a file created by onCreate is stamped 1 and is not
    * routed here, and a stored version above 1 goes to onDowngrade instead.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }
}
