package app.callback;

/** The answer of a confirm dialog. */
public interface Callback {
    /**
     * onConfirm is the yes answer and onCancel the no. Implementations may leave either empty.
     */
    void onConfirm();

    void onCancel();
}
