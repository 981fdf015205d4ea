/*
 * Makes Retrofit clients of ApiInterface whose typed replies are unwrapped from the server's
 * envelope and whose callbacks run on the main thread. The three getters each build a new client
 * through create, which passes the URL through baseUrl. The converter checks each reply with
 * failureMessage and throws ServerMessageException on a failed status, which RetrofitCallback
 * turns back into the server's message.
 */
package com.elbeZa.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elbeZa.generalHelper.URLs;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the API clients for the pharmacy, doctor and lab bases of URLs. The system property
 * "elbeza.server" (for example http://127.0.0.1:8080) takes the place of the hosts in URLs, paths kept.
 * Every reply is {"status": "success"|..., "msg": ..., "result": ...}; a typed call gets its "result".
 */
public class RetrofitBuilder {
    public static final String SERVER_PROPERTY = "elbeza.server";

    private static RetrofitBuilder instance;
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so create's executor posts every callback to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized RetrofitBuilder getInstance() {
        if (instance == null) {
            instance = new RetrofitBuilder();
        }
        return instance;
    }

    public ApiInterface getRetrofit(Context context) {
        return create(URLs.BASE_URL_HTTP);
    }

    public ApiInterface getRetrofitDoctor(Context context) {
        return create(URLs.BASE_URL_DOCTOR);
    }

    public ApiInterface getRetrofitLab(Context context) {
        return create(URLs.BASE_URL_LAB);
    }

    /**
     * An unset property (default "") keeps url as it is. Otherwise the property loses its trailing
     * slashes and only url's path is appended, so url's scheme, host, port and query are dropped.
     */
    static String baseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY, "");
        return server.isEmpty() ? url : server.replaceAll("/+$", "") + URI.create(url).getPath();
    }

    private ApiInterface create(String url) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(url))
                .addConverterFactory(new ResultConverterFactory())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(ApiInterface.class);
    }

    /** The server's message when the reply's status is not "success", else null. */
    static String failureMessage(JsonObject reply) {
        // A missing "status" also counts as failure, and the comparison ignores case.
        if (reply.has("status") && reply.get("status").getAsString().equalsIgnoreCase("success")) {
            return null;
        }
        // "msg" wins over "message". If neither exists or the value is JSON null, the result is
        // "", which still differs from the null that means success.
        JsonElement message = reply.has("msg") ? reply.get("msg") : reply.get("message");
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }

    /** A reply whose status is not "success", carrying the server's message. */
    static class ServerMessageException extends IOException {
        ServerMessageException(String message) {
            super(message);
        }
    }

    private class ResultConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    JsonObject reply = new JsonParser().parse(value.string()).getAsJsonObject();
                    String failure = failureMessage(reply);
                    if (failure != null) {
                        // As an IOException it reaches Retrofit's onFailure, where
                        // RetrofitCallback shows this message rather than the network-error text.
                        throw new ServerMessageException(failure);
                    }
                    // A missing "result" gives Gson a null element, so the call succeeds with a
                    // null body.
                    return gson.fromJson(reply.get("result"), type);
                }
            };
        }
    }
}
