/*
 * InstanceProvider whose get returns, on each call, whatever DivKitHistogramsModule.b returns,
 * with no caching here.
 */
package div.executors;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

import inject.InstanceProvider;

public final class HistogramsProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return DivKitHistogramsModule.b();
    }
}
