/*
 * Logs each call passing through an OkHttp chain. It copies the request body to a local buffer and
 * logs the URL, adding the body when isPlaintext judges it to be text. After proceed it logs the
 * URL, the elapsed milliseconds and up to 1 MiB of the response body run through
 * JsonUtils.formatJson. The response itself is returned unchanged.
 */
package app.net.logging;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.JsonUtils;
import app.util.DebugLog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");


    /**
     * 判断是否是文本
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes, so a 10-byte body copies 10 and a 500-byte one copies 64;
            // copyTo leaves the source buffer unread.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks up to 16 code points. A control character such as NUL means binary, while
            // whitespace controls such as tab and newline pass.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //请求开始时间
        long requestStartTime = System.nanoTime();
        //获取请求参数
        RequestBody requestBody = request.body();
        Buffer requestBuffer = new Buffer();
        if (requestBody != null) {
            requestBody.writeTo(requestBuffer);
        }
        //获取编码格式
        Charset charset = UTF8;
        MediaType contentType = requestBody != null ? requestBody.contentType() : null;
        if (contentType != null) {
            // Uses the charset parameter of the content type and keeps UTF-8 when the type names
            // none.
            charset = contentType.charset(charset);
        }
        //打印请求参数
        if (requestBody != null && isPlaintext(requestBuffer)) {
            DebugLog.log("request", String.format("%s params: %s", request.url(), requestBuffer.readString(charset)));
        } else {
            DebugLog.log("request", String.format("%s", request.url()));
        }
        //请求
        Response response = chain.proceed(request);
        //请求结束时间
        long requestEndTime = System.nanoTime();
        //获取返回值
        String res = response.peekBody(1024 * 1024).string();
        //打印请求状态
        DebugLog.log("result", String.format("%s time:%.1fms %n result：%s", response.request().url(), (requestEndTime - requestStartTime) / 1e6d, JsonUtils.formatJson(res)));
        return response;
    }
}
