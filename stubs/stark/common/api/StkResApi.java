// Stand-in for the maker's stark StkResApi (not served): fetches a tag's resource list over HTTP with OkHttp.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import result.ResultListener;
import stark.common.bean.StkResBean;

/**
 * GETs a tag URL with the paging parameters and answers {@code List<StkResBean>} on the main thread.
 * When the system property {@value #SERVER_PROPERTY} holds a base URL (e.g. http://127.0.0.1:8080), the
 * request goes there with the tag URL's path and query instead of to the tag URL's own host.
 */
public class StkResApi {
    public static final String SERVER_PROPERTY = "stk.res.server";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * @param owner    lifecycle owner of the caller; callers pass null and none is needed
     * @param flag     passed by callers; this stand-in's request does not depend on it
     * @param callback told {@code (true, msg, list)} or {@code (false, error, null)} on the main thread
     */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean flag,
                                          ResultListener callback) {
        HttpUrl.Builder builder;
        try {
            builder = target(url).newBuilder();
        } catch (IllegalArgumentException e) {
            answer(callback, false, e.toString(), null);
            return;
        }
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                answer(callback, false, e.toString(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        answer(callback, false, "HTTP " + r.code(), null);
                        return;
                    }
                    List<StkResBean> list = new Gson().fromJson(r.body().charStream(),
                            new TypeToken<List<StkResBean>>() {
                            }.getType());
                    if (list == null) {
                        answer(callback, false, "empty body", null);
                    } else {
                        answer(callback, true, r.message(), list);
                    }
                } catch (Exception e) {
                    answer(callback, false, e.toString(), null);
                }
            }
        });
    }

    /** The tag URL, moved onto the configured server when {@value #SERVER_PROPERTY} is set. */
    static HttpUrl target(String url) {
        HttpUrl given = HttpUrl.get(url);
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty()) {
            return given;
        }
        HttpUrl server = HttpUrl.get(base);
        return given.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    private static void answer(ResultListener callback, boolean success, String msg, Object data) {
        MAIN.post(() -> callback.onResult(success, msg, data));
    }
}
