/*
 * Gson type token carrying the generic List<MoreData> type for deserialization.
 */
package app.cover;

import com.calvofen.jesus.item.MoreData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MoreDataTypeToken extends TypeToken<List<MoreData>> {
    public MoreDataTypeToken() {
    }
}
