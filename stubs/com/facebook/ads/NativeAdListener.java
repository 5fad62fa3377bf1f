// Stand-in for the ad network SDK's NativeAdListener (not served here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
