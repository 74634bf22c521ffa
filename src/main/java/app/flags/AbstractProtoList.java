package app.flags;

/** The repeated-field list base of {@link app.ads2.AbstractProtoList}, as this package's lists extend it. */
public abstract class AbstractProtoList<E> extends app.ads2.AbstractProtoList<E> implements ProtoList<E> {
}
