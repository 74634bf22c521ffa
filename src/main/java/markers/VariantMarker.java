package markers;

/** Marker type; a null of this type picks one of a hub's constructors. */
public interface VariantMarker {
}
