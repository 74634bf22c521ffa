package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ContainerTask implements Runnable {
    public AdContainerView owner;
    public int kind;

    public ContainerTask(AdContainerView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
