// Stand-in for the ad network SDK's Ad (not served here): an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
