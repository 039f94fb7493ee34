package ixlaTro;

/**
 * Holds the base path that the files are scanned under; titles are shown below it.
 */
final class AppSettings {

    static String basePath;
}
