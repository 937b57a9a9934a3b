/*
 * Builds an ad request for banners: a banner-sized AdView is given the banner_admob_id_2 unit id,
 * and a default AdRequest with no extra options is returned.
 */
package com.belvivan.xblocker.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belvivan.xblocker.R;

public class Ads {
    public static AdRequest generateAdRequest(Context mContext, Context mainActicity) {
        AdView adView = new AdView(mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(mContext.getString(R.string.banner_admob_id_2));
        return new AdRequest.Builder().build();
    }
}
