package app.codec.registry;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ModelLoaderRegistryTest {

    @Test
    public void matchesSupertypeModelsAndSubtypeDataOncePerDataClassInBundleOrder() {
        ModelLoaderRegistry registry = new ModelLoaderRegistry();
        registry.getEntries("late").add(new ModelLoaderRegistry.ModelLoaderEntry<>(Object.class, String.class, null));
        registry.getEntries("early").add(new ModelLoaderRegistry.ModelLoaderEntry<>(CharSequence.class, Integer.class, null));
        registry.getEntries("late").add(new ModelLoaderRegistry.ModelLoaderEntry<>(String.class, String.class, null));
        registry.getEntries("late").add(new ModelLoaderRegistry.ModelLoaderEntry<>(Integer.class, Long.class, null));
        registry.getEntries("late").add(new ModelLoaderRegistry.ModelLoaderEntry<>(String.class, Object.class, null));

        // "late" was created first, so its String and Object precede early's Integer. The repeated
        // String appears once.
        assertEquals(Arrays.asList(String.class, Object.class, Integer.class), registry.getMatchingFactories(String.class, Object.class));
        // Only String data is a CharSequence; two entries supply it, and it is listed once.
        assertEquals(Arrays.asList(String.class), registry.getMatchingFactories(String.class, CharSequence.class));
    }
}
