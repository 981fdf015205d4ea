package com.elbeZa.retrofit;

/**
 * The pharmacy, doctor and lab API; the paths are relative to the base URLs that RetrofitBuilder uses.
 */
public interface ApiInterface {
}
