package app.ads2;

/*GEN*/
public interface InitListener {

}
