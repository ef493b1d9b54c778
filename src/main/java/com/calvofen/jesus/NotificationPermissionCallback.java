/*
 * Permission callback that ignores whether the notification permission was granted.
 */
package com.calvofen.jesus;

import app.callback.Listener;

public final class NotificationPermissionCallback implements Listener
{
	@Override
	public final void onResult(boolean granted)
	{
	}
}
