/*
 * Caches the home screen's StarIndexEntity.DataBean as one JSON string in an MMKV store.
 * saveHomeData serializes the bean with Gson after wiping the store, and getHomeData parses it
 * back. getHomeData returns null when nothing is stored or when the JSON fails to parse.
 */
package app.zalbera.data;

import android.text.TextUtils;

import com.app.micai.zalbera.entity.StarIndexEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mmkv.MMKV;

public class HomeCache {
    private static HomeCache instance = new HomeCache();

    private HomeCache() {
    }

    public static HomeCache getInstance() {
        return instance;
    }

    private static MMKV openStore() {
        return MMKV.mmkvWithID("home_cache", 1, "YOUR_MMKV_CRYPT_KEY");
    }

    public StarIndexEntity.DataBean getHomeData() {
        try {
            String json = openStore().decodeString("home_cache");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                return gson.fromJson(json, StarIndexEntity.DataBean.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveHomeData(StarIndexEntity.DataBean dataBean) {
        try {
            // Clearing first removes every key in this store, not only home_cache, so only the
            // latest snapshot survives. Any exception from either step is printed and swallowed.
            openStore().clear();
            openStore().encode("home_cache", new Gson().toJson(dataBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
