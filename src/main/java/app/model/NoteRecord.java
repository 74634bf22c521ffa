package app.model;

/** A stored note row of the sync and cache databases; the code keeps only lists of them. */
public class NoteRecord {
}
