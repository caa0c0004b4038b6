// Stand-in for Fast Android Networking (not served here): a failed request.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause);
    }
}
