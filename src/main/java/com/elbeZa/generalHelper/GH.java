/*
 * Static helpers for forms and server replies. Validators check text, email, mobile number and
 * password rules. TextInputLayout helpers show an error, then remove it when the user types. One
 * more helper reads a Retrofit reply body as text, falling back to the error body. The
 * error-handling paths log through L.showError.
 */
package com.elbeZa.generalHelper;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Form checks and the plain-text reading of a server reply.
 */
public class GH {

    /**
     * Null, "" and whitespace-only strings such as "  " are all invalid.
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        // The blank check runs first, so a null email never reaches the pattern matcher.
        return isValidString(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidMobileNumber(String mobile) {
        // The whole string must be digits only, exactly Constants.MAX_MOBILE_NUMBER_LIMIT of them.
        // A leading "+" or a space fails, and so do both fewer and more digits.
        return mobile != null && mobile.matches("[0-9]{" + Constants.MAX_MOBILE_NUMBER_LIMIT + "}");
    }

    public static boolean isValidPassword(String password) {
        // Only length is checked: six characters of any kind, spaces included, pass.
        return password != null && password.length() >= 6;
    }

    /**
     * Turns the error area on, shows the message and moves focus to the field so the user sees
     * which field failed.
     */
    public static void setEditTextError(String error, TextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
        textInputLayout.requestFocus();
    }

    /** Clears the field's error as soon as its text changes. */
    public static void addEditTextChangeListener(final TextInputLayout textInputLayout, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the message and then disables the error area, so the space it took is
                // released again on the first keystroke.
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The reply's body as text; "" when there is none or it cannot be read. */
    public static String RetrofitBufferReaderResponse(Response<ResponseBody> response) {
        // Uses the success body when present, otherwise the error body, so a failed call still
        // yields the server's error text.
        ResponseBody body = response.body() != null ? response.body() : response.errorBody();
        if (body == null) {
            return "";
        }
        try {
            // string() reads and closes the whole body, so the body can be read only once and a
            // second read of this response fails.
            return body.string();
        } catch (IOException e) {
            L.showError(e.getMessage());
            return "";
        }
    }
}
