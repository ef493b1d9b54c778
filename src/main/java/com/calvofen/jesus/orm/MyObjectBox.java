package com.calvofen.jesus.orm;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import java.nio.Buffer;
import java.util.ArrayList;

import jf.a_2;

import kotlinx.coroutines.k0_2;

/**
 * MODEL
 *
 */
public class MyObjectBox {

    // property type codes: 1 bool, 5 int, 6 long, 9 string
    private static void buildEntityMyArt(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("MyArt");
        entityBuilder.b();
        entityBuilder.d = 9;
        entityBuilder.e = 519982848178162779L;
        entityBuilder.b();
        entityBuilder.g = 13;
        entityBuilder.h = 5292831877605301959L;

        entityBuilder.f = 1;
        ModelBuilder.PropertyBuilder pid = entityBuilder.d(6, "id");
        pid.a(1, 8608260666984698919L);
        // mark as the id property
        if (pid.e) {
            throw new IllegalStateException("Already finished");
        }
        pid.f = 1;

        entityBuilder.d(5, "percent").a(2, 7146010960466995571L);

        entityBuilder.d(9, "pic_version").a(3, 7304872568727482903L);

        entityBuilder.d(9, "status").a(4, 5384871928202027347L);

        entityBuilder.d(9, "itemId").a(5, 9013287958866784733L);

        entityBuilder.d(9, "filledIds").a(6, 7363920401653473963L);

        entityBuilder.d(9, "pickColor").a(7, 3591395483372659785L);

        entityBuilder.d(9, "allSortColor").a(8, 1437207562449385062L);

        entityBuilder.d(9, "savePath").a(9, 5071237771112054635L);

        entityBuilder.d(1, "like").a(11, 103293998132237902L);

        entityBuilder.d(6, "date").a(10, 4999179831650026344L);

        entityBuilder.d(9, "xtag").a(12, 9138783975946975972L);

        entityBuilder.d(9, "flag").a(13, 5292831877605301959L);
        entityBuilder.c();
    }

    private static void buildEntityUserProperty(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("UserProperty");
        entityBuilder.b();
        entityBuilder.d = 10;
        entityBuilder.e = 2257841668379497662L;
        entityBuilder.b();
        entityBuilder.g = 7;
        entityBuilder.h = 8898695832175782609L;
        entityBuilder.f = 1;
        ModelBuilder.PropertyBuilder pid = entityBuilder.d(6, "id");
        pid.a(1, 974240694180826156L);
        // mark as the id property
        if (pid.e) {
            throw new IllegalStateException("Already finished");
        }
        pid.f = 1;
        entityBuilder.d(5, "videoToken").a(7, 8898695832175782609L);
        entityBuilder.d(5, "hint").a(2, 4676099308378317676L);
        entityBuilder.d(5, "bucket").a(3, 4922778607304374868L);
        entityBuilder.d(5, "diamond").a(4, 6058756389589727774L);
        entityBuilder.d(5, "gold").a(5, 8545215636685547892L);
        entityBuilder.d(5, "vip").a(6, 4671814767955160617L);
        entityBuilder.c();

    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.c = 10;
        modelBuilder.d = 2257841668379497662L;
        modelBuilder.e = 0;
        modelBuilder.f = 0L;
        modelBuilder.g = 0;
        modelBuilder.h = 0L;
        buildEntityMyArt(modelBuilder);
        buildEntityUserProperty(modelBuilder);

        // serialize the model table into the flatbuffer
        a_2 flatBuilder = modelBuilder.a;
        int nameOffset = flatBuilder.e("default");
        int entitiesOffset = modelBuilder.a(modelBuilder.b);
        flatBuilder.l(9);
        flatBuilder.b(1, nameOffset);
        flatBuilder.a(0, 2);
        boolean forceDefaults = flatBuilder.l;
        flatBuilder.h(8, 0);
        flatBuilder.a.putLong(flatBuilder.b -= 8, 1L);
        flatBuilder.k(2);
        flatBuilder.b(3, entitiesOffset);
        Integer lastEntityId = modelBuilder.c;
        if (lastEntityId != null) {
            flatBuilder.d(4, k0_2.q(flatBuilder, lastEntityId.intValue(), modelBuilder.d));
        }
        Integer lastIndexId = modelBuilder.e;
        if (lastIndexId != null) {
            flatBuilder.d(5, k0_2.q(flatBuilder, lastIndexId.intValue(), modelBuilder.f));
        }
        Integer lastRelationId = modelBuilder.g;
        if (lastRelationId != null) {
            flatBuilder.d(7, k0_2.q(flatBuilder, lastRelationId.intValue(), modelBuilder.h));
        }
        int modelOffset = flatBuilder.f();
        flatBuilder.h(flatBuilder.c, 4);
        flatBuilder.h(4, 0);
        flatBuilder.i(flatBuilder.g() - modelOffset + 4);
        ((Buffer) flatBuilder.a).position(flatBuilder.b);
        flatBuilder.g = true;
        return flatBuilder.j();
    }

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        ArrayList entityInfoList = builder.g;
        entityInfoList.add(MyArt_.__INSTANCE);
        entityInfoList.add(UserProperty_.__INSTANCE);
        return builder;
    }
}
