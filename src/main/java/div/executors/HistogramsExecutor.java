/*
 * Executor that runs nothing itself and passes every submitted command to
 * DivKitHistogramsModule.a.
 */
package div.executors;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

public final class HistogramsExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        DivKitHistogramsModule.a(command);
    }
}
