package config;

public interface ConfigReader {
    /** The value stored under key, or defaultValue when there is none. */
    String getString(String key, String defaultValue);
}
