// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the config cache.
package app.config;

public class ConfigStore {}
