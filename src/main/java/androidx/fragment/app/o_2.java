package androidx.fragment.app;

import android.content.Context;

import com.calvofen.jesus.orm.ObjectBox;

/** Merged start-up task; kind 1 opens the database on GameApp's background thread. */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ObjectBox.init((Context) target);
        }
    }
}
