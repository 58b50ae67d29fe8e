package com.gardania.hirsizpolis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * OyuncuIsimActivity activitysine ait class.
 * Elementler: adView - banner reklam, nameContainer - LinearLayout, nameInput - editText ve elementleri içeren ,
 *
 * Oyuncuların isim alanları oyuncu sayısına bağlı olarak oluşturuldu bu yüzden bu öğeler
 * topluca bir LinearLayout elementi içinde aktivitede dinamik olarak oluşturuldu.
 *
 * ileri_click() metodu içerisinde ise nameContainer'da bulunan her bir elemanı teker teker kontrol ederek isimlerin kaydedilmesi amaçlandı.
 * playerNames dizisi her bir oyuncuya ait isimi saklamaktadır. İsimler boş gönderilmediğinden emin olmak için allNamesValid değişkeni kullanıldı.
 * Eğer allNamesValid başarılıysa bir sonraki aktivite başlatıldı.
 *
 */
public class OyuncuIsimActivity extends AppCompatActivity {
    String[] playerNames;
    EditText nameInput;
    LinearLayout nameContainer;
    boolean allNamesValid = true;
    int playerCount;
    private AdView adView;

    /**
     * ileri_click() metodu oyuncu isimlerinin kontrol edip bir sonraki aktiviteye yönlendirmeyi sağlar.
     * İlk olarak allNameValid değişkeni true olarak atanır. Daha sonra for döngüsü içinde nameContainer'daki her bir elemente baktıktan sonra i değerine göre
     * diziye isim ekliyor. Eğer isim kısmına hiç değer girilmemişse uyarı mesajı gösteriliyor.
     * Eğer allNameValid değeri true dönüyorsa bir sonraki aktivite için Intent yapılıyor.Başlatılıyor.
     *
     * @param view
     */
    public void ileri_click(View view){
        // Reset on each press, so an earlier failure does not block a corrected form.
        allNamesValid = true;
        for (int i = 0; i < playerCount; i++){
            // Finds the field by the id i that onCreate gave it.
            nameInput = findViewById(i);

            // Only a fully empty field fails, so whitespace-only names pass. One toast is shown
            // for each empty field.
            if(nameInput.getText().toString().equals("")){
                Toast.makeText(this, getString(R.string.all_player_name), Toast.LENGTH_SHORT).show();
                allNamesValid =false;
            }
            // Names are copied even when a field is empty. The array is only sent when every field
            // is filled.
            playerNames[i] = nameInput.getText().toString();
        }
        if (allNamesValid) {
            Intent intent = new Intent(getApplicationContext(), OyunActivity.class);
            intent.putExtra("oyun_oyuncuisimleri", playerNames);
            // The count is sent as a String, and OyunActivity reads it with Integer.parseInt.
            intent.putExtra("oyun_oyuncusayi", String.valueOf(playerCount));
            startActivity(intent);
        }
    }


    /**
     * onCreate metodu oyuncu isimlerinin alınacağı sayfanın yüklenmesi için kullanıldı.
     * AdMob(Google Mobile Ads) initialize edildi.
     * adView ve nameContainer'ın activity layoutundaki elementlerle bağlantıları kuruldu.
     * Oyuncu sayısına göre isim alanları dinamik bir şekilde oluşturuldu.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyuncu_isim);

        // AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner Ad
        adView = findViewById(R.id.oi_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        nameContainer = findViewById(R.id.isimler_linear);

        //Oyuncu sayısını alıyoruz
        Intent intent = getIntent();
        playerCount =Integer.parseInt(intent.getStringExtra("oyuncuSayi"));
        // The array length equals playerCount, giving one slot per generated field.
        playerNames = new String[playerCount];

        // Dinamik EditText elemanlarını dolduruyoruz

        for (int i = 0; i < playerCount; i++){
            nameInput = new EditText(this);
            // Ids 0 to playerCount-1 are the ids ileri_click looks up.
            nameInput.setId(i);
            nameInput.setHintTextColor(Color.parseColor("#ffffff"));
            nameInput.setTextColor(Color.parseColor("#ffffff"));
            // Hints are numbered from 1. For example, i = 0 shows "1. " followed by the
            // player_name string.
            nameInput.setHint(i+1+ ". " + getString(R.string.player_name));
            nameContainer.addView(nameInput);
        }
    }
}
