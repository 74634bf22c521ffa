/*
 * Routes an output aspect ratio through an optional secondary source, and falls back to the value
 * stored in a clock wrapper when no secondary is attached.
 */
package app.ads2;

public final class DelegatingStream implements OutputSource {

    public Renderer primary;
    public OutputSource secondary;
    public final StandaloneClock wrapper;
    public final StreamOwner owner;
    public boolean closed;
    public boolean enabled;

    public DelegatingStream(StreamOwner streamOwner, SystemClock2 clock) {
        this.owner = streamOwner;
        this.wrapper = new StandaloneClock(clock);
        this.enabled = true;
    }

    @Override
    public final AspectRatio getOutput() {
        if (this.secondary != null) {
            return this.secondary.getOutput();
        } else {
            return (AspectRatio) this.wrapper.output;
        }
    }

    @Override
    public final void setOutput(AspectRatio output) {
        if (this.secondary != null) {
            this.secondary.setOutput(output);
            // Reads the value back so the wrapper stores what the secondary actually kept, and
            // both getOutput paths then agree.
            output = this.secondary.getOutput();
        }
        this.wrapper.setOutput(output);
    }

    @Override
    public final long getSize() {
        throw null;
    }
}
