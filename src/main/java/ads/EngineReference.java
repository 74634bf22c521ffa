package ads;

/** A held reference to a script engine; release gives it back. */
public interface EngineReference {
    void release();
}
