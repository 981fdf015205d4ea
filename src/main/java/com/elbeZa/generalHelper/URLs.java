/*
 * Holds constant key strings and base URLs for the pharmacy, doctor and lab services.
 */
package com.elbeZa.generalHelper;

public class URLs {
    public static final String KEY = "mypharmacy_alllist";
    public static final String DASHBOARD_KEY = "PHARAMASHOP-DASHBOARD-DATA";
    /**
     * Each base URL ends with a slash, so endpoint paths are appended directly, and the HTTPS and
     * HTTP variants share one path.
     */
    public static final String BASE_URL_HTTPS = "https://www.pharmacy-store.example/app/api/";
    public static final String BASE_URL_HTTP = "http://www.pharmacy-store.example/app/api/";
    public static final String BASE_URL_DOCTOR ="http://www.clinic-portal.example/doctor/doctor_api/doctor/testing/";
    public static final String BASE_URL_LAB ="http://www.clinic-portal.example/doctor/doctor_api/lab/testing/";

}
