// Stand-in for the ad SDK, which is not served here.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
