package com.calvofen.jesus.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllFactoryTest {

    @Test
    public void theBundledListsLoadAndEachPaintingShipsItsCoverAndData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AllFactory.create().readAssetConfig(context);
        BannerFactory.create().readAssetConfig(context);
        ThemesFactory.create().readAssetConfig(context);
        MoreDataFactory.create().readAssetConfig(context);
        assertEquals("1", BannerFactory.create().getVersion());
        assertFalse(ThemesFactory.create().getThemes().isEmpty());
        assertFalse(MoreDataFactory.create().getDatas().isEmpty());

        // Only the first category's paintings are checked.
        List<CommonData> items = AllFactory.create().getCategories().get(0).getDatas();
        assertFalse(items.isEmpty());
        for (CommonData item : items) {
            // Opening and closing is enough: open throws if the cover is missing.
            context.getAssets().open("items/" + item.getItemId() + "/cover.jpg").close();
            Map<String, String> files = new HashMap<>();
            ZipInputStream zip = new ZipInputStream(context.getAssets().open("items/" + item.getItemId() + "/data.zip"));
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of each entry, which ends this copy; getNextEntry
                // then moves on.
                for (int n; (n = zip.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                files.put(entry.getName(), out.toString("UTF-8"));
            }
            // every colour of 2.data fills a region of the SVG in 1.data
            for (Object colour : JSON.parseArray(files.get("2.data"))) {
                // The match is exact and case-sensitive: colour "FF0000" needs fill="#FF0000" in
                // the SVG text, so "#f00" or a style attribute would not count.
                assertTrue(item.getItemId() + " " + colour, files.get("1.data").contains("fill=\"#" + colour + "\""));
            }
        }
    }
}
