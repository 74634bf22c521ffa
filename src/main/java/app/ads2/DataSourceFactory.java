package app.ads2;

/** Makes a new data source each time one is needed. */
public interface DataSourceFactory {
    DataSource createDataSource();
}
