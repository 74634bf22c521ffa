package app.ads2;

/** Builder of the ProfileInfo message; the creating message attaches itself (see MessageBuilder). */
public final class ProfileInfoBuilder extends MessageBuilder<ProfileInfo, ProfileInfoBuilder> {
    public ProfileInfoBuilder(Object kind) {
        super(kind);
    }
}
