// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config).
package remoteconfig;

public class ConfigException extends Exception {}
