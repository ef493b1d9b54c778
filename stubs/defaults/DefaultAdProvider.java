// Plain stand-in for the default ad provider of an ad SDK that GameApp sets up (SDK not identified).
package defaults;

import provider.AdProvider;

public final class DefaultAdProvider implements AdProvider {
}
