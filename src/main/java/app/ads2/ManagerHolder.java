package app.ads2;

/*GEN*/
public class ManagerHolder {
    public Object callbacks;

    public Object executor;
}
