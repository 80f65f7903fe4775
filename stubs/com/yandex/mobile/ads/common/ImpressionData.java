// Stand-in for the ad SDK, which is not served here.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
