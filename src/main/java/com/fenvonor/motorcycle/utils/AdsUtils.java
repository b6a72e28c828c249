/*
 * Supplies the BeeAdmob library with ad unit ids and the interstitial interval, reading each from
 * string resources through the Context given at construction.
 */
package com.fenvonor.motorcycle.utils;

import android.content.Context;

import com.briratra.beeadmob.BeeAdmobAdsUnit;
import com.fenvonor.motorcycle.R;

public class AdsUtils extends BeeAdmobAdsUnit {
  Context context;
  public AdsUtils(Context context){
    this.context = context;
  }

  @Override
  public int getInterstitialInterval() {
    // parseInt throws NumberFormatException if the interstitial_interval resource is not a plain
    // integer string.
    return Integer.parseInt(this.context.getString(R.string.interstitial_interval));
  }

  @Override
  public String getBannerId() {
    return this.context.getString(R.string.admob_banner);
  }

  @Override
  public String getNativeId() {
    return this.context.getString(R.string.admob_native);
  }

  @Override
  public String getOpenId() {
    return this.context.getString(R.string.admob_open);
  }

  @Override
  public String getInterstitialId() {
    return this.context.getString(R.string.admob_interstitial);
  }
}
