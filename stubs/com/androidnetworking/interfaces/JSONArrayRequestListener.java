// Stand-in for Fast Android Networking (not served here): the answer of getAsJSONArray.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;

public interface JSONArrayRequestListener {

    void onResponse(JSONArray response);

    void onError(ANError error);
}
