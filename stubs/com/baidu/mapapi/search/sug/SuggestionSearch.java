// Stand-in for the Baidu map SDK (not served by any registry): only the members this app calls.
// Suggests the known places (see PoiInfo) whose name or address holds the keyword, those in the
// option's city first, and answers on the main thread; with none the result's error is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        int sameCity = 0;
        for (PoiInfo poi : PoiInfo.configuredPlaces()) {
            if (poi.getName().contains(option.keyword) || poi.getAddress().contains(option.keyword)) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo(poi.getName(), poi.getAddress(), poi.getCity(), poi.getLocation());
                found.add(poi.getCity().equals(option.city) ? sameCity++ : found.size(), info);
            }
        }
        SuggestionResult result = new SuggestionResult();
        if (!found.isEmpty()) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.suggestions = found;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
