// Small replacement for FileDownloader's component holder (com.liulishuo.filedownloader, not served):
// it holds the download component GameApp installs; the other fields are what the component builds.
package com.liulishuo.filedownloader.download;

import download.DownloadComponent;

public final class c_2 {
    public DownloadComponent a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
