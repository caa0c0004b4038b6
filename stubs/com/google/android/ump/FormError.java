// Stand-in for the User Messaging Platform (com.google.android.ump, not served here): why a consent step failed.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
