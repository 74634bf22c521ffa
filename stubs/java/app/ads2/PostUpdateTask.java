package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PostUpdateTask implements Runnable {
    public HasParamsHolder host;
    public boolean flag;
    public long value;

    public PostUpdateTask(HasParamsHolder host, boolean flag, long value) {
        this.host = host;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
