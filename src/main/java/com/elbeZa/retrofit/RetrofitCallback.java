package com.elbeZa.retrofit;

import android.content.Context;

import com.elbeZa.R;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call's outcome in two forms: onSuccess with the reply's result, or onFail with the server's
 * message (a status other than "success") or a plain network-error text.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    private final Context mContext;

    public RetrofitCallback(Context context) {
        mContext = context;
    }

    public abstract void onSuccess(T result);

    public abstract void onFail(String message);

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            onFail(mContext.getString(R.string.network_error));
            return;
        }
        T body = response.body();
        if (body instanceof ResponseBody) {
            // A raw reply still carries the status: a failure goes to onFail, a success is handed on unread.
            ResponseBody raw = (ResponseBody) body;
            try {
                String text = raw.string();
                String failure = RetrofitBuilder.failureMessage(new JsonParser().parse(text).getAsJsonObject());
                if (failure != null) {
                    onFail(failure);
                    return;
                }
                body = (T) ResponseBody.create(raw.contentType(), text);
            } catch (IOException | RuntimeException e) {
                onFail(mContext.getString(R.string.network_error));
                return;
            }
        }
        onSuccess(body);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(t instanceof RetrofitBuilder.ServerMessageException ? t.getMessage()
                : mContext.getString(R.string.network_error));
    }
}
