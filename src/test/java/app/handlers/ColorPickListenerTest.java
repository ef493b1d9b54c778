package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import ml.ModelRegistry;
import ml.TensorModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The model file ColorPickListener reads for its waiting tasks, as the download step hands it on. */
public class ColorPickListenerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The file holds a 4-byte little-endian header length, the JSON header, then little-endian
     * floats.
     */
    private ModelRegistry.ModelTask load(String header, float[] data, int cut) throws Exception {
        byte[] json = header.getBytes(StandardCharsets.UTF_8);
        // A 17-byte header and 3 floats give 4 + 17 + 12 = 33 bytes.
        ByteBuffer bytes = ByteBuffer.allocate(4 + json.length + data.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putInt(json.length).put(json);
        for (float value : data) {
            bytes.putFloat(value);
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // cut drops bytes from the end to make a short file.
            out.write(bytes.array(), 0, bytes.capacity() - cut);
        }
        ModelRegistry.ModelTask task = new ModelRegistry.ModelTask();
        task.useCase = "a";
        task.versionId = "2";
        new ColorPickListener(Collections.singletonList(task), 0).onComplete(file);
        return task;
    }

    @Test
    public void tensorsAreReadInSortedKeyOrderAndAShortFileGivesNoModel() throws Exception {
        // Keys are read sorted, so "a" takes the first float although "b" comes first in the
        // header.
        ModelRegistry.ModelTask task = load("{\"b\":[2],\"a\":[1]}", new float[] {1.5f, 2.5f, 3.5f}, 0);
        assertArrayEquals(new float[] {1.5f}, task.model.weights.get("a").data, 0f);
        assertArrayEquals(new float[] {2.5f, 3.5f}, task.model.weights.get("b").data, 0f);
        // The rule file is named after use case and version: a_2_rule.
        assertEquals("a_2_rule", task.ruleFile.getName());

        // Cutting 4 bytes loses the last float, which gives no model rather than a partial one.
        assertNull(load("{\"b\":[2],\"a\":[1]}", new float[] {1.5f, 2.5f, 3.5f}, 4).model);
    }

    @Test
    public void withoutAKeyMappingTensorsKeepTheirNames() throws Exception {
        Map<String, String> mapping = TensorModel.keyMapping;
        // The mapping is static, so finally restores it for later tests.
        TensorModel.keyMapping = null;
        try {
            ModelRegistry.ModelTask task = load("{\"a\":[1]}", new float[] {1.5f}, 0);
            assertArrayEquals(new float[] {1.5f}, task.model.weights.get("a").data, 0f);
        } finally {
            TensorModel.keyMapping = mapping;
        }
    }
}
