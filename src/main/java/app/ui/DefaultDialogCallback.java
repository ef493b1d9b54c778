/*
 * Empty share observer handed to the share dialog's selection listener.
 */
package app.ui;

import app.share.ShareHelper;

public final class DefaultDialogCallback implements ShareHelper.ShareObserver {
}
