package com.gardania.hirsizpolis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 *
 * AnasayfaActivity activitysine ait class.
 * Element: adView - banner reklam, baslaButton - Başla butonu, nasilButton - Nasıl oynanır butonu
 *
 * Bu class üç farklı metod içerir: basla_click(), nasil_click() ve onBackPressed() metodları.
 * basla_click(): Uygulama başlatıldıktan sonra oyuncu sayısını ve isimlerini kullanıcıdan almak için oyuncuSayıActivity sayfasına yönlendirir.
 * nasil_click(): Oyunun nasıl oynanması gerektiğiyle ilgili bilgileri içeren "Nasıl oynanır" (NasılOynanırActivity) sayfasına yönlendirir.
 * onBackPressed(){}: Geri düğmesinin override edilmesidir.
 *
 */
public class AnasayfaActivity extends AppCompatActivity {
    /**
     * These buttons are only looked up in onCreate. No listener is attached to them here.
     */
    Button baslaButton,nasilButton;
    // Banner Reklamlar
    private AdView adView;

    /**
     * Başla butonuna tıklandıktan sonra oyuncu sayısını ve isimçerini kullanıcıdan almak için oyuncu sayısının sayısayıldığı (oyuncuSayıActivity) activity'e yönlendirir.
     * @param view
     */
    public void basla_click(View view){
        // Opens the player-count screen, which is the first step of a new game.
        Intent intent = new Intent(getApplicationContext(), OyuncuSayiActivity.class);
        startActivity(intent);
    }

    /**
     * Nasıl Oynanır butonuna tıklandıktan sonra oyunun nasıl oynanması gerektiğiyle ilgili bilgileri içeren sayfaya yönlendirir.
     * @param view
     */
    public void nasil_click(View view){
        Intent intent = new Intent(getApplicationContext(), NasilOynanirActivity.class);
        startActivity(intent);
    }


    /**
     * Geri düğmesinin override edilmesi.
     */
    @Override
    public void onBackPressed(){
        // Keeps the default back behaviour.
        super.onBackPressed();
    }


    /**
     * onCreate metodu ana ekranın oluşturulması için kullanıldı.
     * AdMob(Google Mobile Ads) initialize edildi.
     * adView,baslaButton ve nasilButton'un activity layoutundaki elementlerle bağlantılarını kuruldu.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call, or the views are not found.
        setContentView(R.layout.activity_anasayfa);

        // AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner Ad
        adView = findViewById(R.id.a_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each screen builds and loads its own banner request.
        adView.loadAd(adRequest);

        baslaButton = findViewById(R.id.basla_btn);
        nasilButton = findViewById(R.id.nasil_btn);
    }
}
