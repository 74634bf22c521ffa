package ads;

/** Told about clicks on an ad view that a session tracks. */
public interface AdClickListener {
}
