/*
 * Builds the binary schema the ObjectBox store is opened with. It declares the MyArt and
 * UserProperty entities with their property names, types and ids, then pairs that schema with each
 * entity's info class in a BoxStoreBuilder. getModel sets the highest used entity, index and
 * relation ids before adding the entities. builder() is the entry point ObjectBox.init uses, and
 * its result is not yet built or tied to a directory.
 */
package com.calvofen.jesus.orm;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * MODEL
 *
 */
public class MyObjectBox {

    // property type codes: 1 bool, 5 int, 6 long, 9 string
    private static void buildEntityMyArt(ModelBuilder modelBuilder) {
        // The ids here must agree with MyArt_: entity 9, and property ids 1 through 13 as given in
        // its Property fields.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MyArt");
        entityBuilder.id(9, 519982848178162779L);
        // This pair repeats the one given to flag below, which holds the highest property id, 13.
        entityBuilder.lastPropertyId(13, 5292831877605301959L);

        // Objects of this entity are created through the no-argument constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder pid = entityBuilder.property("id", PropertyType.Long);
        pid.id(1, 8608260666984698919L);
        // mark as the id property
        pid.flags(PropertyFlags.ID);

        entityBuilder.property("percent", PropertyType.Int).id(2, 7146010960466995571L);

        entityBuilder.property("pic_version", PropertyType.String).id(3, 7304872568727482903L);

        entityBuilder.property("status", PropertyType.String).id(4, 5384871928202027347L);

        entityBuilder.property("itemId", PropertyType.String).id(5, 9013287958866784733L);

        entityBuilder.property("filledIds", PropertyType.String).id(6, 7363920401653473963L);

        entityBuilder.property("pickColor", PropertyType.String).id(7, 3591395483372659785L);

        entityBuilder.property("allSortColor", PropertyType.String).id(8, 1437207562449385062L);

        entityBuilder.property("savePath", PropertyType.String).id(9, 5071237771112054635L);

        // like keeps id 11 and date keeps id 10, matching MyArt_, even though the two are declared
        // in the reverse order.
        entityBuilder.property("like", PropertyType.Bool).id(11, 103293998132237902L);

        entityBuilder.property("date", PropertyType.Long).id(10, 4999179831650026344L);

        entityBuilder.property("xtag", PropertyType.String).id(12, 9138783975946975972L);

        entityBuilder.property("flag", PropertyType.String).id(13, 5292831877605301959L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserProperty(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserProperty");
        entityBuilder.id(10, 2257841668379497662L);
        entityBuilder.lastPropertyId(7, 8898695832175782609L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        ModelBuilder.PropertyBuilder pid = entityBuilder.property("id", PropertyType.Long);
        pid.id(1, 974240694180826156L);
        // mark as the id property
        pid.flags(PropertyFlags.ID);
        // videoToken holds the highest id, 7, and its pair is the one repeated in lastPropertyId
        // above.
        entityBuilder.property("videoToken", PropertyType.Int).id(7, 8898695832175782609L);
        entityBuilder.property("hint", PropertyType.Int).id(2, 4676099308378317676L);
        entityBuilder.property("bucket", PropertyType.Int).id(3, 4922778607304374868L);
        entityBuilder.property("diamond", PropertyType.Int).id(4, 6058756389589727774L);
        entityBuilder.property("gold", PropertyType.Int).id(5, 8545215636685547892L);
        entityBuilder.property("vip", PropertyType.Int).id(6, 4671814767955160617L);
        entityBuilder.entityDone();

    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair repeats UserProperty's id(10, ...) pair, the highest entity id. No indexes or
        // relations are declared, so both of those are 0.
        modelBuilder.lastEntityId(10, 2257841668379497662L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityMyArt(modelBuilder);
        buildEntityUserProperty(modelBuilder);

        return modelBuilder.build();
    }

    public static BoxStoreBuilder builder() {
        // Each entity() call registers the info class whose names and ids match the schema built
        // in getModel.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(MyArt_.__INSTANCE);
        builder.entity(UserProperty_.__INSTANCE);
        return builder;
    }
}
