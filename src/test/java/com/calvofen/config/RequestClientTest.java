package com.calvofen.config;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.calvofen.jesus.item.AllFactory;
import com.calvofen.jesus.item.CommonData;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestClientTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String answer;

    /**
     * `answer` is read right after each `RequestClient` call, so the callback must have run before
     * that call returns.
     */
    private final RequestClient.Callback callback = new RequestClient.Callback() {
        @Override
        public void onSuccess(String json) {
            answer = json;
        }

        @Override
        public void onFailure() {
            answer = "failure";
        }
    };

    @Test
    public void theCatalogueIsFetchedFromTheContentServer() throws Exception {
        Files.write(new File(folder.getRoot(), "catList.json").toPath(),
                "{\"categories\":[{\"name\":\"All\",\"datas\":[{\"itemId\":\"2001\",\"xtag\":\"video\",\"src\":1}]}]}".getBytes());
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = ContentServer.start(folder.getRoot(), 0);
        try {
            RequestClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            RequestClient.catList(callback);
            AllFactory.create().init(JSON.parseObject(answer, AllFactory.class), false);
            CommonData item = AllFactory.create().getCategories().get(0).getDatas().get(0);
            assertEquals("2001", item.getItemId());
            assertEquals("video", item.getXtag());
            assertEquals(1, item.getSrc());

            // a list the server does not have
            RequestClient.banner(callback);
            // A list the server lacks ends in `onFailure`, not in `onSuccess` with an error body.
            assertEquals("failure", answer);
        } finally {
            // The server stops even when an assertion fails, so its port is not left held.
            server.stop(0);
        }
        // no server at all
        RequestClient.themesList(callback);
        assertEquals("failure", answer);
    }
}
