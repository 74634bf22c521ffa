package h5;

/** Stands in for the media player's DASH RangedUri (type only). */
public final class i_2 {
}
