/* Stand-in for the mobile ads SDK's ad listener, which is not rebuilt here; a() is called when a
 * shown ad is closed. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void I() {
    }
}
