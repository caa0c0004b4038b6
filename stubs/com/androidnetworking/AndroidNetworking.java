// Stand-in for Fast Android Networking (not served here): only the calls this app makes.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    /**
     * Returns the request itself in this stub; Fast Android Networking returns a
     * PostRequestBuilder.
     */
    public static ANRequest post(String url) {
        return new ANRequest(url);
    }
}
