package app.storage;

/** Work run against an open database; the argument is the database, the result is the work's. */
public interface DatabaseFunction {
    Object executeOnDatabase(Object database);
}
