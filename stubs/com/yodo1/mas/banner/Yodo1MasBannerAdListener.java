// Stand-in for the Yodo1 MAS ad SDK's banner listener.
package com.yodo1.mas.banner;

import com.yodo1.mas.error.Yodo1MasError;

public interface Yodo1MasBannerAdListener {
    void onBannerAdLoaded(Yodo1MasBannerAdView banner);

    void onBannerAdFailedToLoad(Yodo1MasBannerAdView banner, Yodo1MasError error);

    void onBannerAdOpened(Yodo1MasBannerAdView banner);

    void onBannerAdClosed(Yodo1MasBannerAdView banner);

    void onBannerAdFailedToOpen(Yodo1MasBannerAdView banner, Yodo1MasError error);
}
