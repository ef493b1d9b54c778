// Plain stand-in for the ad provider type of an ad SDK that GameApp sets up (SDK not identified).
package provider;

public interface AdProvider {
}
