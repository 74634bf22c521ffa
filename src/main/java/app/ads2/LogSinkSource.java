package app.ads2;

/*GEN*/
public interface LogSinkSource {
    Object get();
}
