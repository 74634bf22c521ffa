package app.model;

/** A stored category or channel row; fields a to l hold the table's columns in order (short rows fill a to c). */
public class ChannelItem extends ChannelEntry {
}
