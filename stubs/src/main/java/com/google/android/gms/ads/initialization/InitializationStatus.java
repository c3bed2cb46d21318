/* Stand-in for the mobile ads SDK's initialization status, which is not rebuilt here. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
