package app.dialog;

import app.share.ShareHelper;

/**
 * Share callback
 */
public final class ShareAppCallback implements ShareHelper.ShareObserver {
}
