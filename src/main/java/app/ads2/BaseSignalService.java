package app.ads2;

/*GEN*/
public abstract class BaseSignalService {

}
