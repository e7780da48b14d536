/*
 * Builds Retrofit services over one lazily created, shared OkHttp client and one shared Retrofit
 * builder that uses a Gson converter. createService sets the base URL on the shared builder,
 * builds a Retrofit from it and creates the service proxy.
 */
package app.net;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.GsonUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static volatile Retrofit.Builder retrofit;
    private static volatile OkHttpClient okHttpClient;


    /**
     * Values are in seconds: 20 to connect, and 10 each for read and write.
     */
    private static final long CONNECT_TIMEOUT = 20;
    private static final long READ_TIMEOUT = 10;
    private static final long WRITE_TIMEOUT = 10;

    public static <T> T createService(final Class<T> service, String baseUrl) {
        return getRetrofit(baseUrl, GsonConverterFactory.create(GsonUtils.getGson())).build().create(service);
    }

    // The builder is shared; the base URL is set on it for every call
    public static Retrofit.Builder getRetrofit(String baseUrl, Converter.Factory factory) {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    // The converter factory is added only when the builder is first created;
                    // factories passed on later calls are ignored.
                    retrofit = new Retrofit.Builder()
                            .client(buildOkHttpClient())
                            .addConverterFactory(factory);
                }
            }
        }
        // The base URL is set on the shared builder on each call, so the builder keeps whichever
        // URL was set last; build() in createService reads it right after.
        retrofit.baseUrl(baseUrl);
        return retrofit;
    }


    private static OkHttpClient buildOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (RetrofitClient.class) {
                if (okHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

                    okHttpClient = builder.build();
                }
            }
        }
        return okHttpClient;
    }
}
