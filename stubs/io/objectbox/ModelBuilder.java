// Replacement for ObjectBox (io.objectbox:objectbox-java): its native library is served for Linux x86_64 only.
// The model is a plain text listing of entities and properties; BoxStore keeps it beside the data.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder text = new StringBuilder();

    private void add(String line) {
        text.append(line).append('\n');
    }

    public EntityBuilder entity(String name) {
        add("entity " + name);
        return new EntityBuilder();
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        add("lastEntityId " + id + ":" + uid);
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        add("lastIndexId " + id + ":" + uid);
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        add("lastRelationId " + id + ":" + uid);
        return this;
    }

    public byte[] build() {
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            add("  id " + id + ":" + uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            add("  lastPropertyId " + id + ":" + uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            add("  flags " + flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            add("  property " + name + " type " + type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            add("    id " + id + ":" + uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            add("    flags " + flags);
            return this;
        }
    }
}
