// Stand-in for Audience Network (com.facebook.ads, not rebuilt here): what the listeners are told about.
package com.facebook.ads;

public interface Ad {
}
