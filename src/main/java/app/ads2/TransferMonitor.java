package app.ads2;

/*GEN*/
public class TransferMonitor {

}
