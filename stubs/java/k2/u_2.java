package k2;

/** Stands in for Glide's engine Resource: a held resource of type Z (type only). */
public interface u_2<Z> {
}
