package app.ads2;

/** Where SchemaRegistry gets the layout info of message classes (it reads it through ReflectiveProvider). */
public interface SchemaFactory {
}
