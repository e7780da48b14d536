package app.net;

import i.f0;

import java.util.concurrent.TimeUnit;

import l.h_2;
import l.u;
import l.z.a.a_2;

public class RetrofitClient {

    /**
     * Both are built once, under a check inside a lock; volatile lets other threads see the
     * finished object.
     */
    private static volatile u.b_2 retrofit;
    private static volatile f0 okHttpClient;


    /**
     * All three timeouts are in seconds: 20 to connect, 10 to read and to write.
     */
    private static final long CONNECT_TIMEOUT = 20;
    private static final long READ_TIMEOUT = 10;
    private static final long WRITE_TIMEOUT = 10;

    public static <T> T createService(final Class<T> service, String baseUrl) {
        return getRetrofit(baseUrl, a_2.g(c.b.a.c.f0.k())).f().g(service);
    }

    // The builder is shared; the base URL is set on it for every call
    public static u.b_2 getRetrofit(String baseUrl, h_2.a_2 factory) {
        // The factory is taken only on the first call; a different factory passed later has no
        // effect.
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    retrofit = new u.b_2()
                            .j(buildOkHttpClient())
                            .b(factory);
                }
            }
        }
        retrofit.c(baseUrl);
        return retrofit;
    }


    /**
     * A single client is built and shared by every service made from this class.
     */
    private static f0 buildOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (RetrofitClient.class) {
                if (okHttpClient == null) {
                    f0.b_2 builder = new f0.b_2()
                            .i(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .C(READ_TIMEOUT, TimeUnit.SECONDS)
                            .I(WRITE_TIMEOUT, TimeUnit.SECONDS);

                    okHttpClient = builder.d();
                }
            }
        }
        return okHttpClient;
    }
}
