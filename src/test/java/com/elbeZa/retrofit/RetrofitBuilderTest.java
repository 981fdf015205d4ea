package com.elbeZa.retrofit;

import com.elbeZa.generalHelper.URLs;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RetrofitBuilderTest {

    @After
    public void tearDown() {
        System.clearProperty(RetrofitBuilder.SERVER_PROPERTY);
    }

    @Test
    public void serverSettingMovesTheBaseUrlsAndKeepsTheirPaths() {
        assertEquals(URLs.BASE_URL_DOCTOR, RetrofitBuilder.baseUrl(URLs.BASE_URL_DOCTOR));

        System.setProperty(RetrofitBuilder.SERVER_PROPERTY, "http://127.0.0.1:4567/");

        assertEquals("http://127.0.0.1:4567/app/api/", RetrofitBuilder.baseUrl(URLs.BASE_URL_HTTP));
        assertEquals("http://127.0.0.1:4567/doctor/doctor_api/lab/testing/", RetrofitBuilder.baseUrl(URLs.BASE_URL_LAB));
    }
}
