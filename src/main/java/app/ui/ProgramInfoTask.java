package app.ui;

/**
 * Posted a second after a channel card gains focus; loads the programme guide of the focused
 * channel into the dashboard's info panel.
 */
public class ProgramInfoTask implements Runnable {

    public final DetailFragment host;

    public ProgramInfoTask(DetailFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.new EpgLoadTask().execute();
    }
}
