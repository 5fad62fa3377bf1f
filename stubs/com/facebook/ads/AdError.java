// Stand-in for the ad network SDK's AdError (not served here); this stand-in never fails a load.
package com.facebook.ads;

public class AdError {
}
