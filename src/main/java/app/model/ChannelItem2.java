package app.model;

/** A stored film or series row; fields a to l hold the table's columns in order. */
public class ChannelItem2 extends ChannelEntry {
}
