/*
 * A generated-message class for client settings: string ids, a type code, nested messages and
 * repeated lists, with field presence recorded as bits in bitField. Static setters change a given
 * instance and set the matching bit. Repeated fields start on a shared empty list and are replaced
 * by a mutable copy before their first addition. dynamicMethod answers the generic message runtime
 * with the schema, a new instance, a builder or the registered default instance.
 */
package app.ads2;

import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class ClientConfig2 extends GeneratedMessage<ClientConfig2, Builder> implements MessageOrBuilder {
  private static final ClientConfig2 DEFAULT_INSTANCE;

  /**
   * Presence bits set by the setters: 0x1 type, 0x4 appId, 0x8 sessionId, 0x20 variations, 0x40
   * label, 0x80 deviceInfo, 0x2000 settings.
   */
  private int bitField;

  private int type;

  private String sessionId;

  private String appId;

  private String label;

  private int flags;

  private VariationInfo variations;

  /**
   * The constructor starts it at 2; the code after the switch in dynamicMethod overwrites it with
   * 0 or 1, and case 0 returns it.
   */
  private byte memoizedIsInitialized;

  private ItemCollection<ShakeReport> items;

  private ProtoPayload deviceInfo;

  private String sdkVersion;

  private String pageToken;

  private ConfigMessage14 settings;

  private ItemCollection<String> pageTokens;

  private ItemCollection<String> tokens;

  private ByteString destination;

  private ItemCollection<String> hosts;

  private boolean flagOne;

  private boolean flagTwo;

  private boolean flagThree;
  /**
   * Returns the appId field, the one setAppId writes under bit 0x4.
   */
  public String getToken() {
    return appId;
  }

  public String getLabel() {
    return label;
  }

  public List<ShakeReport> getItems() {
    return items;
  }

  @java.lang.Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Cases are offset by one: method 1 reaches case 0, method 3 reaches case 2 and so on; method
    // 2, and any value without a case, falls to the code after the switch.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          // Schema objects handed to DynamicMessageInfo with the info string: StringDecoder
          // results, ShakeReport.class as the element type of the items list, and two
          // ValueVerifier.INSTANCE entries.
          Object[] objects = {
              StringDecoder.StringDecryptor("ScKit-de5bba6b11543a12d430bb4ea867f4cf", "ScKit-5ecf8b5f5051354d"),
              StringDecoder.StringDecryptor("ScKit-42ebd6e1804c171ace1696b838ad8dd3", "ScKit-5ecf8b5f5051354d"),
              StringDecoder.StringDecryptor("ScKit-eb1d5667dd53375f0b16781f74fb86b0", "ScKit-5ecf8b5f5051354d"),
              StringDecoder.StringDecryptor("ScKit-bb3fbf4bfadf86e7b2b8b63814f9d977", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-ef3e0d4ef947a07d091a565ebb447706", "ScKit-79e81d82a2e3976b"),
              ShakeReport.class,
              StringDecoder.StringDecryptor("ScKit-65d7874dfbe18cce7dad68e28de68937", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-41d2416b0b05a20ae628f4285759f170", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-29ea267c913a0aa7d78c3e0a170bba68", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-77c1863dbf2ea4fc386ef4a4e123b396", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-cf0e792ffb164f9c1f5fdaea2c01c31b", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-86d99f898c537218b1427e165468a2b8", "ScKit-79e81d82a2e3976b"),
              ValueVerifier.INSTANCE,
              StringDecoder.StringDecryptor("ScKit-924dc56071262ec6d209d09f4dfd5144", "ScKit-79e81d82a2e3976b"),
              ValueVerifier.INSTANCE,
              StringDecoder.StringDecryptor("ScKit-7a5b303d9a701d8e22e80bcfb4dcbd80", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-005c126e22a87c9efe2c06b7cdbab2ce", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-eceb4cd30a6f6df9e4b25c3b8fadf3cb", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-165183d0a8835790b74423c82ee7b0fa", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-959f13a45a12a63040f9c13f82bee340", "ScKit-79e81d82a2e3976b"),
              StringDecoder.StringDecryptor("ScKit-9d14063d5fe50b0fd3779a0170e9e8ef", "ScKit-1027ba6fa008dbe2"),
              StringDecoder.StringDecryptor("ScKit-4aa56ce7884fc460a579c6e89702d9be", "ScKit-1027ba6fa008dbe2")};
          return new DynamicMessageInfo(DEFAULT_INSTANCE,
              StringDecoder.StringDecryptor("ScKit-1536786d6a81110da80fd0ed40c318467a2809fe7e518a0f984a008d4cc91a14e1581b585c955ddf47b0f0466060d111f0f0d1746ebadf08ca35186f42c942be4ce91403adf5ea045831f52428802e28368d9828d7b2129a6ce32b70d599ffbe", "ScKit-1027ba6fa008dbe2"),
              objects);
        }
      // Case 2 returns from inside its block, so control never runs on into case 3.
      case 3:
        return new ClientConfig2();
      case 4:
        return new Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    } 
    // Reached for method 2 or an unhandled code: stores 1 when arg0 is non-null and 0 when it is
    // null, for example arg0 = Boolean.TRUE gives 1, then returns null.
    memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
    return null;
  }

  static {
    // DEFAULT_INSTANCE is assigned only after registerDefaultInstance has returned.
    ClientConfig2 clientConfig2 = new ClientConfig2();
    GeneratedMessage.registerDefaultInstance(ClientConfig2.class, clientConfig2);
    DEFAULT_INSTANCE = clientConfig2;
  }

  public ClientConfig2() {
    this.memoizedIsInitialized = 2;
    this.appId = "";
    this.sessionId = "";
    this.sdkVersion = "";
    // Repeated fields begin on ObjectArrayList.EMPTY_LIST; addItem, addAllTokens and addAllHosts
    // check isModifiable and swap in a mutable copy before writing.
    this.items = (ItemCollection<ShakeReport>)(ItemCollection)ObjectArrayList.EMPTY_LIST;
    this.label = "";
    // One empty-list reference serves pageTokens, tokens and hosts; tokens and hosts each get
    // their own copy on the first addAll.
    ItemCollection<String> itemCollection = (ItemCollection)ObjectArrayList.EMPTY_LIST;
    this.pageTokens = itemCollection;
    this.pageToken = "";
    this.destination = ByteString.EMPTY;
    this.tokens = itemCollection;
    this.hosts = itemCollection;
  }

  public static void setSessionId(ClientConfig2 paramClientConfig2, String paramString) {
    Objects.requireNonNull(paramString);
    paramClientConfig2.bitField |= 0x8;
    paramClientConfig2.sessionId = paramString;
  }

  public static void setVariations(ClientConfig2 paramClientConfig2, VariationInfo paramVariationInfo) {
    Objects.requireNonNull(paramVariationInfo);
    paramClientConfig2.variations = paramVariationInfo;
    paramClientConfig2.bitField |= 0x20;
  }

  public static void addItem(ClientConfig2 paramClientConfig2, ShakeReport paramShakeReport) {
    Objects.requireNonNull(paramShakeReport);
    ItemCollection<ShakeReport> itemCollection = paramClientConfig2.items;
    // If the current list cannot be modified, a mutable copy replaces the field first, so the
    // append goes to the list the message now holds.
    if (!itemCollection.isModifiable())
      paramClientConfig2.items = GeneratedMessage.mutableCopy(itemCollection); 
    paramClientConfig2.items.add(paramShakeReport);
  }

  public static void setLabel(ClientConfig2 paramClientConfig2, String paramString) {
    paramClientConfig2.bitField |= 0x40;
    paramClientConfig2.label = paramString;
  }

  public static void clearLabel(ClientConfig2 paramClientConfig2) {
    // 0xFFFFFFBF has every bit set except 0x40, so only the label presence bit is cleared; the
    // value reverts to the default instance's label, the empty string the constructor assigned.
    paramClientConfig2.bitField &= 0xFFFFFFBF;
    paramClientConfig2.label = DEFAULT_INSTANCE.label;
  }

  public static void setDeviceInfo(ClientConfig2 paramClientConfig2, ProtoPayload paramProtoPayload) {
    Objects.requireNonNull(paramProtoPayload);
    paramClientConfig2.deviceInfo = paramProtoPayload;
    paramClientConfig2.bitField |= 0x80;
  }

  public static void setSettings(ClientConfig2 paramClientConfig2, ConfigMessage14 paramConfigMessage14) {
    Objects.requireNonNull(paramConfigMessage14);
    paramClientConfig2.settings = paramConfigMessage14;
    paramClientConfig2.bitField |= 0x2000;
  }

  public static void addAllTokens(ClientConfig2 paramClientConfig2, Iterable paramIterable) {
    ItemCollection<String> itemCollection = paramClientConfig2.tokens;
    if (!itemCollection.isModifiable())
      paramClientConfig2.tokens = GeneratedMessage.mutableCopy(itemCollection); 
    GeneratedMessage.addAll(paramIterable, paramClientConfig2.tokens);
  }

  public static void addAllHosts(ClientConfig2 paramClientConfig2, Iterable paramIterable) {
    ItemCollection<String> itemCollection = paramClientConfig2.hosts;
    if (!itemCollection.isModifiable())
      paramClientConfig2.hosts = GeneratedMessage.mutableCopy(itemCollection); 
    GeneratedMessage.addAll(paramIterable, paramClientConfig2.hosts);
  }

  public static void setType(ClientConfig2 paramClientConfig2, int paramInt) {
    // Stores one less than the argument, for example setType(c, 3) stores 2, and marks bit 0x1;
    // the argument is not range-checked.
    paramClientConfig2.type = paramInt - 1;
    paramClientConfig2.bitField |= 0x1;
  }

  public static Builder newBuilder() {
    // The builder is created from the default instance and cast to this class's Builder.
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static void setAppId(ClientConfig2 paramClientConfig2, String paramString) {
    Objects.requireNonNull(paramString);
    paramClientConfig2.bitField |= 0x4;
    paramClientConfig2.appId = paramString;
  }

  public static ClientConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
