package com.gardania.hirsizpolis;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * NasilOynanirActivity activitysine ait class.
 * Element: adView - banner reklam
 * Bu class oyunun nasıl oynaması gerektiğine dair bilgileri içeren sayfaya ait sınıftır. Bu sayfada hiçbir dinamik yapı ve dinamik yönlendirme içermez.
 */
public class NasilOynanirActivity extends AppCompatActivity {

    //Banner Reklamlar
    private AdView adView;

    /**
     * onCreate metodu oyunun nasıl oynaması gerektiğine dair bilgileri içeren bir sayfa oluşturulması için kullanıldı.
     * AdMob(Google Mobile Ads) initialize edildi.
     * adView elementinin activity layoutundaki bir elementle bağlantısı kuruldu.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before no_adView is looked up.
        setContentView(R.layout.activity_nasil_oynanir);

        // AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner Ad
        adView = findViewById(R.id.no_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses a fresh default request built with no options.
        adView.loadAd(adRequest);
    }
}
