package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FinishCallback implements PageFinishListener {
    public AdResponse response;
    public int kind;

    public FinishCallback(AdResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void onFinished() {
    }
}
